// Hand-written stand-in for Compose UI's PopupLayout (the view that hosts a popup) under the later name
// app.layout.HostView: its position provider, which places the popup against its anchor, and the layout direction of
// the composition it came from.
package app.layout;

public class HostView extends android.widget.FrameLayout {
    /** PopupPositionProvider.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize) */
    public interface PositionProvider {
        long i(app.util2.RectValue anchorBounds, long anchorSize, Object layoutDirection, long windowSize);
    }

    private PositionProvider positionProvider;
    private Object parentLayoutDirection;

    public HostView(android.content.Context context, PositionProvider positionProvider, Object parentLayoutDirection) {
        super(context);
        this.positionProvider = positionProvider;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    public PositionProvider getPositionProvider() {
        return positionProvider;
    }

    public Object getParentLayoutDirection() {
        return parentLayoutDirection;
    }
}
