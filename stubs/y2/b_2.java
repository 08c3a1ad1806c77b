// Stands in for Firebase's Provider (a lazily given dependency).
package y2;

public interface b_2 {
    Object get();
}
