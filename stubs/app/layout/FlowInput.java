// Hand-written stand-in for Compose UI's PopupPositionProvider under the later name app.layout.FlowInput:
// calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize); the popup host calls it by its short
// name (HostView.PositionProvider.i).
package app.layout;

public interface FlowInput extends HostView.PositionProvider {
    long calculateScroll(app.util2.RectValue bounds, long anchor, app.util2.LayoutDirection direction, long size);

    @Override
    default long i(app.util2.RectValue anchorBounds, long anchorSize, Object layoutDirection, long windowSize) {
        return calculateScroll(anchorBounds, anchorSize, (app.util2.LayoutDirection) layoutDirection, windowSize);
    }
}
