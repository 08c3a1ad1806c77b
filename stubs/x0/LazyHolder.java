// Stands in for recyclerview-selection's default drag and context-click listeners, which ignore the event.
package x0;

public final class LazyHolder {
}
