// Stand-in for the shipped Compose runtime's snapshot-flow subscription change under its short name: a watched object
// and the channel that watches it, as a multi-channel manager (W.Y_2) records it.
package W;

public final class V_2 {
    public final Object a;
    public final Object b;

    public V_2(Object watched, Object channel) {
        this.a = watched;
        this.b = channel;
    }
}
