/*
 * Executor step that flushes the owning manager's pending events, reached through the poll job.
 */
package app.jobs;

public class PollStep implements Runnable {
    public final PollJob job;

    public PollStep(PollJob pollJob) {
        this.job = pollJob;
    }

    @Override
    public void run() {
        JobManager.flushEvents(this.job.owner);
    }
}
