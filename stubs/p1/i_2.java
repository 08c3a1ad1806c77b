// Stands in for the measurement store: rows kept by app id.
package p1;

import java.util.concurrent.ConcurrentHashMap;

public final class i_2 {
    public final ConcurrentHashMap<String, Object> rows = new ConcurrentHashMap<>();

    public Object m0(String appId) {
        return rows.get(appId);
    }
}
