/*
 * Adapts a forward action to Runnable for an executor; run calls the action and keeps the manager
 * as owner.
 */
package app.jobs;

import scheduler.ForwardAction;

public class ForwardTask implements Runnable {
    public final JobManager owner;
    public final ForwardAction action;

    public ForwardTask(JobManager jobManager, ForwardAction forwardAction) {
        this.owner = jobManager;
        this.action = forwardAction;
    }

    @Override
    public void run() {
        this.action.run();
    }
}
