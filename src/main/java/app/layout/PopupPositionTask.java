/*
 * Zero-argument task that, when run, asks the host view's position provider for a result from the
 * anchor bounds, anchor size, parent layout direction and window size, and stores it in target.b.
 */
package app.layout;

import app.util2.RectValue;

public final class PopupPositionTask extends kotlin.jvm.internal.Lambda<Object> implements T2.a_2 {
    public final U2.t_2 target;
    public final HostView view;
    public final RectValue anchorBounds;
    public final long anchorSize;
    public final long windowSize;

    public PopupPositionTask(U2.t_2 target, HostView view, RectValue anchorBounds, long anchorSize, long windowSize) {
        super(0);
        this.target = target;
        this.view = view;
        this.anchorBounds = anchorBounds;
        this.anchorSize = anchorSize;
        this.windowSize = windowSize;
    }

    @Override
    public final Object a() {
        HostView hostView = this.view;
        // The layout direction is read when the task runs, not when it is built, so it reflects
        // the view's state at run time.
        this.target.b = hostView.getPositionProvider().i(this.anchorBounds, this.anchorSize, hostView.getParentLayoutDirection(), this.windowSize);
        return kotlin.Unit.INSTANCE;
    }
}
