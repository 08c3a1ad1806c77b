/*
 * Runs one of two prepared delete statements held by ScoreDao and returns kotlin Unit: kind 0 uses
 * the dao's deleteDeletedGamesStatement, any other kind uses deleteAllGamesStatement. Both
 * branches follow the same order. A statement is obtained from a(), the database's b() precedes
 * execution, p() follows only a successful run, and k() always runs. The statement is handed back
 * through c() last, even when execution throws.
 */
package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import java.util.concurrent.Callable;

import z0.v_2;

public final class DeleteCallable implements Callable {
    public final int kind;
    public final ScoreDao dao;

    public DeleteCallable(ScoreDao dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // Only 0 is special; every other kind, negative ones included, takes the delete-all
        // branch.
        switch (this.kind) {
            case 0:
                DBScoreDatabase_Impl database = (DBScoreDatabase_Impl) this.dao.database;
                v_2 statement = (DeleteQueryStatement) this.dao.deleteDeletedGamesStatement;
                D0.k_2 statementCompat = statement.a();
                try {
                    database.b();
                    try {
                        statementCompat.b();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.c(statementCompat);
                }
                return kotlin.Unit.INSTANCE;
            default:
                DBScoreDatabase_Impl database2 = (DBScoreDatabase_Impl) this.dao.database;
                v_2 statement2 = (DeleteQueryStatement) this.dao.deleteAllGamesStatement;
                D0.k_2 statementCompat2 = statement2.a();
                try {
                    database2.b();
                    try {
                        statementCompat2.b();
                        database2.p();
                    } finally {
                        database2.k();
                    }
                } finally {
                    statement2.c(statementCompat2);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
