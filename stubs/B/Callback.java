// Stands in for recyclerview-selection's method-reference runnables: kind 16 starts drag selection,
// kind 17 keeps the rest of the touch from the row.
package B;

import x0.DispatchCallback;
import x0.RowClickHandler;

public final class Callback implements Runnable {
    private final int kind;
    private final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((RowClickHandler) target).start();
                break;
            default:
                ((DispatchCallback) target).onLongPress();
                break;
        }
    }
}
