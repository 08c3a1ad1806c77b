// Stands in for the measurement component that holds the service's logger in y.
package p1;

public final class d0_2 {
    public final Object y;

    public d0_2(Object logger) {
        this.y = logger;
    }
}
