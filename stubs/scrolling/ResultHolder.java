// Stand-in for Compose foundation's UpdatableAnimationState under a later name: value is the scroll still to run.
package scrolling;

public final class ResultHolder {
    public float value;
}
