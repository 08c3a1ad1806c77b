// Stands in for Firebase Crashlytics' CrashlyticsBackgroundWorker: one thread that runs what it is given, in order.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsBackgroundWorker {
    public final ExecutorService a = Executors.newSingleThreadExecutor();

    public q1.m_2 p(Callable<?> callable) {
        q1.m_2 task = new q1.m_2();
        a.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
