/*
 * Wraps an exception, the current time and the calling thread in a CallableTask and hands it to
 * the host's g.e.p.
 */
package app.crash;

import g2.n_2;
import g2.p_2;
import g2.s_2;

import app.scoredb.dao.CallableTask;

public final class CrashHandler {

    public final s_2 host;

    public CrashHandler(s_2 handler) {
        this.host = handler;
    }

    public final void reportException(Exception e) {
        p_2 crashReporter = host.g;
        Thread thread = Thread.currentThread();
        // Throws NullPointerException here if host.g is null, before anything is queued.
        crashReporter.getClass();
        crashReporter.e.p(new CallableTask(1, new n_2(crashReporter, System.currentTimeMillis(), e, thread)));
    }
}
