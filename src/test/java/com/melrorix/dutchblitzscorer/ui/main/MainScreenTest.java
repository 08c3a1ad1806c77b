/*
 * Robolectric tests of the games list screen. Setup marks onboarding done, and each test inserts
 * games straight through the app's DatabaseHolder before launching MainActivity visible. The tests
 * then check rows, the empty view, selection by long press, the toolbar menu, confirmation dialogs
 * and navigation. Database reads finish on other threads, so waitFor alternates main-looper idling
 * with real sleeps until a condition holds. After each UI action, settle runs 50 ms of looper
 * time. Long presses are built from real MotionEvents, so the list's own touch handling decides
 * the selection.
 */
package com.melrorix.dutchblitzscorer.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.InputDevice;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.scoredb.dao.SuspendCallAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrorix.dutchblitzscorer.MainApplication;
import com.melrorix.dutchblitzscorer.R;
import com.melrorix.dutchblitzscorer.settings.SettingsActivityImpl;
import com.melrorix.dutchblitzscorer.ui.MainActivity;

import entity.GameEntity;
import entity.PlayerNameEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import storage.DatabaseHolder;
import util.TransactionRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private DatabaseHolder holder;

    @Before
    public void setUp() {
        // The Application's holder is used, so inserted games sit in the same database the screen
        // reads.
        holder = ((MainApplication) RuntimeEnvironment.getApplication()).store;
        // The flag keeps the onboarding dialog from showing. The onboarding test clears it again.
        prefs().edit().putBoolean("onboarding", true).commit();
    }

    private static android.content.SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Pairs each name with its position from 0 and passes 0L as each name entity's id.
     * SuspendCallAdapter and TransactionRunner then run the insert inside one database
     * transaction, blocking until it finishes. The returned Long is used by the tests as the
     * game's id.
     */
    private long newGame(String title, String... names) throws Exception {
        List<Pair<Integer, PlayerNameEntity>> players = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            players.add(new Pair<>(i, new PlayerNameEntity(0L, names[i])));
        }
        SuspendCallAdapter insert = new SuspendCallAdapter(holder.getPlayerDao(), holder.getScoreDao(), holder.getGamePlayerDao(), new GameEntity(title), players);
        return (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TransactionRunner.runInTransaction(holder.database, insert, c));
    }

    /**
     * Returns the first column of the first row. The query must yield a row, since reading from an
     * empty cursor throws.
     */
    private long count(String sql) {
        try (Cursor cursor = holder.database.getOpenHelper().getWritableDatabase().sqLiteDatabase.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    // Runs the main looper's due work and the frames of the next 50 ms.
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    // Lets the main looper run until the condition holds; database work runs on other threads.
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Runs up to 300 rounds of 50 ms looper time plus a 10 ms real sleep. That is roughly 3 s
        // of real waiting before failing with the label.
        for (int i = 0; i < 300; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("never happened: " + what);
    }

    private static MainActivity launch() {
        // visible() attaches the window, so rows get laid out with real positions and can receive
        // touch events.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static Menu menu(MainActivity activity) {
        // Settles first so the menu's item visibility reflects any pending invalidation.
        settle();
        return ((MaterialToolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling after the click lets the dialog's listener and any posted follow-up work run.
        settle();
    }

    /**
     * Builds a one-finger event 5 px inside the row's top-left corner. The row's left and top are
     * relative to its parent, which is the list the event is dispatched to. DOWN and UP share
     * downTime, so they form one gesture.
     */
    private static MotionEvent touch(int action, long downTime, View row) {
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = row.getLeft() + 5;
        coords.y = row.getTop() + 5;
        coords.pressure = 1;
        coords.size = 1;
        // After the coordinates come metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, the touchscreen source and flags 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 1, new MotionEvent.PointerProperties[]{pointer},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    private static void longPress(RecyclerView list, View row) {
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, down, row));
        // Advances the looper past the long-press timeout plus 100 ms while the finger is still
        // down. This lets the pending long-press callback fire before UP arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, down, row));
        settle();
    }

    @Test
    public void storedGamesShowAsRowsAndHideTheEmptyView() throws Exception {
        newGame("Monday", "Ann", "Bob");
        newGame("Tuesday", "Cid", "Dan", "Eve");
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        waitFor("two rows", () -> list.getChildCount() == 2);
        // "Tuesday" was inserted last yet shows first, so the newest game is on top.
        assertEquals("Tuesday", ((TextView) list.getChildAt(0).findViewById(R.id.game_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_container).getVisibility());
    }

    @Test
    public void noGamesShowsTheEmptyViewWhoseButtonOpensTheReference() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_container).getVisibility());
        View reference = activity.findViewById(R.id.dutch_blitz_reference_button);
        assertTrue(reference.isShown());
        reference.performClick();
        settle();
        assertEquals(R.id.nav_info, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void onboardingShowsOnFirstStartUntilItsButtonStoresTheFlag() {
        prefs().edit().clear().commit();
        launch();
        AlertDialog onboarding = dialog();
        // The onboarding dialog must not be cancelable. Only its button dismisses it, and that
        // button stores the flag.
        assertFalse(shadowOf(onboarding).isCancelable());
        press(onboarding);
        assertTrue(prefs().getBoolean("onboarding", false));

        launch();
        // The second launch must show no new dialog, so the latest recorded dialog is still the
        // first one.
        assertEquals(onboarding, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingARowOpensThatGamesScoreboard() throws Exception {
        newGame("Older", "Ann", "Bob");
        long game = newGame("Newer", "Ann", "Bob");
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        waitFor("rows", () -> list.getChildCount() == 2);
        // Row 0 is the newer game, so the scoreboard must open with that game's id.
        list.getChildAt(0).performClick();
        settle();
        NavController nav = nav(activity);
        assertEquals(R.id.nav_game_scoring, nav.getCurrentDestination().getId());
        assertEquals(game, nav.getCurrentBackStackEntry().getArguments().getLong("gameId"));
    }

    @Test
    public void longPressSelectsAndClearScoresMarksTheSelectedGamesDeleted() throws Exception {
        long kept = newGame("Kept", "Ann", "Bob");
        long gone = newGame("Gone", "Ann", "Bob");
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        waitFor("rows", () -> list.getChildCount() == 2);
        // The show-all item stays hidden until a selection exists.
        assertFalse(menu(activity).findItem(R.id.show_all_scoring_mediums).isVisible());

        longPress(list, list.getChildAt(0));
        // A long press must activate only the pressed row and stay on the list. The menu switches
        // to selection mode: show-all appears and settings hides.
        assertTrue(list.getChildAt(0).isActivated());
        assertFalse(list.getChildAt(1).isActivated());
        assertEquals(R.id.nav_main, nav(activity).getCurrentDestination().getId());
        assertTrue(menu(activity).findItem(R.id.show_all_scoring_mediums).isVisible());
        assertFalse(menu(activity).findItem(R.id.settings).isVisible());

        // With row 0 ("Gone", the newer game) selected, confirming clear scores must flag only
        // that game. Its row stays in the table with deleted = 1.
        menu(activity).performIdentifierAction(R.id.clear_scores, 0);
        press(dialog());
        waitFor("one row left", () -> list.getChildCount() == 1);
        assertEquals(1, count("SELECT deleted FROM Game WHERE game_id = " + gone));
        assertEquals(0, count("SELECT deleted FROM Game WHERE game_id = " + kept));
        // Once the deletion goes through, the selection must end and hide show-all again.
        waitFor("selection ended", () -> !menu(activity).findItem(R.id.show_all_scoring_mediums).isVisible());
    }

    @Test
    public void showAllEndsTheSelection() throws Exception {
        newGame("Monday", "Ann", "Bob");
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        waitFor("row", () -> list.getChildCount() == 1);
        longPress(list, list.getChildAt(0));
        // Show-all must clear the row's activation and bring back the settings item.
        menu(activity).performIdentifierAction(R.id.show_all_scoring_mediums, 0);
        settle();
        assertFalse(list.getChildAt(0).isActivated());
        assertTrue(menu(activity).findItem(R.id.settings).isVisible());
    }

    @Test
    public void clearScoresAsksThenDeletesEveryGame() throws Exception {
        newGame("Monday", "Ann", "Bob");
        newGame("Tuesday", "Ann", "Bob");
        MainActivity activity = launch();
        RecyclerView list = list(activity);
        waitFor("rows", () -> list.getChildCount() == 2);
        // Without a selection, clear scores first asks for confirmation and changes nothing until
        // the positive button. The count then falls from 2 to 0, so these rows leave the table
        // rather than being flagged.
        menu(activity).performIdentifierAction(R.id.clear_scores, 0);
        AlertDialog ask = dialog();
        assertEquals(activity.getString(R.string.dialog_message_clear_scores), message(ask));
        assertEquals(2, count("SELECT COUNT(*) FROM Game"));
        press(ask);
        waitFor("empty list", () -> list.getChildCount() == 0);
        assertEquals(0, count("SELECT COUNT(*) FROM Game"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_container).getVisibility());
    }

    @Test
    public void menuOpensTheReferenceAndStartsSettings() {
        MainActivity activity = launch();
        menu(activity).performIdentifierAction(R.id.settings, 0);
        // Settings is a separate activity, seen as the next started intent. The reference item
        // instead navigates inside the graph to nav_info.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivityImpl.class.getName(), started.getComponent().getClassName());
        menu(activity).performIdentifierAction(R.id.dutch_blitz_reference, 0);
        settle();
        assertEquals(R.id.nav_info, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void upAsksBeforeLeavingTheCreateScreenAndLeadsFromTheScoreboardToTheList() throws Exception {
        long game = newGame("Monday", "Ann", "Bob");
        MainActivity activity = launch();
        NavController nav = nav(activity);
        nav.navigate(R.id.action_main_to_create_game);
        settle();
        // Up must be handled, but it stays on the create screen until the leave dialog is
        // confirmed.
        assertTrue(activity.onSupportNavigateUp());
        AlertDialog ask = dialog();
        assertEquals(activity.getString(R.string.dialog_message_leave_game), message(ask));
        assertEquals(R.id.nav_create_game, nav.getCurrentDestination().getId());
        press(ask);
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());

        nav.navigate(new gamelist.OpenGameAction(game));
        settle();
        assertEquals(R.id.nav_game_scoring, nav.getCurrentDestination().getId());
        assertTrue(activity.onSupportNavigateUp());
        settle();
        assertEquals(R.id.nav_main, nav.getCurrentDestination().getId());
        // Up from the scoreboard must reach the list with nothing below it on the back stack.
        assertNull(nav.getPreviousBackStackEntry());
    }
}
