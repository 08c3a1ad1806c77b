package themes;

import androidx.appcompat.app.AppCompatDelegate;

/** The app's themes, named as the "theme" setting stores them, each with its night mode. */
public enum ThemeMode {
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    public final int nightMode;

    ThemeMode(int nightMode) {
        this.nightMode = nightMode;
    }

    // Any other name follows the system.
    public static ThemeMode fromName(String name) {
        for (ThemeMode mode : values()) {
            // Case is ignored, so "dark" and "Dark" both match. A null name matches nothing and
            // falls to SYSTEM.
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return SYSTEM;
    }
}
