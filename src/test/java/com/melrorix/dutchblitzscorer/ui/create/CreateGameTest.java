/*
 * Tests the create-game form. Each test opens MainActivity with onboarding already marked done,
 * taps the list's FAB, and keeps the form's root view. The tests fill the player count, the title
 * and the name fields, then press create. They check the navigation destination, the dialog shown,
 * and the rows in scores.db, read through a separate read-only connection. After each step the
 * main looper runs 100 ms so posted UI work and frames complete.
 */
package com.melrorix.dutchblitzscorer.ui.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The create-game screen, reached from the games list's FAB. */
@RunWith(RobolectricTestRunner.class)
public class CreateGameTest {
    private MainActivity activity;
    private View screen;

    @Before
    public void openCreateScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is written before the activity is built, which keeps the first-start onboarding
        // dialog from covering the screen.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("onboarding", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.new_entry_fab).performClick();
        idle();
        // The form root is taken as the parent of the player-count layout, and all later field
        // lookups go through it.
        screen = (View) activity.findViewById(R.id.input_player_count).getParent();
    }

    @Test
    public void gameOfThreeIsStoredInOrderAndItsScoreboardOpens() {
        pickPlayerCount("3");
        type(((TextInputLayout) screen.findViewById(R.id.input_game_title)).getEditText(), "Friday");
        typeNames("Ann", "Bob", "Cy");
        NavController nav = Navigation.findNavController(screen);
        screen.findViewById(R.id.fab_create_game).performClick();
        idle();

        // A valid form must move to the scoreboard. Its gameId argument is then used to find the
        // stored rows.
        assertEquals(R.id.nav_game_scoring, nav.getCurrentDestination().getId());
        long gameId = nav.getCurrentBackStackEntry().getArguments().getLong("gameId");
        assertEquals(Arrays.asList("Friday"), column("SELECT title FROM Game WHERE game_id = ?", gameId));
        // Ordering by ordinal checks that names are stored in the order they were typed.
        assertEquals(Arrays.asList("Ann", "Bob", "Cy"), column(
                "SELECT name FROM GamePlayer JOIN PlayerName USING(player_id) WHERE game_id = ? ORDER BY ordinal", gameId));
    }

    @Test
    public void blankNameShowsItsDialogAndStoresNothing() {
        pickPlayerCount("2");
        // The second name is only spaces and must count as blank.
        typeNames("Ann", "  ");
        screen.findViewById(R.id.fab_create_game).performClick();
        idle();

        assertDialog(R.string.dialog_title_player_name_empty);
        assertEquals(R.id.nav_create_game, Navigation.findNavController(screen).getCurrentDestination().getId());
        // games() also returns 0 when the database file was never created.
        assertEquals(0, games());
    }

    @Test
    public void duplicateNameShowsItsDialogAndStoresNothing() {
        pickPlayerCount("3");
        // The first and third names repeat, so the form must refuse with the duplicate-name
        // dialog.
        typeNames("Ann", "Bob", "Ann");
        screen.findViewById(R.id.fab_create_game).performClick();
        idle();

        assertDialog(R.string.dialog_title_duplicate_name);
        assertEquals(0, games());
    }

    @Test
    public void playerCountSetsTheNumberOfNameFields() {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        pickPlayerCount("5");
        assertEquals(5, list.getAdapter().getItemCount());
        pickPlayerCount("2");
        assertEquals(2, list.getAdapter().getItemCount());
        // getChildCount checks that the list drops the extra row views after shrinking, not only
        // that the adapter count falls.
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void helpItemShowsItsDialog() {
        assertNotNull(activity.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getMenu().findItem(R.id.action_help));
        shadowOf(activity).clickMenuItem(R.id.action_help);
        idle();

        assertDialog(R.string.dialog_title_create_game_help);
    }

    private void pickPlayerCount(String count) {
        TextInputLayout layout = screen.findViewById(R.id.input_player_count);
        ((AutoCompleteTextView) layout.getEditText()).setText(count, false);
        idle();
    }

    private void typeNames(String... names) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        for (int i = 0; i < names.length; i++) {
            // findViewHolderForAdapterPosition gives null for a position with no laid-out holder.
            // So names can go only into rows the list has laid out.
            type(((TextInputLayout) list.findViewHolderForAdapterPosition(i).itemView).getEditText(), names[i]);
        }
    }

    private static void type(TextView field, String text) {
        field.setText(text);
    }

    private void assertDialog(int titleRes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(titleRes), title.getText().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private int games() {
        File file = activity.getDatabasePath("scores.db");
        // Checks the file first, because opening a missing database read-only throws. No file
        // means no games.
        return file.exists() ? column("SELECT game_id FROM Game", -1).size() : 0;
    }

    private List<String> column(String sql, long id) {
        // Opens its own read-only connection on each call and closes it in finally, even if the
        // query fails.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("scores.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        List<String> values = new ArrayList<>();
        // A negative id means the SQL has no placeholder and runs without arguments. Otherwise the
        // id binds to the single "?".
        try (Cursor c = db.rawQuery(sql, id < 0 ? null : new String[] {String.valueOf(id)})) {
            while (c.moveToNext()) values.add(c.getString(0));
        } finally {
            db.close();
        }
        return values;
    }
}
