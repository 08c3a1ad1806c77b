// Stands in for datatransport's Encoding (the payload format's name).
package L0;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
