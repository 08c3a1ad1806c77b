/*
 * An enum that pairs each settings preference key with a click handler (the first three) or a
 * DatabaseFactory (Database), leaving the other field null.
 */
package app.settings;

import functions.ClickHandler;

public enum SettingsCategory {
    ContactDeveloper("contact_developer", null, new CategoryAction(0)),
    RateApp("rate_app", null, new CategoryAction(1)),
    ShareApp("share_app", null, new CategoryAction(2)),
    Database("database", new DatabaseFactory(), null);

    /**
     * SettingsFragment throws IllegalStateException if no preference on its screen has this key.
     */
    public final String key;
    public final DatabaseFactory prefFactory;
    public final ClickHandler clickHandler;

    SettingsCategory(String str, DatabaseFactory databaseFactory, ClickHandler clickHandler) {
        this.key = str;
        this.prefFactory = databaseFactory;
        this.clickHandler = clickHandler;
    }
}
