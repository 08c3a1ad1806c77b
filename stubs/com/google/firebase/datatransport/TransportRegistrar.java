// Stands in for Firebase's TransportRegistrar: its three TransportFactory components (a: the current backend, b and c: the legacy one).
package com.google.firebase.datatransport;

import O0.s_2;

import a2.t_2;

public final class TransportRegistrar {
    private TransportRegistrar() {
    }

    public static Object a(t_2 container) {
        return new s_2("cct");
    }

    public static Object b(t_2 container) {
        return new s_2("cct-legacy");
    }

    public static Object c(t_2 container) {
        return new s_2("cct-legacy");
    }
}
