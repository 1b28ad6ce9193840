// Stand-in for Compose's Recomposer.State, in its order.
package o;

public enum l0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    Idle,
    PendingWork
}
