// Stands in for the measurement remote service interface; nothing is called on it here.
package p1;

public interface m0_2 {
}
