package notecanvas;

import app.editor.NoteCanvasController;
import app.editor.StrokeEntry;
import app.geometry.Rect2;
import app.notes.model.InkStroke;

import drawing.Canvas2;

/**
 * A stroke drawn on its page after the pages (SwitchTask kind 4 submits the stroke being drawn and the
 * deferred strokes): the canvas is moved to the page's row rect and the stroke draws itself there.
 */
public final class DeferredPageDraw implements T2.a_2 {
    public final Canvas2 canvas;
    public final Rect2 rect;
    public final NoteCanvasController editor;
    public final int pageIndex;
    public final InkStroke stroke;

    /** The stroke being drawn. */
    public DeferredPageDraw(Canvas2 canvas, Rect2 rect, NoteCanvasController editor, int pageIndex, NoteCanvasController owner, Canvas2 target, InkStroke stroke) {
        this.canvas = target;
        this.rect = rect;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.stroke = stroke;
    }

    /** A deferred stroke of the controller. */
    public DeferredPageDraw(Canvas2 canvas, Rect2 rect, NoteCanvasController editor, int pageIndex, Canvas2 target, StrokeEntry entry, NoteCanvasController owner) {
        this.canvas = target;
        this.rect = rect;
        this.editor = editor;
        this.pageIndex = pageIndex;
        this.stroke = entry.stroke;
    }

    @Override
    public final Object a() {
        canvas.translate(rect.x, rect.y);
        stroke.draw(canvas);
        return kotlin.Unit.INSTANCE;
    }
}
