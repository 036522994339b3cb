/*
 * Turns the end of a drag into a selection, and the lasso flag picks which kind. For a lasso, the
 * outline in lassoPoints is closed and added to a new copy of the selection list, and lassoPoints
 * is then emptied for the next outline. For a box, the start and end offsets are unpacked to
 * screen points and checked for size. Their normalized corners are then mapped through the canvas
 * viewport, and the region goes to applyViewportSelection with the stored states and listeners.
 */
package app.lesson;

import androidx.compose.runtime.MutableState;
import app.editor2.CanvasController;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.util2.DensityScope;
import java.util.ArrayList;
import java.util.List;

/**
 * The end of a drag over the canvas's lesson layer (PointerGestureHandler's onDragEnd). A lasso (lasso set) that closes is
 * added to the selection, whose bounds LassoSelectionTask asks about; a shorter one leaves a notice. A box is cleared, and
 * one larger than 8 px each way is handed, in canvas units with its corners, to the assistant (applyViewportSelection) with
 * the panel's states and jobs in the order that takes them; the last state is not read here.
 */
public final class PointerDragHandler implements T2.a_2 {
    final MutableState lassoPoints;
    final MutableState selection;
    final MutableState dragStart;
    final MutableState dragEnd;
    final MutableState[] states;
    final DensityScope density;
    final CanvasController canvas;
    final GestureListener[] jobs;
    final ConversationStore viewModel;
    final boolean lasso;

    public PointerDragHandler(MutableState lassoPoints, MutableState selection, MutableState dragStart, MutableState dragEnd,
            MutableState e, MutableState f, MutableState g, MutableState h, MutableState i, MutableState j, MutableState k,
            MutableState l, MutableState m, MutableState n, MutableState o, MutableState p, MutableState q, DensityScope density,
            CanvasController canvas, GestureListener first, GestureListener second, GestureListener third,
            GestureListener fourth, GestureListener fifth, GestureListener sixth, ConversationStore viewModel, boolean lasso) {
        this.lassoPoints = lassoPoints;
        this.selection = selection;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        // The states e through q are kept in argument order and a() reaches them by index, so
        // reordering the parameters changes which state each applyViewportSelection slot receives.
        this.states = new MutableState[] {e, f, g, h, i, j, k, l, m, n, o, p, q};
        this.density = density;
        this.canvas = canvas;
        // The listeners are also reached by index; jobs[0] also shows the too-small lasso notice.
        this.jobs = new GestureListener[] {first, second, third, fourth, fifth, sixth};
        this.viewModel = viewModel;
        this.lasso = lasso;
    }

    @Override
    public final Object a() {
        if (this.lasso) {
            List points = (List) this.lassoPoints.getValue();
            // With fewer than four points the outline is left as it is, so the user can keep
            // drawing onto it.
            if (points.size() < 4) {
                this.jobs[0].showMessage("圈选区域太小，请继续圈选");
                return kotlin.Unit.INSTANCE;
            }
            // The copy is closed by repeating the first point, so P0..P3 becomes P0..P3,P0; the
            // selection list is copied too, so the state receives a new list.
            ArrayList closed = new ArrayList(points);
            closed.add(points.get(0));
            ArrayList lassos = new ArrayList((List) this.selection.getValue());
            lassos.add(closed);
            ((W.Z_2) this.selection).setValue(lassos);
            ((W.Z_2) this.lassoPoints).setValue(new ArrayList());
            return kotlin.Unit.INSTANCE;
        }
        // Both ends are cleared before the null check, so every drag end resets the box even when
        // nothing is selected.
        s0.a_2 start = (s0.a_2) this.dragStart.getValue();
        s0.a_2 end = (s0.a_2) this.dragEnd.getValue();
        ((W.Z_2) this.dragStart).setValue(null);
        ((W.Z_2) this.dragEnd).setValue(null);
        if (start == null || end == null) {
            return kotlin.Unit.INSTANCE;
        }
        Point2 from = screen(start);
        Point2 to = screen(end);
        // A box that is thin in either direction is dropped: a drag from (100,100) to (105,300) is
        // only 5 px wide.
        if (Math.abs(from.x - to.x) <= 8 || Math.abs(from.y - to.y) <= 8) {
            return kotlin.Unit.INSTANCE;
        }
        app.document.Viewport viewport = this.canvas.canvasView.getViewport();
        // Taking the min and max corners normalizes a drag made in any direction before the
        // viewport maps them to canvas units.
        Point2 a = viewport.transform(new Point2(Math.min(from.x, to.x), Math.min(from.y, to.y)));
        Point2 b = viewport.transform(new Point2(Math.max(from.x, to.x), Math.max(from.y, to.y)));
        Rect2 region = new Rect2(a.x, a.y, b.x - a.x, b.y - a.y);
        MutableState[] s = this.states;
        GestureListener[] t = this.jobs;
        AiReplyParserKt.applyViewportSelection(this.canvas, this.canvas.noteDocument, null, t[0], this.viewModel, s[0], t[1],
                t[2], t[3], s[1], s[2], s[3], t[4], s[4], s[5], s[6], s[7], s[8], s[9], t[5], s[10], s[11], region,
                app.lists.BoundaryProxy.toList(LessonGeometry.toCornerPoints(region)));
        return kotlin.Unit.INSTANCE;
    }

    private static Point2 screen(s0.a_2 offset) {
        // The long holds x as float bits in its high 32 bits and y in its low 32 bits.
        return new Point2(Float.intBitsToFloat((int) (offset.a >> 32)), Float.intBitsToFloat((int) (offset.a & 0xffffffffL)));
    }
}
