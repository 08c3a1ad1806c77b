// Stands in for the measurement BaseGmsClient: asks the broker for service p and keeps the binder its Handler receives.
package p1;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.IGmsServiceBroker;

import java.util.concurrent.atomic.AtomicInteger;

public final class M_2 {
    public final int p;
    public final Context b;
    public final Object g = new Object();
    public IGmsServiceBroker h;
    public final AtomicInteger s = new AtomicInteger();
    public final Handler e;
    public final OnConnectionFailedListener o;
    public IBinder service;

    public M_2(Context context, Looper looper, int serviceId, IGmsServiceBroker broker, OnConnectionFailedListener listener) {
        this.b = context;
        this.p = serviceId;
        this.h = broker;
        this.o = listener;
        // what 1: the broker's answer; what 6: the service went away.
        this.e = new Handler(looper, message -> {
            if (message.what == 1) {
                d1.q_2 answer = (d1.q_2) message.obj;
                if (answer.status == 0) {
                    service = answer.service;
                } else if (o != null) {
                    o.a(new a1.b_2(answer.status));
                }
                return true;
            }
            if (message.what == 6) {
                service = null;
                return true;
            }
            return false;
        });
    }

    /** Stands in for Play services' OnConnectionFailedListener. */
    public interface OnConnectionFailedListener {
        void a(a1.b_2 result);
    }
}
