// Stands in for Firebase Crashlytics' writeToLog task: appends one line to the user log file.
package g2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class m_2 implements Callable<Object> {
    private final p_2 controller;
    private final long timestamp;
    private final String message;

    public m_2(p_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Object call() throws IOException {
        // Unbounded here; the library caps the user log.
        try (Writer writer = new FileWriter(new File(controller.g.c, "userlog"), true)) {
            writer.write(timestamp + " " + message + "\n");
        }
        return null;
    }
}
