// Stands in for Firebase Crashlytics' SettingsController; only passed along here, so it holds nothing.
package N0;

public final class s_2 {
}
