// Stands in for the measurement service binder: calls reach the manager in c.
package p1;

public final class o0_2 {
    public final A1_2 c;

    public o0_2(A1_2 manager) {
        this.c = manager;
    }
}
