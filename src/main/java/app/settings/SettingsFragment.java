package app.settings;

import checks.Checks;

import updates.UpdateRunnable;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.melrorix.dutchblitzscorer.R;

import compat.Transaction;

import themes.ThemeMode;

import prefs.BasePreferenceFragment;

import preferences.PreferenceManager;

import preferencelist.PreferenceUpdater;

import text.Strings;

public final class SettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SettingsFragment() {
        super(2131951889, true);
    }

    @Override
    public final void onPause() {
        // The listener is unregistered on pause and registered again on resume, so preference
        // changes are only handled while the fragment is visible.
        SharedPreferences sharedPreferences = preferenceManager.getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }
        this.called = true;
    }

    @Override
    public final void onResume() {
        this.called = true;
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
            // The preference manager only exists after super.onCreate, so inflating before it
            // would have nothing to inflate with.
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        int i = R.xml.pref_settings;
        PreferenceScreen inflatedScreen = preferenceManager.inflate(context, i, null);
        // A non-null key roots the fragment at that nested screen, which must itself be a
        // PreferenceScreen.
        if (str != null) {
            Preference preference = inflatedScreen.w(str);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException(Strings.concat("Preference object with key ", str, " is not a PreferenceScreen"));
            }
            inflatedScreen = (PreferenceScreen) preference;
        }
        PreferenceScreen screen;
        setPreferenceScreen(inflatedScreen);
        // Every SettingsCategory key must match an entry in pref_settings; a missing one fails
        // fast here instead of leaving a dead row.
        for (SettingsCategory category : SettingsCategory.values()) {
            String key = category.key;
            PreferenceManager categoryManager = this.preferenceManager;
            Preference categoryPreference = (categoryManager == null || (rootScreen = (PreferenceScreen) categoryManager.preferenceScreen) == null) ? null : rootScreen.w(key);
            if (categoryPreference == null) {
                throw new IllegalStateException(messages.MessageBuilder.appendAll(new StringBuilder("Failed to attach on preference click listener for key: "), category.key, ". Make sure the entries in SettingsCategory enum and pref_settings XML match up!"));
            }
            categoryPreference.s = new clicks.PreferenceClick(this, 6, category);
        }
        // Without dynamic color support, the dynamic_colors option is hidden.
        if (!colors.DynamicColors.isAvailable()) {
            PreferenceManager colorsManager = this.preferenceManager;
            Preference dynamicColorsPreference = (colorsManager == null || (screen = (PreferenceScreen) colorsManager.preferenceScreen) == null) ? null : screen.w("dynamic_colors");
            // Nothing is done if the option is already hidden.
            if (dynamicColorsPreference == null || !dynamicColorsPreference.J) {
                return;
            }
            // hide the option and refresh the list
            dynamicColorsPreference.J = false;
            PreferenceUpdater preferenceUpdater = dynamicColorsPreference.T;
            if (preferenceUpdater != null) {
                Handler handler = preferenceUpdater.handler;
                UpdateRunnable updateRunnable = preferenceUpdater.updateRunnable;
                // Removing any pending update before posting means several changes in a row lead
                // to a single refresh.
                handler.removeCallbacks(updateRunnable);
                handler.post(updateRunnable);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (sharedPreferences == null || str == null) {
            return;
        }
        if (str.equals("theme")) {
            // The theme is applied at once, with SYSTEM as the fallback name.
            String string = sharedPreferences.getString(str, "SYSTEM");
            Checks.checkNotNull(string);
            appearance.Theme.Companion.getClass();
            Transaction.setNightMode(ThemeMode.fromName(string).nightMode);
            return;
        }
        if (str.equals("dynamic_colors")) {
            // A dynamic color change only shows a warning; it takes effect on restart, since
            // MainApplication reads it once at startup.
            dialogs.AlertBuilder alertBuilder = new dialogs.AlertBuilder(requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog_NoUpwardsElevation);
            compat.AlertParams alertParams = (compat.AlertParams) alertBuilder.params;
            alertParams.iconId = R.drawable.ic_round_warning_32px;
            alertBuilder.setTitle(R.string.pref_dynamic_colors_restart_title);
            alertBuilder.setMessage(R.string.pref_dynamic_colors_restart_content);
            alertBuilder.setPositiveButton(R.string.action_okay, null);
            alertBuilder.show();
        }
    }
}
