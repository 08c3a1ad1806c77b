// Stands in for the measurement rules engine's "internal.logger" value: it carries the logger it writes to.
package com.google.android.gms.internal.measurement;

public final class d2_2 extends n_2 {
    public final Object a;

    public d2_2(Object logger) {
        this.a = logger;
    }
}
