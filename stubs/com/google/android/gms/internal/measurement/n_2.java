// Stands in for the measurement rules interpreter's value (zzaq); g is the undefined value.
package com.google.android.gms.internal.measurement;

public class n_2 {
    public static final n_2 g = new n_2();
}
