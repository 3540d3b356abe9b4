/*
 * Named scheduled job that, when run, puts an event flush on the manager's executor, but only if
 * at least one event is pending.
 */
package app.jobs;

import scheduler.JobCommands;

public class PollJob extends JobCommands.NamedJob {
    public final JobManager owner;

    public PollJob(JobManager jobManager) {
        this.owner = jobManager;
    }

    @Override
    public String getName() {
        return "100888";
    }

    @Override
    public void run() {
        if (JobManager.pendingEventCount(this.owner) > 0) {
            JobManager.getExecutor(this.owner).execute(new PollStep(this));
        }
    }
}
