package navigation;

import androidx.navigation.NavDestination;

/** A NavDestination's id, read as a field. */
public final class RouteDestination {
    public final int id;

    public RouteDestination(NavDestination destination) {
        // The id is read once; the wrapper does not follow later changes to the destination.
        this.id = destination.getId();
    }
}
