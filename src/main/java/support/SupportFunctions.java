/*
 * Static navigation helpers that unwrap the app's route wrappers, call the AndroidX navigation API
 * and wrap the result back.
 */
package support;

import androidx.navigation.NavGraph;
import androidx.navigation.ui.NavigationUI;

import appbar.AppBarSettings;

import navigation.RouteController;
import navigation.RouteDestination;
import navigation.RouteGraph;

/** Static helpers merged into one class; here the navigation ones. */
public final class SupportFunctions {
    private SupportFunctions() {
    }

    public static RouteDestination findStartDestination(RouteGraph graph) {
        // Follows nested graphs' start destinations down to the first destination that is not a
        // graph.
        return new RouteDestination(NavGraph.findStartDestination(graph.graph));
    }

    public static boolean navigateUp(RouteController navController, AppBarSettings config) {
        // Returns false when there is nothing to go up to, so the caller can fall back to its own
        // handling.
        return NavigationUI.navigateUp(navController.controller, config.configuration);
    }
}
