package contextutil;

import coroutines.JobImpl;

import kotlin.coroutines.CoroutineContext;

/** Joins a job and a dispatcher into one coroutine context. */
public final class Contexts {
    private Contexts() {
    }

    public static CoroutineContext combine(JobImpl job, CoroutineContext dispatcher) {
        // Coroutines run with this context are children of the job, so cancelling the job cancels
        // them.
        return job.job.plus(dispatcher);
    }
}
