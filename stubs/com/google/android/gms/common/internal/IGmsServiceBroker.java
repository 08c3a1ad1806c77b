// Stands in for Play services' IGmsServiceBroker: hands out service binders by service id (here the ones registered with it).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class IGmsServiceBroker {
    /** Status sent when no service of that id is registered (API_UNAVAILABLE). */
    private static final int API_UNAVAILABLE = 16;

    private final Map<Integer, IBinder> services = new HashMap<>();

    public IGmsServiceBroker(Map<Integer, IBinder> services) {
        this.services.putAll(services);
    }

    public void A(d1.o_2 callbacks, d1.d_2 request) throws RemoteException {
        IBinder service = services.get(request.p);
        callbacks.onPostInitComplete(service != null ? 0 : API_UNAVAILABLE, service, null);
    }
}
