// Stands in for the measurement rules interpreter's control value (return, break).
package com.google.android.gms.internal.measurement;

public class h extends n_2 {
}
