// Stands in for Play services' GetServiceRequest; fields o to B in constructor order.
package d1;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class d_2 {
    public static final Scope[] C = new Scope[0];
    public static final Feature[] D = new Feature[0];

    public int o;
    public int p;
    public int q;
    public String r;
    public IBinder s;
    public Scope[] t;
    public Bundle u;
    public Account v;
    public Feature[] w;
    public Feature[] x;
    public boolean y;
    public int z;
    public boolean A;
    public String B;

    public d_2(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionless, int requestId, boolean attributionEnabled, String attributionTag) {
        o = version;
        p = serviceId;
        q = clientVersion;
        r = callingPackage;
        s = accountAccessor;
        // Nulls stay null, unlike Play services' GetServiceRequest, which puts empty arrays and an
        // empty Bundle for null scopes, features and extras.
        t = scopes;
        u = extras;
        v = account;
        w = defaultFeatures;
        x = apiFeatures;
        y = connectionless;
        z = requestId;
        A = attributionEnabled;
        B = attributionTag;
    }
}
