/*
 * Runs submitted commands one at a time on the wrapped executor. execute queues each command
 * inside a wrapper that starts the next one when it ends, and active marks that a task is in
 * flight.
 */
package base;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its tasks one after another on the given executor, so that transactions never overlap.
 */
public final class TransactionExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        this.tasks.offer(() -> {
            try {
                command.run();
            } finally {
                // The hand-off is in finally, so a command that throws still releases the queue;
                // otherwise active would stay set and every later task would wait forever.
                this.scheduleNext();
            }
        });
        if (this.active == null) {
            this.scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        this.active = this.tasks.poll();
        if (this.active != null) {
            this.executor.execute(this.active);
        }
    }
}
