package prefs;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

/**
 * Base of the settings screens: each names its toolbar title and whether the toolbar shows the up
 * arrow.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    public final int titleRes;
    public final boolean showUp;
    public PreferenceManager preferenceManager;

    public BasePreferenceFragment(int titleRes, boolean showUp) {
        this.titleRes = titleRes;
        this.showUp = showUp;
    }

    /**
     * The Bundle form below sets preferenceManager first, so subclasses may read it here.
     */
    public abstract void onCreatePreferences(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.preferenceManager = getPreferenceManager();
        onCreatePreferences(rootKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on each resume, so going back restores the screen's own title.
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setTitle(this.titleRes);
        ActionBar actionBar = activity.getSupportActionBar();
        // Null when the activity's theme has no action bar; the title is still set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(this.showUp);
        }
    }
}
