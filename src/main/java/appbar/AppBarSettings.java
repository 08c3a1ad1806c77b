/*
 * Holds one navigation app-bar configuration: the given destinations show no up arrow, and the
 * fallback runs when the nav controller cannot navigate up.
 */
package appbar;

import actions.NavigateUpFallback;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

/** AppBarConfiguration, whose constructor is private, built from its public Builder. */
public final class AppBarSettings {
    public final AppBarConfiguration configuration;

    public AppBarSettings(Set<Integer> topLevelDestinations, NavigateUpFallback fallback) {
        this.configuration = new AppBarConfiguration.Builder(topLevelDestinations)
                .setFallbackOnNavigateUpListener(fallback)
                .build();
    }
}
