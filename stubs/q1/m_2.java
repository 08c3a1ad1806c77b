// Stands in for Play services' Task: a result or failure that arrives once, with continuations run on an executor.
package q1;

import com.google.android.gms.tasks.SuccessContinuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class m_2 {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    /**
     * A second completion returns false and changes nothing, as TaskCompletionSource.trySetResult
     * does; TaskCompletionSource.setResult throws instead.
     */
    public boolean setResult(Object value) {
        return finish(value, null);
    }

    public boolean setException(Exception error) {
        return finish(null, error);
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Gives null before completion or after failure, unlike Play services' Task, whose getResult
     * throws in both cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** onSuccessTask: once this task succeeds, the continuation runs on the executor; its task's outcome becomes the returned task's. */
    public m_2 f(Executor executor, SuccessContinuation continuation) {
        m_2 next = new m_2();
        whenComplete(() -> executor.execute(() -> {
            if (getException() != null) {
                next.setException(getException());
                return;
            }
            try {
                m_2 inner = continuation.then(getResult());
                inner.whenComplete(() -> next.finish(inner.getResult(), inner.getException()));
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    private boolean finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
