// Stand-in for Compose foundation's BringIntoView request (ContentInViewNode.Request) under a later name: the bounds
// to bring into view, read again each frame, and the caller waiting for them to be visible.
package scrolling;

public final class ScrollRequest {
    public final functions.Action boundsProvider;
    public final kotlin.coroutines.Continuation<kotlin.Unit> continuation;

    public ScrollRequest(functions.Action boundsProvider, kotlin.coroutines.Continuation<kotlin.Unit> continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
