package app.scheduler;

/**
 * State of the scheduler that runs a JobSpec.
 */
public final class SchedulerState {
}
