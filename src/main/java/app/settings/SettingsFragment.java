/*
 * A preference screen for the settings, inflated from pref_settings, with a click listener
 * attached to each SettingsCategory entry. While resumed, it listens for preference changes: a
 * theme change applies the matching night mode at once, and toggling dynamic colors shows a
 * notice. The dynamic colors option is hidden on devices where DynamicColors is unavailable.
 * Registration in onResume is undone in onPause, so no change callbacks arrive while the screen is
 * paused.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.melrorix.dutchblitzscorer.R;

import androidx.appcompat.app.AppCompatDelegate;
import com.google.android.material.color.DynamicColors;

import themes.ThemeMode;

import prefs.BasePreferenceFragment;

import androidx.preference.PreferenceManager;

import text.Strings;

public final class SettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SettingsFragment() {
        super(2131951889, true);
    }

    @Override
    public final void onPause() {
        SharedPreferences sharedPreferences = preferenceManager.getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SharedPreferences sharedPreferences = preferenceManager.getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public final void onCreatePreferences(String str) {
        PreferenceScreen rootScreen;
        PreferenceManager preferenceManager = this.preferenceManager;
        if (preferenceManager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        int i = R.xml.pref_settings;
        PreferenceScreen inflatedScreen = preferenceManager.inflateFromResource(context, i, null);
        // A non-null str names a nested screen to use as root. For example, a key whose preference
        // is a plain Preference throws IllegalArgumentException, while null keeps the whole
        // inflated screen.
        if (str != null) {
            Preference preference = inflatedScreen.findPreference(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Strings.concat("Preference object with key ", str, " is not a PreferenceScreen"));
            }
            inflatedScreen = (PreferenceScreen) preference;
        }
        PreferenceScreen screen;
        // The screen must be set before the loop, because the loop looks keys up through
        // preferenceManager's current screen.
        setPreferenceScreen(inflatedScreen);
        for (SettingsCategory category : SettingsCategory.values()) {
            String key = category.key;
            PreferenceManager categoryManager = this.preferenceManager;
            // This yields null when the manager or its screen is missing, or when the key is
            // absent, and each of these cases throws below.
            Preference categoryPreference = (categoryManager == null || (rootScreen = categoryManager.getPreferenceScreen()) == null) ? null : rootScreen.findPreference(key);
            if (categoryPreference == null) {
                throw new IllegalStateException(messages.MessageBuilder.appendAll(new StringBuilder("Failed to attach on preference click listener for key: "), category.key, ". Make sure the entries in SettingsCategory enum and pref_settings XML match up!"));
            }
            // Each category gets its own PreferenceClick, built with this fragment and the code 6.
            categoryPreference.setOnPreferenceClickListener(new clicks.PreferenceClick(this, 6, category));
        }
        if (!DynamicColors.isDynamicColorAvailable()) {
            PreferenceManager colorsManager = this.preferenceManager;
            Preference dynamicColorsPreference = (colorsManager == null || (screen = colorsManager.getPreferenceScreen()) == null) ? null : screen.findPreference("dynamic_colors");
            // There is nothing to do when the option is absent or already hidden.
            if (dynamicColorsPreference == null || !dynamicColorsPreference.isVisible()) {
                return;
            }
            // hide the option and refresh the list
            dynamicColorsPreference.setVisible(false);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Android can pass a null key after preferences are cleared, and such calls are ignored.
        if (sharedPreferences == null || str == null) {
            return;
        }
        if (str.equals("theme")) {
            // A missing theme value falls back to SYSTEM, matching the startup read in
            // MainApplication.
            String string = sharedPreferences.getString(str, "SYSTEM");
            Intrinsics.checkNotNull(string);
            AppCompatDelegate.setDefaultNightMode(ThemeMode.fromName(string).nightMode);
            return;
        }
        if (str.equals("dynamic_colors")) {
            // MainApplication reads this preference only in onCreate, so the dialog only informs.
            // Its OK button has a null listener and just dismisses.
            dialog.AlertBuilder alertBuilder = new dialog.AlertBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_NoUpwardsElevation);
            alertBuilder.setIcon(R.drawable.ic_round_warning_32px);
            alertBuilder.setTitle(R.string.pref_dynamic_colors_restart_title);
            alertBuilder.setMessage(R.string.pref_dynamic_colors_restart_content);
            alertBuilder.setPositiveButton(R.string.action_okay, null);
            alertBuilder.show();
        }
    }
}
