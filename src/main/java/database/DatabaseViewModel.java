/*
 * Builds a preference screen in code with one row. The row's summary shows how many games are
 * stored and is refreshed whenever the score DAO's game list changes.
 */
package database;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.melrorix.dutchblitzscorer.MainApplication;
import com.melrorix.dutchblitzscorer.R;

import java.util.List;

import prefs.BasePreferenceFragment;

/**
 * The settings screen of the database: how many games it holds, kept up to date.
 */
public final class DatabaseViewModel extends BasePreferenceFragment {
    public DatabaseViewModel() {
        super(R.string.pref_database_title, true);
    }

    @Override
    public final void onCreatePreferences(String rootKey) {
        Context context = requireContext();
        PreferenceScreen screen = this.preferenceManager.createPreferenceScreen(context);
        Preference games = new Preference(context);
        games.setKey("database_games");
        games.setTitle(R.string.pref_database_games);
        // Without reserved icon space, the row's text starts at the left edge.
        games.setIconSpaceReserved(false);
        screen.addPreference(games);
        setPreferenceScreen(screen);
        MainApplication app = (MainApplication) requireActivity().getApplication();
        // Observed with the fragment as lifecycle owner. The summary is the list's size as text,
        // so a list of 3 games shows "3".
        app.store.getScoreDao().getGames().observe(this, list -> games.setSummary(String.valueOf(((List) list).size())));
    }
}
