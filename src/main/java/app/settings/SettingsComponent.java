package app.settings;

/** What SettingsActivityImpl is injected from; it takes no fields. */
public interface SettingsComponent {
}
