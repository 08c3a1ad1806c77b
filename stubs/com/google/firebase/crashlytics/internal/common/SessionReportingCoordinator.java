// Stands in for Firebase Crashlytics' SessionReportingCoordinator: sending hands each stored report to the uploader queue.
package com.google.firebase.crashlytics.internal.common;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class SessionReportingCoordinator {
    public final l2.a_2 b;
    /** Reports handed over for upload; the network side is not part of the stand-in. */
    public final ConcurrentLinkedQueue<byte[]> sent = new ConcurrentLinkedQueue<>();

    public SessionReportingCoordinator(l2.a_2 persistence) {
        this.b = persistence;
    }

    public q1.m_2 c(Executor executor) {
        q1.m_2 task = new q1.m_2();
        executor.execute(() -> {
            List<File> reports = l2.c_2.e(b.b.e.listFiles());
            try {
                for (File report : reports) {
                    sent.add(Files.readAllBytes(report.toPath()));
                    report.delete();
                }
                task.setResult(null);
            } catch (IOException e) {
                task.setException(e);
            }
        });
        return task;
    }
}
