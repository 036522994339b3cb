package notecanvas;

import app.editor.NoteCanvasController;
import app.geometry.Rect2;
import app.notes.model.ShapeElement;

import drawing.Canvas2;

/**
 * The shape under the pointer drawn on its page after the pages (SwitchTask kind 4): the canvas is moved
 * to the page's row rect and the shape draws itself there.
 */
public final class DeferredShapeDraw implements T2.a_2 {
    public final Canvas2 canvas;
    public final Rect2 rect;
    public final NoteCanvasController editor;
    public final int pageIndex;
    public final ShapeElement shape;

    public DeferredShapeDraw(Canvas2 canvas, Rect2 rect, NoteCanvasController editor, int pageIndex, ShapeElement shape, Canvas2 target) {
        this.canvas = target;
        this.rect = rect;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.shape = shape;
    }

    @Override
    public final Object a() {
        canvas.translate(rect.x, rect.y);
        shape.draw(canvas);
        return kotlin.Unit.INSTANCE;
    }
}
