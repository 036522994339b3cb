// Stand-in for Compose foundation's BringIntoViewSpec under a later name: how far to scroll so that an item of size at
// offset in a container of containerSize shows. An item already in view, or one that overflows the container on both
// sides, needs no scroll; else the smaller of the moves that align its leading or its trailing edge.
package scrolling;

public class FrameTime {
    public static final FrameTime DEFAULT = new FrameTime();

    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0 && trailing <= containerSize) return 0f;
        if (offset < 0 && trailing > containerSize) return 0f;
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
