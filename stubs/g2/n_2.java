// Stands in for Firebase Crashlytics' non-fatal report task: writes the report file of a caught exception.
package g2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public final class n_2 implements Runnable {
    private final p_2 controller;
    private final long time;
    private final Throwable error;
    private final Thread thread;

    public n_2(p_2 controller, long time, Throwable error, Thread thread) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        File reports = controller.m.b.b.e;
        try (PrintWriter writer = new PrintWriter(new FileWriter(File.createTempFile(time + "_nonfatal", "", reports)))) {
            writer.println("thread " + thread.getName());
            error.printStackTrace(writer);
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Could not write the non-fatal report", e);
        }
    }
}
