// Stands in for Firebase Crashlytics' APP_EXCEPTION_MARKER_FILTER.
package g2;

import java.io.File;
import java.io.FilenameFilter;

public final class i_2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(".ae");
    }
}
