// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue under a later name: the waiting requests, the
// newest last.
package scrolling;

public final class RequestQueue {
    public final vector.MutableVector items = new vector.MutableVector(new Object[16]);
}
