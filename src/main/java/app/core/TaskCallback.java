package app.core;

/** Listener told when a TaskRunnable has finished executing; the base listener ignores it. */
public class TaskCallback {

    public void onTaskFinished(TaskRunnable task) {
    }
}
