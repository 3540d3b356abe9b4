/*
 * Executor step that flushes the owning manager's pending perf records, reached through the retry
 * job.
 */
package app.jobs;

public class RetryStep implements Runnable {
    public final RetryJob job;

    public RetryStep(RetryJob retryJob) {
        this.job = retryJob;
    }

    @Override
    public void run() {
        JobManager.flushPerf(this.job.owner);
    }
}
