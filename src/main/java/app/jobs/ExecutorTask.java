/*
 * Adapts an executor action to Runnable so an executor can run it; run delegates to the action.
 */
package app.jobs;

import scheduler.ExecutorAction;

public class ExecutorTask implements Runnable {
    public final JobManager owner;
    public final ExecutorAction action;

    public ExecutorTask(JobManager jobManager, ExecutorAction executorAction) {
        this.owner = jobManager;
        this.action = executorAction;
    }

    @Override
    public void run() {
        this.action.run();
    }
}
