// Stands in for recyclerview-selection's Resettable: an input step that can be cut short.
package x0;

public interface SelectionObserver {
    void reset();
}
