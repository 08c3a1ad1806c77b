// Stands in for datatransport's TransportFactory.
package L0;

public interface e_2 {
}
