/*
 * Robolectric tests that run MainActivity and check one seeded game's scoreboard against both the
 * screen and the database. startApp writes a game, two players and their order straight into the
 * app's SQLite file, and storeRound adds rounds the same way, so each test starts from a known
 * state. Tests then navigate with the game's id and click through the record screen and the round
 * options. They compare grid(), the flattened cells of the round list, with rows() read from the
 * Scores table. Loading finishes after the calls return, so every check on the screen goes through
 * waitFor or idle, which run the paused main looper.
 */
package com.melrorix.dutchblitzscorer.ui.scoreboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rounds.RoundViewHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The scoreboard of a game of Ann and Bob, and its record-round screen. */
@RunWith(RobolectricTestRunner.class)
public class ScoreboardTest {
    private MainActivity activity;
    private long gameId;
    /**
     * PlayerName row ids in column order: index 0 is Ann and index 1 is Bob, matching the ordinal
     * written for each.
     */
    private long[] players;

    @Before
    public void startApp() {
        // commit writes the flag synchronously, so it is already in the preferences when the
        // activity below is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("onboarding", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The games list opens the database, which creates the tables.
        waitFor(() -> activity.getDatabasePath("scores.db").exists() && rows("SELECT * FROM Game") != null);
        SQLiteDatabase db = database();
        // insert returns the new row id, which links the players and scores to this game; values()
        // stores every value as text, here "0" for deleted.
        gameId = db.insert("Game", null, values("title", "Friday", "deleted", 0));
        players = new long[] {db.insert("PlayerName", null, values("name", "Ann")), db.insert("PlayerName", null, values("name", "Bob"))};
        for (int i = 0; i < 2; i++) {
            // The ordinal sets the column order, so Ann is the first score column and field 0 on
            // the record screen.
            db.insert("GamePlayer", null, values("game_id", gameId, "ordinal", i, "player_id", players[i]));
        }
        db.close();
    }

    @Test
    public void newGameShowsItsPlayersAndNoRound() {
        openScoreboard();
        // Three columns: the header row holds an empty corner cell and the two names, then the
        // Total row holds 0 for each player, six cells in all.
        assertEquals(Arrays.asList("", "Ann", "Bob", "Total", "0", "0"), grid());
    }

    @Test
    public void recordedRoundShowsInTheGridWithTheTotals() {
        openScoreboard();
        openRecordScreen();
        type(0, "10");
        type(1, "-5");
        activity.findViewById(R.id.for_sure).performClick();
        // Nine cells are three rows of three (header, round 1, Total); the count is awaited
        // because the stored round reaches the list only after the click returns.
        waitFor(() -> grid().size() == 9);
        assertEquals(Arrays.asList("", "Ann", "Bob", "1", "10", "-5", "Total", "10", "-5"), grid());
        // Both rows belong to round 1, and ordering by score descending puts Ann's 10 before Bob's
        // -5.
        assertEquals(Arrays.asList("1:10", "1:-5"), rows("SELECT round || ':' || score FROM Scores ORDER BY score DESC"));
    }

    @Test
    public void allZeroRoundAsksFirstAndIsRecordedOnlyOnYes() {
        openScoreboard();
        openRecordScreen();
        // Nothing was typed, so both scores are zero and the click asks before storing anything.
        activity.findViewById(R.id.for_sure).performClick();
        idle();
        // The negative button must leave the record screen shown and the Scores table empty.
        assertDialog(R.string.dialog_title_zero_scores).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(R.id.nav_record_round, nav().getCurrentDestination().getId());
        assertEquals(0, rows("SELECT * FROM Scores").size());

        activity.findViewById(R.id.for_sure).performClick();
        idle();
        assertDialog(R.string.dialog_title_zero_scores).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> grid().size() == 9);
        assertEquals(Arrays.asList("1:0", "1:0"), rows("SELECT round || ':' || score FROM Scores"));
    }

    @Test
    public void editingRoundOnePrefillsItsScoresAndReplacesThem() {
        storeRound(1, 10, 20);
        openScoreboard();
        roundOption(1, 0);
        waitFor(() -> fields() == 2);
        assertEquals(activity.getString(R.string.label_update_round, 1), activity.getSupportActionBar().getTitle().toString());
        assertEquals("10", field(0).getText().toString());
        assertEquals("20", field(1).getText().toString());
        type(0, "7");
        type(1, "8");
        activity.findViewById(R.id.for_sure).performClick();
        // The cell count stays at nine through an edit, so the wait is on the new values instead.
        waitFor(() -> grid().contains("7") && grid().contains("8"));
        // Still two rows for round 1: the old 10 and 20 were replaced, not kept beside the new
        // scores.
        assertEquals(Arrays.asList("1:7", "1:8"), rows("SELECT round || ':' || score FROM Scores ORDER BY score"));
    }

    @Test
    public void deletingRoundOneOfTwoMovesRoundTwoDown() {
        storeRound(1, 1, 2);
        storeRound(2, 3, 4);
        openScoreboard();
        roundOption(1, 1);
        waitFor(() -> grid().size() == 9);
        // Round 2's 3 and 4 now show as round 1, the totals hold only them, and the stored round
        // numbers below are rewritten as well.
        assertEquals(Arrays.asList("", "Ann", "Bob", "1", "3", "4", "Total", "3", "4"), grid());
        assertEquals(Arrays.asList("1:3", "1:4"), rows("SELECT round || ':' || score FROM Scores ORDER BY score"));
    }

    @Test
    public void failedRecordShowsItsDialogAndStays() {
        openScoreboard();
        openRecordScreen();
        type(0, "5");
        // The game goes while its round is being typed: its scores can no longer be stored.
        SQLiteDatabase db = database();
        // Deletes every Game row through a separate connection while the record screen is open.
        db.delete("Game", null, null);
        db.close();
        activity.findViewById(R.id.for_sure).performClick();
        idle();
        assertDialog(R.string.dialog_title_record_error);
        assertEquals(R.id.nav_record_round, nav().getCurrentDestination().getId());
        assertEquals(0, rows("SELECT * FROM Scores").size());
    }

    private void openScoreboard() {
        Bundle args = new Bundle();
        args.putLong("gameId", gameId);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_main_to_scoreboard, args);
        // Waits for the Total cell as well as the list, so the game's data has loaded and not just
        // the layout.
        waitFor(() -> activity.findViewById(R.id.round_round) != null && grid().contains("Total"));
    }

    private void openRecordScreen() {
        activity.findViewById(R.id.record_round_btn).performClick();
        waitFor(() -> fields() == 2);
    }

    // Long press on the number of that round, then the option at that position (edit, delete).
    private void roundOption(int round, int option) {
        RecyclerView list = activity.findViewById(R.id.round_round);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are currently laid out are children, so the round must be on screen
            // to be found.
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof RoundViewHolder && ((RoundViewHolder) holder).round == round) {
                holder.itemView.performLongClick();
            }
        }
        idle();
        // The latest dialog is the options list that the long press opened, and the item at
        // position option is clicked.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, option, option);
        idle();
    }

    private List<String> grid() {
        List<String> cells = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.round_round);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View cell = list.getChildAt(i);
            // Cells come in child order, row by row; each is either a TextView itself or a view
            // holding one with id round_number.
            cells.add(((TextView) (cell instanceof TextView ? cell : cell.findViewById(R.id.round_number))).getText().toString());
        }
        return cells;
    }

    private int fields() {
        RecyclerView list = activity.findViewById(R.id.record_round_record_round);
        return list == null ? 0 : list.getChildCount();
    }

    private TextView field(int position) {
        RecyclerView list = activity.findViewById(R.id.record_round_record_round);
        return ((TextInputLayout) list.getChildAt(position)).getEditText();
    }

    private void type(int position, String text) {
        field(position).setText(text);
    }

    private AlertDialog assertDialog(int titleRes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(titleRes), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private void storeRound(int round, int annScore, int bobScore) {
        SQLiteDatabase db = database();
        db.insert("Scores", null, values("round", round, "game_id", gameId, "player_id", players[0], "score", annScore));
        db.insert("Scores", null, values("round", round, "game_id", gameId, "player_id", players[1], "score", bobScore));
        db.close();
    }

    private SQLiteDatabase database() {
        return SQLiteDatabase.openDatabase(activity.getDatabasePath("scores.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static ContentValues values(Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            // Keys and values alternate, so an odd count fails with an index out of bounds; every
            // value is stored as its string, e.g. 10 as "10".
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        return values;
    }

    // The first column of each row, or null while the table cannot be read.
    private List<String> rows(String sql) {
        List<String> values = new ArrayList<>();
        try (SQLiteDatabase db = database(); Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                values.add(c.getString(0));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return values;
    }

    // Queries run on the database's threads, so the main looper is run until the screen shows it.
    private static void waitFor(BooleanSupplier condition) {
        // At most 1000 rounds, each running 50 ms of the main looper and then sleeping 10 ms of
        // real time for the other threads.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms, running each task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
