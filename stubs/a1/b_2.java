// Stands in for Play services' ConnectionResult (p is the status code; 0 is success).
package a1;

public final class b_2 {
    public final int p;

    public b_2(int statusCode) {
        this.p = statusCode;
    }
}
