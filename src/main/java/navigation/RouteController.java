package navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

/**
 * The NavController under the names MainActivity reads: the graph and the current destination
 * come back in the wrappers that expose their id as a field.
 */
public final class RouteController {
    public final NavController controller;

    public RouteController(NavController controller) {
        this.controller = controller;
    }

    public RouteGraph getGraph() {
        // This makes a new wrapper on each call. NavController.getGraph throws
        // IllegalStateException while no graph is set.
        return new RouteGraph(controller.getGraph());
    }

    public RouteDestination getCurrentDestination() {
        NavDestination destination = controller.getCurrentDestination();
        // This is null while the controller has no current destination.
        return destination == null ? null : new RouteDestination(destination);
    }

    public void navigate(NavDirections directions) {
        controller.navigate(directions);
    }
}
