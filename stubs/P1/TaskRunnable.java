// Stands in for recyclerview-selection's haptic runnable (kind 22): a long press that selects is felt.
package P1;

import android.view.HapticFeedbackConstants;

import x0.RecyclerSetup;

public final class TaskRunnable implements Runnable {
    private final RecyclerSetup setup;

    public TaskRunnable(int kind, RecyclerSetup setup) {
        this.setup = setup;
    }

    @Override
    public void run() {
        setup.recyclerView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
