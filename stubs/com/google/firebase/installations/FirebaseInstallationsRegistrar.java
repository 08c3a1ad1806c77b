// Stands in for Firebase's FirebaseInstallationsRegistrar: its FirebaseInstallations component, built from the container's Context.
package com.google.firebase.installations;

import android.content.Context;

import a2.t_2;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(t_2 container) {
        return new FirebaseInstallations((Context) container.get(Context.class));
    }
}
