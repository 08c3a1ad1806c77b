/*
 * Runs one of two parameterised write statements of a RoundDao and binds the stored timestamp and
 * count as parameters 1 and 2. Tag 0 uses the DAO's deleteStatement and any other tag uses its
 * updateStatement. Both branches bracket the statement with the database's b(), p() and k() calls,
 * hand the statement back to its owner in an outer finally, and return kotlin Unit.
 */
package app.scoredb.dao;

import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import java.util.concurrent.Callable;

import z0.v_2;

public final class DeleteCallable2 implements Callable {
    public final int taskType;
    public final RoundDao repository;
    public final long timestamp;
    public final int count;

    /**
     * The third argument is stored as count and bound as parameter 2; the fourth argument only
     * chooses the statement.
     */
    public DeleteCallable2(RoundDao dao, long timestamp, int round, int taskType) {
        this.taskType = taskType;
        this.repository = dao;
        this.timestamp = timestamp;
        this.count = round;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0: {
                RoundDao dao = this.repository;
                v_2 statement = (DeleteQueryStatement) dao.deleteStatement;
                DBScoreDatabase database = (DBScoreDatabase_Impl) dao.database;
                D0.k_2 sqlStatement = statement.a();
                // Bindings are set after a() and before b() on every call, so a reused statement
                // never keeps values from an earlier run.
                sqlStatement.g(1, this.timestamp);
                sqlStatement.g(2, this.count);
                try {
                    database.b();
                    try {
                        sqlStatement.b();
                        // p() is reached only when the statement returns normally. k() in the
                        // inner finally runs either way, and it runs before c() in the outer
                        // finally.
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.c(sqlStatement);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                RoundDao dao = this.repository;
                DBScoreDatabase database = (DBScoreDatabase_Impl) dao.database;
                // This field is also cast to DeleteQueryStatement, so both statement fields of the
                // DAO must hold that type.
                v_2 statement = (DeleteQueryStatement) dao.updateStatement;
                D0.k_2 sqlStatement = statement.a();
                sqlStatement.g(1, this.timestamp);
                sqlStatement.g(2, this.count);
                try {
                    database.b();
                    try {
                        sqlStatement.b();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    statement.c(sqlStatement);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
