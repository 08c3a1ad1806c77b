// Stands in for datatransport's Priority.
package L0;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
