/*
 * Wraps one event stat as a Runnable; running it hands that stat to JobManager.sendEvent with the
 * owning manager.
 */
package app.jobs;

import stats.event.EventStat;

public class InitTask implements Runnable {
    public final JobManager owner;
    public final EventStat task;

    public InitTask(JobManager jobManager, EventStat eventStat) {
        this.owner = jobManager;
        this.task = eventStat;
    }

    @Override
    public void run() {
        JobManager.sendEvent(this.owner, this.task);
    }
}
