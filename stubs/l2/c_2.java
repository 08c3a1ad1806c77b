// Stands in for Firebase Crashlytics' FileStore: the root and the three report directories.
package l2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    public final File c;
    public final File e;
    public final File f;
    public final File g;

    public c_2(File root) {
        this.c = root;
        this.e = new File(root, "reports");
        this.f = new File(root, "priority-reports");
        this.g = new File(root, "native-reports");
        e.mkdirs();
        f.mkdirs();
        g.mkdirs();
    }

    public static List<File> e(File[] files) {
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }
}
