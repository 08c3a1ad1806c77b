// Stands in for Firebase Crashlytics' CrashlyticsReportPersistence: the stored reports.
package l2;

import java.io.File;
import java.util.List;

public final class a_2 {
    public final c_2 b;

    public a_2(c_2 files) {
        this.b = files;
    }

    public static void a(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
