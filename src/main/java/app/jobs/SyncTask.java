/*
 * Wraps one perf stat as a Runnable; running it passes that stat to JobManager.sendPerf with the
 * owning manager.
 */
package app.jobs;

import stats.event.PerfStat;

public class SyncTask implements Runnable {
    public final JobManager owner;
    public final PerfStat task;

    public SyncTask(JobManager jobManager, PerfStat perfStat) {
        this.owner = jobManager;
        this.task = perfStat;
    }

    @Override
    public void run() {
        JobManager.sendPerf(this.owner, this.task);
    }
}
