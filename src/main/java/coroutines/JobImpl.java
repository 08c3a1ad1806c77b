package coroutines;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A new job, child of parent when one is given. */
public final class JobImpl {
    public final CompletableJob job;

    public JobImpl(Job parent) {
        // A null parent gives a root job. Otherwise cancelling the parent cancels this job.
        this.job = JobKt.Job(parent);
    }
}
