package app.drag;

/** The drag manager of a host: the listener that hands a view's drag events to the drag target nodes. */
public interface DragManager {
}
