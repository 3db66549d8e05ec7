/*
 * Base Runnable that calls the subclass's execute() and then tells an optional listener the task
 * finished, logging any throwable instead of letting it escape the thread.
 */
package app.core;

public abstract class TaskRunnable implements Runnable {

    public TaskCallback listener;

    @Override
    public final void run() {
        try {
            // Thread.interrupted() also clears the flag. An interrupt before the start skips
            // execute, and one during execute skips the listener.
            if (!Thread.interrupted()) {
                this.execute();
                if (!Thread.interrupted() && this.listener != null) {
                    this.listener.onTaskFinished(this);
                }
            }
        } catch (final Throwable th) {
            LogUtil.recordException("ThreadTask", "run", th);
            th.printStackTrace();
        }
    }

    /**
     * Executes the task. Implement this method to define task logic.
     */
    public abstract void execute();
}
