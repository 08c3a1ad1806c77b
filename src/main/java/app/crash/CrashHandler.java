package app.crash;

import crashlog.CrashHost;
import crashlog.CrashReport;
import crashlog.CrashReporter;

import app.scoredb.dao.CallableTask;

public final class CrashHandler {

    public final CrashHost host;

    public CrashHandler(CrashHost handler) {
        this.host = handler;
    }

    public final void reportException(Exception e) {
        CrashReporter crashReporter = host.reporter;
        Thread thread = Thread.currentThread();
        crashReporter.getClass();
        // Capturing the current thread and the time here records where and when the exception was
        // reported, since the report itself runs later on the reporter's worker.
        crashReporter.worker.submit(new CallableTask(1, new CrashReport(crashReporter, System.currentTimeMillis(), e, thread)));
    }
}
