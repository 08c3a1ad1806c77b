/*
 * Dispatches on kind to twelve numbered cases plus a default, casting owner and arg to whatever
 * that case expects, so a mismatch surfaces as ClassCastException inside call. Kinds 0 to 6 read
 * or write the score tables through the dao or repository passed as owner. Kind 7 deletes or sends
 * cached crash reports, kinds 8 and 9 delegate to g2 helpers, and kinds 10, 11 and the default
 * read analytics data. The writes share one shape: b() before the work, p() after it succeeds, and
 * k() in finally. The cursor reads close the cursor and release the query on every path.
 */
package app.scoredb.dao;

import kotlin.jvm.internal.Intrinsics;
import android.database.Cursor;
import android.util.Log;

import com.google.android.gms.internal.measurement.O1_2;
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import entity.GameEntity;
import entity.GamePlayerEntity;
import entity.PlayerNameEntity;
import entity.ScoreEntity;

import g2.v_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import model.PieceType;

import p1.A1_2;
import p1.G1_2;
import p1.o0_2;
import p1.x0_2;
import p1.y0_2;

import result.PieceEntry;

public final class ScoreDatabaseTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ScoreDatabaseTask(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        PieceType pieceType;
        // Returned by kinds 0, 2 and 6, which have no other value to give back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.owner;
        Object input = this.arg;
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // Placeholders are built to match the list length: three ids give IN(?,?,?), bound
                // at positions 1, 2 and 3. An empty list gives IN() with nothing bound.
                sb.append("UPDATE game SET deleted = 1, deletedDateUtc = datetime('now') WHERE game_id IN(");
                int size = ((List) input).size();
                for (int i = 0; i < size; i++) {
                    sb.append("?");
                    if (i < size - 1) {
                        sb.append(",");
                    }
                }
                sb.append(")");
                String sql = sb.toString();
                DBScoreDatabase_Impl database = (DBScoreDatabase_Impl) ((ScoreDao) target).database;
                Intrinsics.checkNotNullParameter(sql, "sql");
                database.assertNotMainThread();
                // assertNotMainThread runs first. The statement is then obtained from c(sql) only
                // when the writable database is already inside a transaction or no suspending
                // transaction id is set. Otherwise control falls through to the
                // IllegalStateException below.
                if (database.getOpenHelper().getWritableDatabase().inTransaction() || database.suspendingTransactionId.get() == null) {
                    D0.k_2 statementCompat = database.getOpenHelper().getWritableDatabase().c(sql);
                    List<Long> ids = (List<Long>) input;
                    // Parameter positions start at 1, so the list's first id binds to index 1.
                    int index = 1;
                    for (Long id : ids) {
                        statementCompat.g(index, id);
                        index++;
                    }
                    // Binding is done before b(), so only execution sits inside the try. If
                    // execution throws, p() is skipped and k() still runs.
                    database.b();
                    try {
                        statementCompat.b();
                        database.p();
                    } finally {
                        database.k();
                    }
                    return unit;
                }
                throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
            case 1:
                ScoreDao dao = (ScoreDao) target;
                DBScoreDatabase_Impl gameDatabase = (DBScoreDatabase_Impl) dao.database;
                gameDatabase.b();
                Long gameId;
                try {
                    EntityInsertAdapter gameAdapter = (EntityInsertAdapter) dao.gameInsertAdapter;
                    GameEntity gameEntity = (GameEntity) input;
                    D0.k_2 gameStatement = gameAdapter.a();
                    long rowId;
                    try {
                        gameAdapter.d(gameStatement, gameEntity);
                        // The value from a() becomes the returned game id. It is assigned only
                        // when execution succeeds; otherwise the exception passes through both
                        // finally blocks and nothing is returned.
                        rowId = gameStatement.a();
                    } finally {
                        // The statement goes back to the adapter through c() even when binding or
                        // execution fails, and this happens before the outer k().
                        gameAdapter.c(gameStatement);
                    }
                    gameId = Long.valueOf(rowId);
                    gameDatabase.p();
                } finally {
                    gameDatabase.k();
                }
                return gameId;
            case 2:
                RoundScoreDao roundScoreDao = (RoundScoreDao) target;
                DBScoreDatabase_Impl gamePlayerDatabase = (DBScoreDatabase_Impl) roundScoreDao.database;
                gamePlayerDatabase.b();
                try {
                    GamePlayerInsertAdapter gamePlayerAdapter = (GamePlayerInsertAdapter) roundScoreDao.gamePlayerInsertAdapter;
                    GamePlayerEntity gamePlayerEntity = (GamePlayerEntity) input;
                    D0.k_2 gamePlayerStatement = gamePlayerAdapter.a();
                    try {
                        gamePlayerAdapter.d(gamePlayerStatement, gamePlayerEntity);
                        // Unlike kind 1, the value from a() is discarded and unit is returned.
                        gamePlayerStatement.a();
                    } finally {
                        gamePlayerAdapter.c(gamePlayerStatement);
                    }
                    gamePlayerDatabase.p();
                } finally {
                    gamePlayerDatabase.k();
                }
                return unit;
            case 3:
                DBScoreDatabase_Impl pieceDatabase = (DBScoreDatabase_Impl) ((RoundScoreDao) target).database;
                z0.t_2 pieceQuery = (z0.t_2) input;
                Cursor pieceCursor = pieceDatabase.n(pieceQuery, null);
                try {
                    // Columns are read by position: 0 as the id, 1 as the name, 2 as the piece
                    // type text.
                    ArrayList entries = new ArrayList(pieceCursor.getCount());
                    while (pieceCursor.moveToNext()) {
                        long id = pieceCursor.getLong(0);
                        String name = pieceCursor.getString(1);
                        // A NULL in column 2 maps to a null PieceType rather than an error.
                        if (pieceCursor.isNull(2)) {
                            pieceType = null;
                        } else {
                            String pieceName = pieceCursor.getString(2);
                            // Only the eight listed names convert. Any other text, including a
                            // differently cased name, throws IllegalArgumentException, which the
                            // catch below rethrows after closing the cursor and releasing the
                            // query.
                            switch (pieceName) {
                                case "RED_CARRIAGE":
                                    pieceType = PieceType.RED_CARRIAGE;
                                    break;
                                case "RED_PLOW":
                                    pieceType = PieceType.RED_PLOW;
                                    break;
                                case "GREEN_PAIL":
                                    pieceType = PieceType.GREEN_PAIL;
                                    break;
                                case "GREEN_PUMP":
                                    pieceType = PieceType.GREEN_PUMP;
                                    break;
                                case "BLUE_PLOW":
                                    pieceType = PieceType.BLUE_PLOW;
                                    break;
                                case "BLUE_PUMP":
                                    pieceType = PieceType.BLUE_PUMP;
                                    break;
                                case "YELLOW_CARRIAGE":
                                    pieceType = PieceType.YELLOW_CARRIAGE;
                                    break;
                                case "YELLOW_PAIL":
                                    pieceType = PieceType.YELLOW_PAIL;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(pieceName));
                            }
                        }
                        entries.add(new PieceEntry(id, name, pieceType));
                    }
                    pieceCursor.close();
                    pieceQuery.d();
                    return entries;
                } catch (Throwable error) {
                    pieceCursor.close();
                    pieceQuery.d();
                    throw error;
                }
            case 4:
                // Same shape as kind 1, returning the value from a() for the inserted player name
                // as a Long.
                ScoreRepository playerNameDao = (ScoreRepository) target;
                DBScoreDatabase_Impl playerNameDatabase = (DBScoreDatabase_Impl) playerNameDao.database;
                playerNameDatabase.b();
                Long playerId;
                try {
                    EntityInsertAdapter playerNameAdapter = (EntityInsertAdapter) playerNameDao.playerNameInsertAdapter;
                    PlayerNameEntity playerNameEntity = (PlayerNameEntity) input;
                    D0.k_2 playerNameStatement = playerNameAdapter.a();
                    long rowId;
                    try {
                        playerNameAdapter.d(playerNameStatement, playerNameEntity);
                        rowId = playerNameStatement.a();
                    } finally {
                        playerNameAdapter.c(playerNameStatement);
                    }
                    playerId = Long.valueOf(rowId);
                    playerNameDatabase.p();
                } finally {
                    playerNameDatabase.k();
                }
                return playerId;
            case 5:
                DBScoreDatabase_Impl nameDatabase = (DBScoreDatabase_Impl) ((ScoreRepository) target).database;
                z0.t_2 nameQuery = (z0.t_2) input;
                Cursor nameCursor = nameDatabase.n(nameQuery, null);
                try {
                    // Null is returned both when there is no row and when the first row's column 0
                    // is NULL, so the caller cannot tell these two cases apart.
                    return nameCursor.moveToFirst() && !nameCursor.isNull(0) ? Long.valueOf(nameCursor.getLong(0)) : null;
                } finally {
                    nameCursor.close();
                    nameQuery.d();
                }
            case 6:
                // Same shape as kind 2, inserting a ScoreEntity through roundDao's
                // scoreInsertAdapter and returning unit.
                RoundDao roundDao = (RoundDao) target;
                DBScoreDatabase_Impl scoreDatabase = (DBScoreDatabase_Impl) roundDao.database;
                scoreDatabase.b();
                try {
                    EntityInsertAdapter scoreAdapter = (EntityInsertAdapter) roundDao.scoreInsertAdapter;
                    ScoreEntity scoreEntity = (ScoreEntity) input;
                    D0.k_2 scoreStatement = scoreAdapter.a();
                    try {
                        scoreAdapter.d(scoreStatement, scoreEntity);
                        scoreStatement.a();
                    } finally {
                        scoreAdapter.c(scoreStatement);
                    }
                    scoreDatabase.p();
                } finally {
                    scoreDatabase.k();
                }
                return unit;
            case 7:
                // The Boolean argument picks the path: false deletes cached report files and true
                // sends them. A null argument throws NullPointerException on unboxing.
                Boolean enabled = (Boolean) input;
                boolean sendReports = enabled.booleanValue();
                RoundScoreDao reportOwner = (RoundScoreDao) target;
                q1.m_2 reportTask;
                if (!sendReports) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    g2.p_2 controller = (g2.p_2) reportOwner.gamePlayerInsertAdapter;
                    g2.i_2 reportFilter = g2.p_2.r_3;
                    // Files in one directory that match reportFilter are removed first. Then every
                    // file listed in the three directories held in reportFiles' fields e, f and g
                    // is passed to l2.a_2.a.
                    for (File file : (List<File>) l2.c_2.e(((File) controller.g.c).listFiles(reportFilter))) {
                        file.delete();
                    }
                    g2.p_2 controller2 = (g2.p_2) reportOwner.gamePlayerInsertAdapter;
                    l2.c_2 reportFiles = ((l2.a_2) controller2.m.b).b;
                    l2.a_2.a(l2.c_2.e(((File) reportFiles.e).listFiles()));
                    l2.a_2.a(l2.c_2.e(((File) reportFiles.f).listFiles()));
                    l2.a_2.a(l2.c_2.e(((File) reportFiles.g).listFiles()));
                    controller2.q.b(null);
                    reportTask = V1.b_2.z(null);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    boolean tokenValid = enabled.booleanValue();
                    v_2 dataCollection = ((g2.p_2) reportOwner.gamePlayerInsertAdapter).b;
                    if (!tokenValid) {
                        dataCollection.getClass();
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    dataCollection.f.b(null);
                    // Sending is chained onto the q1.m_2 held in reportOwner.database, using the
                    // controller's executor and a continuation built around this callable.
                    ExecutorService executorService = (ExecutorService) ((g2.p_2) reportOwner.gamePlayerInsertAdapter).e.a;
                    O1_2 continuation = new O1_2(this, executorService, 17, false);
                    reportTask = ((q1.m_2) reportOwner.database).f(executorService, continuation);
                }
                return reportTask;
            case 8:
                // The string argument and Boolean.FALSE go to a static helper on the g2
                // controller, and null is returned after it completes.
                g2.p_2.a((g2.p_2) target, (String) input, Boolean.FALSE);
                return null;
            case 9:
                return g2.s_2.a((g2.s_2) target, (N0.s_2) input);
            case 10:
                o0_2 measurementService = (o0_2) target;
                measurementService.c.d0();
                // The lookup uses the o field of the G1_2 argument, and its result is wrapped in a
                // new p1.g_2.
                return new p1.g_2(measurementService.c.g(((G1_2) input).o));
            case 11:
                o0_2 measurementService2 = (o0_2) target;
                measurementService2.c.d0();
                p1.i_2 store = measurementService2.c.q;
                A1_2.x(store);
                return store.m0((String) input);
            default:
                G1_2 appInfo = (G1_2) input;
                String appId = appInfo.o;
                d1.m_2.g(appId);
                A1_2 service = (A1_2) target;
                y0_2 consent = service.H(appId);
                x0_2 analyticsStorage = x0_2.ANALYTICS_STORAGE;
                // Two consents must both allow analytics storage: the one stored for the app id,
                // and the one y0_2.f builds from appInfo.J and 100. If either refuses, a message
                // is logged and null is returned instead of the instance id.
                if (consent.i(analyticsStorage) && y0_2.f(appInfo.J, 100).i(analyticsStorage)) {
                    return service.k(appInfo).g();
                }
                service.b().B.b("Analytics storage consent denied. Returning null app instance id");
                return null;
        }
    }
}
