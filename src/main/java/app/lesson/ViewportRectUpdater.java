/*
 * Computes where a lesson item's rect should sit and publishes the result to several holders. When
 * visibleFlag is true, the screen area from (margin, margin) to (maxX - margin, maxY - margin) is
 * mapped into page-local coordinates of the page at pageIndex and bounded with that page's width
 * and height. The item's rect is then scaled down to fit that area and centered in it. When the
 * flag is false, the item's own rect is used unchanged. The result goes to rectHolder, outputRect
 * and rectSink, and scrollHolder is reset to 0.
 */
package app.lesson;

import app.editor.PageLayout;
import app.editor2.NoteEditor;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;

public final class ViewportRectUpdater implements T2.c_2 {
    public final U2.u_2 outputRect;
    public final LessonItem pageRect;
    public final int pageIndex;
    public final W.Z_2 rectSink;
    public final U2.u_2 rectHolder;
    public final NoteEditor pageState;
    /**
     * The inset applied to each side of the screen area, in screen coordinates.
     */
    public final int margin;
    public final W.Z_2 visibleFlag;
    /**
     * Together with maxX, this gives the far screen corner before margin is subtracted.
     */
    public final int maxY;
    public final int maxX;
    public final U2.t_2 scrollHolder;

    public ViewportRectUpdater(U2.u_2 jobHolder, W.Z_2 mutableState, NoteEditor noteEditor, int i, int i2, int i3, int i4, LessonItem lessonItem, U2.u_2 jobHolder2, U2.t_2 timerHolder, W.Z_2 mutableState2) {
        this.rectHolder = jobHolder;
        this.visibleFlag = mutableState;
        this.pageState = noteEditor;
        this.pageIndex = i;
        this.margin = i2;
        this.maxX = i3;
        this.maxY = i4;
        this.pageRect = lessonItem;
        this.outputRect = jobHolder2;
        this.scrollHolder = timerHolder;
        this.rectSink = mutableState2;
    }

    @Override
    public final Object h(Object obj) {
        s0.a_2 value = (s0.a_2) obj;
        boolean zBooleanValue = ((Boolean) this.visibleFlag.getValue()).booleanValue();
        LessonItem lessonItem = this.pageRect;
        Rect2 rect2 = lessonItem.rect;
        if (zBooleanValue) {
            NoteEditor noteEditor = this.pageState;
            PageLayout pageLayout = noteEditor.canvasState;
            ItemGroup itemGroup = (ItemGroup) pageLayout.document.pages.get(this.pageIndex);
            int i = this.margin;
            // Visible screen area (inset by the margin) mapped into page coordinates.
            Point2 pointContentToPageLocal = pageLayout.contentToPageLocal(this.pageIndex, pageLayout.screenToContent(new Point2(i, i)));
            Point2 pointContentToPageLocal2 = pageLayout.contentToPageLocal(this.pageIndex, pageLayout.screenToContent(new Point2(this.maxX - i, this.maxY - i)));
            U2.j_2.f("rect", rect2);
            double d = pointContentToPageLocal.x;
            double d2 = pointContentToPageLocal.y;
            double d3 = pointContentToPageLocal2.x;
            double d4 = pointContentToPageLocal2.y;
            // Taking the min and the absolute difference gives a positive-size box even if the
            // mapping returns the two corners in reverse order.
            double dMin = Math.min(d, d3);
            double dMin2 = Math.min(d2, d4);
            double dAbs = Math.abs(d3 - d);
            double dAbs2 = Math.abs(d4 - d2);
            double d5 = itemGroup.width;
            double d6 = itemGroup.height;
            double dClamp = Q.c_2.m(dMin, 0.0d, d5);
            double dClamp2 = Q.c_2.m(dMin + dAbs, dClamp, d5);
            double dClamp3 = Q.c_2.m(dMin2, 0.0d, d6);
            double dClamp4 = Q.c_2.m(dMin2 + dAbs2, dClamp3, d6);
            double d7 = rect2.width;
            double d8 = rect2.height;
            // Shrink the rect (keeping its aspect ratio) to fit the visible area and center it there.
            if (!(dClamp2 <= dClamp) && !(dClamp4 <= dClamp3) && !(d7 <= 0.0d) && !(d8 <= 0.0d)) {
                // The scale never exceeds 1, so the rect only shrinks. Example: a 400 by 300 area
                // and an 800 by 200 rect give min(1, 0.5, 1.5) = 0.5, which yields 400 by 100; a
                // 100 by 100 rect stays at scale 1.
                double dMin3 = Math.min(1.0d, Math.min((dClamp2 - dClamp) / d7, (dClamp4 - dClamp3) / d8));
                double d9 = d7 * dMin3;
                double d10 = d8 * dMin3;
                // The origin centers the scaled rect between the area's edges: left 0, right 400
                // and width 400 give x = (0 + 400 - 400) / 2 = 0, with the page size minus the
                // scaled size passed as the upper bound.
                rect2 = new Rect2(Q.c_2.m(((dClamp + dClamp2) - d9) / 2.0d, 0.0d, d5 - d9), Q.c_2.m(((dClamp3 + dClamp4) - d10) / 2.0d, 0.0d, d6 - d10), d9, d10);
            }
        }
        // Both holders receive the same Rect2 instance, and the scroll value returns to 0 before
        // rectSink is set last from the value just written to rectHolder.
        this.rectHolder.b = rect2;
        this.outputRect.b = rect2;
        this.scrollHolder.b = 0L;
        W.Z_2 mutableState = this.rectSink;
        U2.u_2 jobHolder = this.rectHolder;
        mutableState.setValue((Rect2) jobHolder.b);
        return kotlin.Unit.INSTANCE;
    }
}
