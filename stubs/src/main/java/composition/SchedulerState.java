// Stand-in for Compose's Recomposer.State, in its order.
package composition;

public enum SchedulerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
