package actions;

import androidx.navigation.ui.AppBarConfiguration;

/** The default fallback of AppBarConfiguration: up that NavigationUI cannot handle is not handled. */
public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        // Returning false reports the up event as not handled.
        return false;
    }
}
