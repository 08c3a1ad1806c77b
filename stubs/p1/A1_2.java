// Stands in for the measurement service manager: its worker thread, per-app consent and app-instance ids, the store and the service connection.
package p1;

import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class A1_2 {
    public final i_2 q = new i_2();
    public T_2 v;
    /** Consent strings by app id. */
    public final Map<String, String> consents = new HashMap<>();
    private final Map<String, String> instanceIds = new HashMap<>();
    private final MeasurementLog log = new MeasurementLog();
    private volatile Thread workerThread;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        workerThread = new Thread(runnable, "Measurement Worker");
        return workerThread;
    });

    public static void x(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void d0() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public y0_2 H(String appId) {
        return y0_2.f(consents.get(appId), 100);
    }

    public Bundle g(String appId) {
        y0_2 consent = H(appId);
        Bundle bundle = new Bundle();
        for (x0_2 type : x0_2.values()) {
            bundle.putString(type.key, consent.i(type) ? "granted" : "denied");
        }
        return bundle;
    }

    public synchronized AppInstance k(G1_2 app) {
        String id = instanceIds.get(app.o);
        if (id == null) {
            id = UUID.randomUUID().toString();
            instanceIds.put(app.o, id);
        }
        return new AppInstance(id);
    }

    public MeasurementLog b() {
        return log;
    }

    /** An app's record; g gives its app-instance id. */
    public static final class AppInstance {
        private final String id;

        AppInstance(String id) {
            this.id = id;
        }

        public String g() {
            return id;
        }
    }

    /** The service's log; B is its warning channel. */
    public static final class MeasurementLog {
        public final Channel B = new Channel();

        public static final class Channel {
            public void b(String message) {
                Log.w("FA", message);
            }
        }
    }
}
