/*
 * Robolectric tests of the data layer through the application's own DatabaseHolder. They cover
 * schema creation and validation, adding games and players, numbering rounds, soft deletion and
 * purging, and rollback on constraint errors. Helpers run suspend DAO calls to completion with
 * runBlocking, through TransactionRunner or QueryExecutor as the app does. count reads the SQLite
 * database directly, so assertions see the stored rows rather than DAO results.
 */
package app.scoredb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.data.WrapperAdapter;
import app.scoredb.dao.CallableTask;
import app.scoredb.dao.DeleteCallable;
import app.scoredb.dao.QueryCallable2;
import app.scoredb.dao.ScoreCallAdapter;
import app.scoredb.dao.ScoreDatabaseTask;
import app.scoredb.dao.SuspendCallAdapter;
import app.scoredb.dao.TimedCallAdapter;
import app.scores.query.RoundScore;

import com.melrorix.dutchblitzscorer.MainApplication;
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import coroutines.QueryExecutor;

import entity.GameEntity;
import entity.PlayerNameEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import persistence.DatabaseConfiguration;
import result.GameSummary;
import result.PieceEntry;
import sqliteframework.SupportDatabase;
import storage.DatabaseHolder;
import util.TransactionRunner;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DatabaseHolder holder;
    private DBScoreDatabase_Impl db;

    @Before
    public void setUp() {
        // Taken from the application, so the tests use the same holder and database the app uses.
        holder = ((MainApplication) RuntimeEnvironment.getApplication()).store;
        db = holder.database;
    }

    // Runs a suspend call to its end, as the view models' coroutines do.
    @SuppressWarnings("unchecked")
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        // Blocks the test thread until the call ends and rethrows any exception, which is how
        // constraint errors reach the tests.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private long newGame(String title, String... names) throws Exception {
        List<Pair<Integer, PlayerNameEntity>> players = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The Pair's first value is the player's ordinal: names Ann and Bob get 0 and 1, which
            // the players query sorts by.
            players.add(new Pair<>(i, new PlayerNameEntity(0L, names[i])));
        }
        SuspendCallAdapter insert = new SuspendCallAdapter(holder.getPlayerDao(), holder.getScoreDao(), holder.getGamePlayerDao(), new GameEntity(title), players);
        // The whole insert is one transaction, so a failing player row leaves no game behind; the
        // result is the new game's id.
        return (Long) await((scope, c) -> TransactionRunner.runInTransaction(db, insert, c));
    }

    private List<PieceEntry> players(long gameId) throws Exception {
        // ORDER BY ordinal returns players in the order newGame was given them.
        z0.t_2 query = z0.t_2.acquire("SELECT player_id as id, name, player_icon as icon FROM GamePlayer LEFT JOIN PlayerName USING(player_id) WHERE game_id = ? ORDER BY ordinal ASC", 1);
        query.bindLong(1, gameId);
        // The cancellation signal is never cancelled here; it only satisfies the cancellable call.
        return await((scope, c) -> QueryExecutor.executeCancellable(db, new CancellationSignal(), new ScoreDatabaseTask(holder.getPlayerDao(), 3, query), c));
    }

    private void recordRound(long gameId, Integer round, RoundScore... scores) throws Exception {
        // A null round appends a new round, while a number replaces that round's scores, as the
        // round test shows.
        ScoreCallAdapter save = new ScoreCallAdapter(holder.getRoundDao(), gameId, Arrays.asList(scores), round);
        await((scope, c) -> TransactionRunner.runInTransaction(db, save, c));
    }

    private List<Integer> roundScores(long gameId, int round) throws Exception {
        // Joined with GamePlayer only to order the scores by player ordinal.
        z0.t_2 query = z0.t_2.acquire("SELECT score FROM Scores JOIN GamePlayer USING(player_id, game_id) WHERE game_id = ? AND round = ? ORDER BY ordinal ASC", 2);
        query.bindLong(1, gameId);
        query.bindLong(2, round);
        return await((scope, c) -> QueryExecutor.executeCancellable(db, new CancellationSignal(), new QueryCallable2(holder.getRoundDao(), query, 1), c));
    }

    private Object run(Callable<?> callable) throws Exception {
        return await((scope, c) -> QueryExecutor.execute(db, callable, c));
    }

    private long count(String sql) {
        // Bypasses the DAOs and executors and runs on the test thread; try-with-resources closes
        // the cursor.
        try (Cursor cursor = db.getOpenHelper().getWritableDatabase().sqLiteDatabase.rawQuery(sql, null)) {
            cursor.moveToFirst();
            // Each caller passes a COUNT(*) query, which yields exactly one row with one column.
            return cursor.getLong(0);
        }
    }

    // Observes the LiveData until it holds the wanted size, letting the main looper deliver it.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List<?> awaitSize(LiveData data, int size) throws InterruptedException {
        // The observer makes the LiveData active, which starts its query; it is never removed.
        data.observeForever(value -> { });
        // Up to 200 tries, 10 ms apart, about two seconds plus looper time.
        for (int i = 0; i < 200; i++) {
            // Idling the main looper delivers values posted from executor threads.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            List<?> value = (List<?>) data.getValue();
            // Waits for an exact size, so a stale value of another size is skipped.
            if (value != null && value.size() == size) {
                return value;
            }
            Thread.sleep(10);
        }
        fail("live data never held " + size + " rows: " + data.getValue());
        return null;
    }

    @Test
    public void tablesAreCreatedAndCheckedAndAChangedTableIsReported() throws Exception {
        // Opened through the query executor, as the app opens it on its first query.
        SupportDatabase database = (SupportDatabase) run(() -> db.getOpenHelper().getWritableDatabase());
        assertTrue(WrapperAdapter.validateSchema(database).isValid);
        // The name filter leaves out SQLite's and Android's own tables.
        assertEquals(4, count("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name IN ('Game', 'GamePlayer', 'PlayerName', 'Scores')"));

        // An extra column makes Scores differ from what is expected; the report names the table
        // and entity class and mentions the column.
        database.e("ALTER TABLE `Scores` ADD COLUMN `note` TEXT");
        Z0.a_2 result = WrapperAdapter.validateSchema(database);
        assertFalse(result.isValid);
        assertTrue(result.expectedFoundMsg, result.expectedFoundMsg.startsWith("Scores(com.melrorix.dutchblitzscorer.database.entities.Scores)"));
        assertTrue(result.expectedFoundMsg.contains("note"));

        // Closing and then opening a new instance on the same file shows that the changed table is
        // rejected at open with an IllegalStateException.
        database.close();
        DBScoreDatabase_Impl reopened = new DBScoreDatabase_Impl(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), "scores.db", Executors.newSingleThreadExecutor()));
        try {
            reopened.getOpenHelper().getWritableDatabase();
            fail("a changed table must not open");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Expected:"));
        }
    }

    @Test
    public void aGameStoresEachNameOnceAndKeepsTheOrder() throws Exception {
        long first = newGame("Monday", "Ann", "Bob");
        // Ann and Bob appear in both games but are stored once, so PlayerName holds 3 rows, not 5.
        long second = newGame("Tuesday", "Cid", "Ann", "Bob");

        assertEquals(3, count("SELECT COUNT(*) FROM PlayerName"));
        List<PieceEntry> before = players(first);
        List<PieceEntry> after = players(second);
        assertEquals(Arrays.asList("Cid", "Ann", "Bob"), Arrays.asList(after.get(0).name, after.get(1).name, after.get(2).name));
        // Ann is at index 0 in the first game and index 1 in the second; equal ids show the name
        // row was reused.
        assertEquals(before.get(0).id, after.get(1).id);
        assertEquals(before.get(1).id, after.get(2).id);
        assertNull(after.get(0).icon);

        // The list puts the later game first, so index 0 is the Tuesday game with its 3 players.
        GameSummary summary = (GameSummary) awaitSize(holder.getScoreDao().getGames(), 2).get(0);
        assertEquals(second, summary.id);
        assertEquals("Tuesday", summary.title);
        assertEquals(3, summary.playerCount);
    }

    @Test
    public void roundsAreNumberedReplacedAndRenumberedOnDelete() throws Exception {
        long game = newGame("Cards", "Ann", "Bob");
        List<PieceEntry> p = players(game);
        // Two appended rounds become rounds 1 and 2; the third call replaces round 1, turning
        // scores 5 and 7 into 6 and 8.
        recordRound(game, null, new RoundScore(5, p.get(0).id, "Ann"), new RoundScore(7, p.get(1).id, "Bob"));
        recordRound(game, null, new RoundScore(1, p.get(0).id, "Ann"), new RoundScore(2, p.get(1).id, "Bob"));
        recordRound(game, 1, new RoundScore(6, p.get(0).id, "Ann"), new RoundScore(8, p.get(1).id, "Bob"));

        assertEquals(Arrays.asList(6, 8), roundScores(game, 1));
        assertEquals(Arrays.asList(1, 2), roundScores(game, 2));
        // Replacing a round adds no rows: 2 players times 2 rounds gives 4.
        assertEquals(4, count("SELECT COUNT(*) FROM Scores"));

        // Deleting round 1 renumbers round 2 as round 1, so its scores 1 and 2 now read as round 1
        // and one round remains.
        TimedCallAdapter delete = new TimedCallAdapter(holder.getRoundDao(), game, 1);
        await((scope, c) -> TransactionRunner.runInTransaction(db, delete, c));
        assertEquals(Arrays.asList(1, 2), roundScores(game, 1));
        assertEquals(1, (int) (Integer) await((scope, c) -> holder.getRoundDao().getRoundCount(game, c)));
        assertEquals(2, awaitSize(holder.getRoundDao().getScores(game), 2).size());
    }

    @Test
    public void deletedGamesArePurgedAndUnusedNamesDropped() throws Exception {
        long old = newGame("Old", "Ann", "Olga");
        long recent = newGame("Recent", "Ann");
        long kept = newGame("Kept", "Bob");
        LiveData<?> games = holder.getScoreDao().getGames();
        awaitSize(games, 3);

        // The two games leave the list but keep their rows, so Game still counts 3: a soft delete.
        run(new ScoreDatabaseTask(holder.getScoreDao(), 0, Arrays.asList(old, recent)));
        assertEquals(kept, ((GameSummary) awaitSize(games, 1).get(0)).id);
        assertEquals(3, count("SELECT COUNT(*) FROM Game"));

        // Backdates the old game's deletion 40 days, past the 30-day limit given to
        // purgeDeletedGames; the recent game, deleted just now, stays.
        db.getOpenHelper().getWritableDatabase().sqLiteDatabase.execSQL("UPDATE Game SET deletedDateUtc = datetime('now', '-40 days') WHERE game_id = ?", new Object[]{old});
        run(() -> {
            holder.getScoreDao().purgeDeletedGames(30);
            return null;
        });
        assertEquals(2, count("SELECT COUNT(*) FROM Game"));
        // Purging the game also removes its GamePlayer rows.
        assertEquals(0, count("SELECT COUNT(*) FROM GamePlayer WHERE game_id = " + old));

        run(() -> {
            holder.getGamePlayerDao().deleteUnusedPlayerNames();
            return null;
        });
        // Olga played only in the purged game, so her name goes; Ann stays through the recent game
        // and Bob through the kept one, leaving 2.
        assertEquals(0, count("SELECT COUNT(*) FROM PlayerName WHERE name = 'Olga'"));
        assertEquals(2, count("SELECT COUNT(*) FROM PlayerName"));

        // Each call removes games as the counts show: 2 rows go to 1, then 1 goes to 0.
        run(new DeleteCallable(holder.getScoreDao(), 0));
        assertEquals(1, count("SELECT COUNT(*) FROM Game"));
        run(new DeleteCallable(holder.getScoreDao(), 1));
        assertEquals(0, count("SELECT COUNT(*) FROM Game"));
        // With no games left, every name is unused, so PlayerName empties.
        run(new CallableTask(0, holder.getGamePlayerDao()));
        assertEquals(0, count("SELECT COUNT(*) FROM PlayerName"));
    }

    @Test
    public void aDuplicateKeyIsRejectedAndTheGameRolledBack() throws Exception {
        newGame("First", "Ann");
        try {
            // Inserting a name that is already stored throws SQLiteConstraintException.
            await((scope, c) -> holder.getGamePlayerDao().insert(new PlayerNameEntity(0L, "Ann"), c));
            fail("a second Ann must be rejected");
        } catch (SQLiteConstraintException expected) {
        }
        try {
            // The second Bob row fails, and the whole transaction rolls back: no Twice game and no
            // Bob name remain, so both counts stay at 1.
            newGame("Twice", "Bob", "Bob");
            fail("one player twice in a game must be rejected");
        } catch (SQLiteConstraintException expected) {
        }
        assertEquals(1, count("SELECT COUNT(*) FROM Game"));
        assertEquals(1, count("SELECT COUNT(*) FROM PlayerName"));
    }
}
