/*
 * Robolectric tests of the settings screen and the info screen. Most tests open
 * SettingsActivityImpl and look up a preference row by key in the SettingsFragment hosted in
 * R.id.content. They then act on the row and inspect the latest dialog, the next started intent,
 * the default night mode or the title the toolbar draws. The helpers idle the main looper before
 * reading state, because fragment commits and layout are posted to it. The last test walks from a
 * pushed screen back to the root and then out of the activity.
 */
package com.melrorix.dutchblitzscorer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.settings.SettingsFragment;
import app.settings.SupportContact;

import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import database.DatabaseViewModel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Builds and resumes the activity, then idles so the settings fragment has been added to the
     * content container.
     */
    private SettingsActivityImpl openSettings() {
        SettingsActivityImpl activity = Robolectric.buildActivity(SettingsActivityImpl.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * findFragmentById returns whichever fragment currently fills R.id.content, so after a push it
     * is the pushed screen, not the root.
     */
    private Fragment shown(SettingsActivityImpl activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Casts the shown fragment to SettingsFragment, so call it only while the root screen is
     * shown. It fails with the key as the message if no such preference exists.
     */
    private Preference row(SettingsActivityImpl activity, String key) {
        Preference preference = ((SettingsFragment) shown(activity)).findPreference(key);
        assertNotNull(key, preference);
        return preference;
    }

    /**
     * Reads the text of view id from the latest dialog Robolectric recorded. It fails if there is
     * no dialog or the dialog is not showing.
     */
    private String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The title the toolbar draws: its shown, laid-out title view's text. */
    private String drawnTitle(SettingsActivityImpl activity) {
        // Idling lets layout run so the title views have real widths.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The toolbar can hold several TextView children, and only one that is shown and has a
            // laid-out width counts as drawn. The first such child wins. If none qualifies, the
            // result is null.
            if (child instanceof TextView && child.isShown() && child.getWidth() > 0) {
                return ((TextView) child).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void infoScreenShowsTheReferenceWithALink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The reference item is clicked through the activity's options menu, and the call must
        // report the click as handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.dutch_blitz_reference));
        shadowOf(Looper.getMainLooper()).idle();

        TextView info = activity.findViewById(R.id.info_text);
        assertNotNull(info);
        Spanned text = (Spanned) info.getText();
        assertTrue(text.length() > 0);
        // The text must carry at least one URLSpan. The LinkMovementMethod is what makes such
        // spans respond to taps.
        assertTrue(text.getSpans(0, text.length(), URLSpan.class).length > 0);
        assertTrue(info.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void choosingAThemeAppliesItsNightModeAtOnce() {
        SettingsActivityImpl activity = openSettings();
        ((ListPreference) row(activity, "theme")).setValue("DARK");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void dynamicColorsSwitchAsksForARestart() {
        SettingsActivityImpl activity = openSettings();
        Preference dynamicColors = row(activity, "dynamic_colors");
        assertTrue(dynamicColors.isVisible());
        // The click must open a dialog whose AppCompat alert title is the restart string.
        dynamicColors.performClick();
        assertEquals(activity.getString(R.string.pref_dynamic_colors_restart_title),
                dialogText(androidx.appcompat.R.id.alertTitle));
    }

    @Test
    public void contactWithoutMailAppShowsTheAddress() {
        SettingsActivityImpl activity = openSettings();
        row(activity, "contact_developer").performClick();
        // With no mail activity registered, the click must show a dialog containing the first
        // support address and start no activity.
        assertTrue(dialogText(android.R.id.message).contains(SupportContact.SUPPORT_EMAILS[0]));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void contactWithMailAppStartsTheChooser() {
        SettingsActivityImpl activity = openSettings();
        // Registers an activity with an ACTION_SENDTO, CATEGORY_DEFAULT and "mailto" filter, so
        // the package manager can resolve a mail intent.
        ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);

        row(activity, "contact_developer").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The SENDTO intent arrives wrapped in a chooser and is read back from EXTRA_INTENT. The
        // first entry of its EXTRA_EMAIL array must be the first support address.
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent mailIntent = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mailIntent.getAction());
        assertEquals(SupportContact.SUPPORT_EMAILS[0], mailIntent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void shareStartsAShareIntent() {
        SettingsActivityImpl activity = openSettings();
        row(activity, "share_app").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void backPopsThePushedScreenThenFinishes() {
        SettingsActivityImpl activity = openSettings();
        // The drawn title is checked, not the action bar's title property, so stale or hidden
        // title views do not count.
        assertEquals(activity.getString(R.string.title_settings), drawnTitle(activity));
        row(activity, "database").performClick();
        assertTrue(shown(activity) instanceof DatabaseViewModel);
        assertEquals(activity.getString(R.string.pref_database_title), drawnTitle(activity));

        // Back on the pushed database screen must return to the root and update the title, without
        // finishing the activity.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof SettingsFragment);
        assertEquals(activity.getString(R.string.title_settings), drawnTitle(activity));
        assertFalse(activity.isFinishing());

        // The toolbar's up arrow takes the same way out.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ArrayList<View> up = new ArrayList<>();
        // The up button has no id, so it is found by its content description. From the root
        // screen, clicking it must finish the activity.
        toolbar.findViewsWithText(up, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}
