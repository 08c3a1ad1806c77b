// Stands in for the measurement service connection: o is the bound remote service, null until connected.
package p1;

public final class T_2 {
    public Object o;

    public void j() {
        if (o == null) {
            throw new IllegalStateException("Not connected to the measurement service");
        }
    }
}
