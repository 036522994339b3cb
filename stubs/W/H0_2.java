// Stand-in for the shipped Compose runtime's snapshot-flow manager (SnapshotFlowManagerImpl) under its short name:
// n gives the read observer that records what a channel's block reads, c clears the channel's watch set before the
// block runs again, d commits the subscription changes. W.G0_2 manages one channel, W.Y_2 several.
package W;

public abstract class H0_2 {
    public abstract T2.c_2 n(Object channel);

    public abstract void c(Object channel);

    public abstract void d();
}
