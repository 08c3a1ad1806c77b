// Stands in for Play services' GoogleApiAvailabilityLight (a is the client library's version code).
package a1;

public final class d_2 {
    public static final int a = 12451000;

    private d_2() {
    }
}
