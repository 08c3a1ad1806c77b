// Stands in for Firebase Crashlytics' CrashlyticsReport: its fields by JSON name; a is the charset of its bytes.
package i2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class O0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    public final Map<String, Object> fields;

    public O0_2(Map<String, Object> fields) {
        this.fields = fields;
    }
}
