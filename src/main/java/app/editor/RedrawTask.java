/*
 * Draws one shape in page-local coordinates when invoked. It clips a canvas to the given bounds,
 * moves the origin to the corner of the bounds, applies the rotation of the page at the given
 * index, and then has the shape draw onto the second canvas.
 */
package app.editor;

import app.geometry.Rect2;
import drawing.Canvas2;
import app.notes.model.ItemGroup;
import app.notes.model.ShapeElement;

public final class RedrawTask implements T2.a_2 {
    public final Canvas2 canvas;
    public final Rect2 bounds;
    public final int index;
    public final ShapeElement handler;
    public final Canvas2 overlay;
    public final NoteCanvasController state;

    public RedrawTask(Canvas2 canvas2, Rect2 rect2, NoteCanvasController noteCanvasController, int i, ShapeElement shapeElement, Canvas2 canvas22) {
        this.canvas = canvas2;
        this.bounds = rect2;
        this.state = noteCanvasController;
        this.index = i;
        this.handler = shapeElement;
        this.overlay = canvas22;
    }

    @Override
    public final Object a() {
        Canvas2 canvas2 = canvas;
        Rect2 rect2 = bounds;
        canvas2.clipRect(rect2);
        canvas2.translate(rect2.x, rect2.y);
        PageLayout pageLayout = state.state;
        // The page is cast to ItemGroup, so a page of any other type fails with
        // ClassCastException.
        ItemGroup item = (ItemGroup) pageLayout.document.pages.get(index);
        pageLayout.applyRotation(canvas2, item);
        handler.draw(overlay);
        return kotlin.Unit.INSTANCE;
    }
}
