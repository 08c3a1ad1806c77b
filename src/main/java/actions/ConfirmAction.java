package actions;

import com.melrorix.dutchblitzscorer.ui.MainActivity;

import functions.Supplier;

import navigation.RouteController;

/** The positive button of MainActivity's leave dialog (kind 0): go up after all. */
public final class ConfirmAction implements Supplier {
    public final RouteController navController;
    public final MainActivity activity;

    // Kind 0 is the only one the app builds.
    public ConfirmAction(RouteController navController, int kind, MainActivity activity) {
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public Object get() {
        // get always returns null, so callers get no value from it.
        MainActivity.navigateUp$lambda$1(navController, activity);
        return null;
    }
}
