package app.drag;

/** The traverse key that drag target nodes share, so a search visits only drag targets. */
public final class DragTraverseKey {
    public static final DragTraverseKey INSTANCE = new DragTraverseKey();

    private DragTraverseKey() {
    }
}
