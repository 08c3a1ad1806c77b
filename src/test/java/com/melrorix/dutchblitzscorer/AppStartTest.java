/*
 * Checks how the app starts. MainActivity must reach RESUMED, and each navigation destination's
 * fragment must receive a view model of the expected type. The stored "theme" preference must set
 * the default night mode when the Application's onCreate runs. The startup job must purge old
 * deleted games and names no game uses. The view model factory must report classes it cannot
 * build. Navigation commits fragments through the main looper, so the tests idle it by hand before
 * reading the shown fragment.
 */
package com.melrorix.dutchblitzscorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import app.scoredb.dao.RoundScoreDao;
import app.scores.query.GameScoreState;
import app.scores.query.PlayerRepository;
import app.scores.query.ScoreRepository;

import com.melrorix.dutchblitzscorer.ui.MainActivity;
import com.melrorix.dutchblitzscorer.ui.create.CreateGameFragment;
import com.melrorix.dutchblitzscorer.ui.main.MainFragment;
import com.melrorix.dutchblitzscorer.ui.scoreboard.GameScoringFragment;
import com.melrorix.dutchblitzscorer.ui.scoreboard.RecordRoundFragment;

import di.AppEntryPoint;

import factory.ComponentViewModelFactory;

import injection.StartupBlock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    // A view model no component provides.
    public static class OtherModel extends ViewModel {
    }

    /**
     * setup() takes the activity through create, start and resume. It is not made visible.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper so pending navigation transactions commit. It then returns the nav
     * host's primary navigation fragment, which is the destination currently on top.
     */
    private static Fragment shown(NavHostFragment host) {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void appStartsAndEachScreenGetsItsViewModel() {
        MainActivity activity = launch();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();

        // The start destination is the games list, checked before any navigate call.
        assertTrue(((MainFragment) shown(host)).getViewModel() instanceof PlayerRepository);

        nav.navigate(R.id.nav_create_game);
        assertTrue(((CreateGameFragment) shown(host)).getViewModel() instanceof GameScoreState);
        // shown is called after the pop only to flush it, so the next navigate starts from the
        // main screen.
        nav.popBackStack();
        shown(host);

        Bundle args = new Bundle();
        args.putLong("gameId", 7L);
        // The gameId argument (7) must reach the scoreboard's model. The cast fails if a model of
        // another type arrives. viewModel is a lazy holder read through getValue.
        nav.navigate(R.id.action_main_to_scoreboard, args);
        ScoreRepository scores = (ScoreRepository) ((GameScoringFragment) shown(host)).viewModel.getValue();
        assertEquals(7L, scores.getGameId());
        // The record screen shares the scoreboard's model through the nested graph.
        nav.navigate(R.id.nav_record_round);
        // assertSame, not equals: both fragments must get the one instance scoped to the shared
        // graph.
        assertSame(scores, ((RecordRoundFragment) shown(host)).viewModel.getValue());
    }

    @Test
    public void storedThemeSetsNightModeAtStart() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the next onCreate reads the new value. Calling onCreate
        // again reruns the start-up reading on the existing Application.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "DARK").commit();
        app.onCreate();
        // "DARK" maps to MODE_NIGHT_YES, and "LIGHT" maps to MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "LIGHT").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

        // No stored value: the "default" fallback follows the system.
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("theme").commit();
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void startupJobPurgesOldDeletedGamesAndUnusedNames() throws Exception {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The first run opens the database, which creates the tables; the job runs off the main thread.
        BuildersKt.runBlocking(Dispatchers.getDefault(), new StartupBlock(app, null));
        // onCreate launched the same job, which may run at any point of this test: the rows go in
        // through the app's own database in one transaction, so that job sees all of them or none.
        SQLiteDatabase db = app.store.database.getOpenHelper().getWritableDatabase().sqLiteDatabase;
        db.beginTransaction();
        // Game 1 was deleted 40 days ago, game 2 one day ago, and game 3 not at all. Only 2 and 3
        // must survive, so the purge cutoff lies somewhere between 1 and 40 days.
        db.execSQL("INSERT INTO Game (game_id, title, deleted, deletedDateUtc) VALUES (1, 'old', 1, datetime('now', '-40 days'))");
        db.execSQL("INSERT INTO Game (game_id, title, deleted, deletedDateUtc) VALUES (2, 'recent', 1, datetime('now', '-1 days'))");
        db.execSQL("INSERT INTO Game (game_id, title, deleted) VALUES (3, 'kept', 0)");
        // Player 1 must stay because game 3 lists it in GamePlayer. Player 2 must go because no
        // game refers to it.
        db.execSQL("INSERT INTO PlayerName (player_id, name) VALUES (1, 'Ann'), (2, 'Bob')");
        db.execSQL("INSERT INTO GamePlayer (game_id, ordinal, player_id) VALUES (3, 0, 1)");
        db.setTransactionSuccessful();
        // Because setTransactionSuccessful came first, endTransaction commits. Without that mark,
        // all five inserts would roll back.
        db.endTransaction();

        // This second run sees the committed rows and performs the purge checked below.
        BuildersKt.runBlocking(Dispatchers.getDefault(), new StartupBlock(app, null));

        assertEquals("2,3", ids(db, "SELECT game_id FROM Game ORDER BY game_id"));
        assertEquals("1", ids(db, "SELECT player_id FROM PlayerName ORDER BY player_id"));
    }

    /**
     * Joins the first column of every row as longs, separated by commas with none trailing. Rows 2
     * and 3 give "2,3", and an empty result gives "".
     */
    private static String ids(SQLiteDatabase db, String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : ",").append(cursor.getLong(0));
            }
        }
        return out.toString();
    }

    @Test
    public void factoryErrorsForClassesWithoutProvider() {
        MainActivity activity = launch();
        // Builds a factory from the activity's generated component, using its data source and
        // parent component. The values 1, 5 and false are passed as they stand.
        AppEntryPoint component = (AppEntryPoint) activity.generatedComponent();
        ViewModelFactory factory = new ViewModelFactory(1, new RoundScoreDao(component.dataSource, component.parentComponent, 5, false));
        CreationExtras extras = activity.getDefaultViewModelCreationExtras();

        // A class that no component provides must raise IllegalStateException with "none was
        // found" in its message.
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> new ViewModelProvider(activity.getViewModelStore(), factory, extras).get(OtherModel.class));
        assertTrue(missing.getMessage().contains("none was found"));

        // Copies the default extras and adds a creation callback. Asking for PlayerRepository with
        // that callback set must fail with a message starting "Found creation callback".
        MutableCreationExtras withCallback = new MutableCreationExtras(extras);
        withCallback.set(ComponentViewModelFactory.CREATION_CALLBACK_KEY, any -> new OtherModel());
        IllegalStateException callback = assertThrows(IllegalStateException.class,
                () -> new ViewModelProvider(activity.getViewModelStore(), factory, withCallback).get(PlayerRepository.class));
        assertTrue(callback.getMessage().startsWith("Found creation callback"));

        // A factory given an empty initializer array must throw IllegalArgumentException naming
        // the requested class.
        IllegalArgumentException noInitializer = assertThrows(IllegalArgumentException.class,
                () -> new ViewModelFactory(new ViewModelInitializer[0]).create(OtherModel.class, extras));
        assertEquals("No initializer set for given class " + OtherModel.class.getName(), noInitializer.getMessage());

        // Classes the components do not provide go to the activity's default factory.
        assertTrue(new ViewModelProvider(activity).get(OtherModel.class) instanceof OtherModel);
    }
}
