// Stands in for recyclerview-selection's OperationMonitor: whether a drag selection is running.
package x0;

public final class OperationMonitor {
    public boolean started;
    // The monitor as a Resettable: a reset ends the running operation.
    public final Object listener = (SelectionObserver) () -> started = false;
}
