/*
 * Wraps one of four unrelated jobs behind Callable, chosen by the integer tag set at construction
 * and cast from the single payload field when call() runs. Tag 0 runs a repository's prepared
 * delete statement between the database's b(), p() and k() calls and returns kotlin Unit. Tag 1
 * calls run() on the payload and returns null, and tag 2 wraps the payload's y field in a new
 * d2_2. Any other tag reads the service's connection and then throws.
 */
package app.scoredb.dao;

import com.google.android.gms.internal.measurement.d2_2;
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase;
import com.melrorix.dutchblitzscorer.database.DBScoreDatabase_Impl;

import java.util.concurrent.Callable;

import p1.A1_2;
import p1.T_2;
import p1.d0_2;
import p1.m0_2;
import p1.o0_2;
import p1.v_2;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(). The payload must have the type that branch casts it to, or
     * call() throws ClassCastException.
     */
    public final int taskType;
    public Object payload;

    /**
     * The tag is fixed at 2 and payload stays null until it is assigned. call() reads payload.y,
     * so a null payload fails there.
     */
    public CallableTask() {
        this.taskType = 2;
    }

    public CallableTask(int i, Object obj) {
        this.taskType = i;
        this.payload = obj;
    }

    /**
     * The event and string arguments are not stored; only the service is kept, under tag 3.
     */
    public CallableTask(o0_2 service, v_2 event, String str) {
        this.taskType = 3;
        this.payload = service;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0:
                ScoreRepository scoreRepository = (ScoreRepository) this.payload;
                DBScoreDatabase database = (DBScoreDatabase_Impl) scoreRepository.database;
                DeleteQueryStatement helper = (DeleteQueryStatement) scoreRepository.deleteStatement;
                // The statement taken from the helper here is handed back with c() in the outer
                // finally, even when the database calls throw.
                D0.k_2 sqlStatement = helper.a();
                try {
                    // b() runs before the statement and p() only after the statement returns
                    // normally. k() sits in a finally, so it runs after either outcome and before
                    // the statement is handed back.
                    database.b();
                    try {
                        sqlStatement.b();
                        database.p();
                    } finally {
                        database.k();
                    }
                } finally {
                    helper.c(sqlStatement);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ((g2.n_2) this.payload).run();
                return null;
            case 2:
                return new d2_2(((d0_2) this.payload).y);
            default:
                o0_2 service = (o0_2) this.payload;
                service.c.d0();
                T_2 connection = service.c.v;
                A1_2.x(connection);
                connection.j();
                ((m0_2) connection.o).getClass();
                // Every path through the default branch ends in this throw, so a tag-3 task never
                // returns a value.
                throw new IllegalStateException("Unexpected call on client side");
        }
    }
}
