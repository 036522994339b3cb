/*
 * Runs when a canvas selection gesture ends and turns it into a selection. With multiSelect set,
 * the points gathered in selectedPoints are unpacked into coordinates and checked by lassoBounds.
 * An accepted lasso moves the gathered points into selectedItems and resets selectedPoints; a
 * rejected one posts a message through snackbar. Otherwise the startPoint/endPoint drag becomes a
 * rectangle in document coordinates, which goes to selectRegion along with the shared tool states,
 * and the drag ends are then cleared. All state holders are supplied by the caller and only read
 * or written here.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.List;

public final class CanvasSelectAction implements T2.a_2 {
    /**
     * Fixed at construction; it decides which branch a() takes on every call.
     */
    public final boolean multiSelect;
    public final j1.d_2 density;
    public final app.editor2.CanvasController plotHost;
    public final W.Z_2 selectedPoints;
    public final W.Z_2 selectedItems;
    public final TemplateState snackbar;
    public final W.Z_2 startPoint;
    public final W.Z_2 endPoint;
    public final ConversationStore toolState;
    public final W.Z_2 selectionMode;
    public final TemplateState pendingEdit;
    public final TemplateState lastSnapshot;
    public final W.Z_2 hoverState;
    public final W.Z_2 dragState;
    public final W.Z_2 resizeState;
    public final TemplateState lassoActive;
    public final TemplateState cancelledState;
    public final W.Z_2 boundsState;
    public final W.Z_2 zoomState;
    public final W.Z_2 offsetState;
    public final W.Z_2 gridState;
    public final W.Z_2 snapState;
    public final W.Z_2 lockState;
    public final TemplateState pasteState;
    public final W.Z_2 flagX;
    public final W.Z_2 flagY;
    public final W.Z_2 dismissFlag;

    /**
     * Stores each argument in its matching field with no checks. The parameter order differs from
     * the field order, so callers must follow this parameter list, not the field list.
     */
    public CanvasSelectAction(W.Z_2 selectedPoints2, W.Z_2 selectedItems2,
            W.Z_2 startPoint2, W.Z_2 endPoint2, W.Z_2 selectionMode2,
            W.Z_2 hoverState2, W.Z_2 dragState2, W.Z_2 resizeState2,
            W.Z_2 boundsState2, W.Z_2 zoomState2, W.Z_2 offsetState2,
            W.Z_2 gridState2, W.Z_2 snapState2, W.Z_2 lockState2,
            W.Z_2 flagX2, W.Z_2 flagY2, W.Z_2 dismissFlag2,
            j1.d_2 density2, app.editor2.CanvasController plotHost2, TemplateState snackbar2,
            TemplateState pendingEdit2, TemplateState lastSnapshot2,
            TemplateState lassoActive2, TemplateState cancelledState2,
            TemplateState pasteState2, ConversationStore toolState2, boolean multiSelect2) {
        this.multiSelect = multiSelect2;
        this.density = density2;
        this.plotHost = plotHost2;
        this.selectedPoints = selectedPoints2;
        this.selectedItems = selectedItems2;
        this.snackbar = snackbar2;
        this.startPoint = startPoint2;
        this.endPoint = endPoint2;
        this.toolState = toolState2;
        this.selectionMode = selectionMode2;
        this.pendingEdit = pendingEdit2;
        this.lastSnapshot = lastSnapshot2;
        this.hoverState = hoverState2;
        this.dragState = dragState2;
        this.resizeState = resizeState2;
        this.cancelledState = cancelledState2;
        this.lassoActive = lassoActive2;
        this.boundsState = boundsState2;
        this.zoomState = zoomState2;
        this.offsetState = offsetState2;
        this.gridState = gridState2;
        this.snapState = snapState2;
        this.lockState = lockState2;
        this.pasteState = pasteState2;
        this.flagX = flagX2;
        this.flagY = flagY2;
        this.dismissFlag = dismissFlag2;
    }

    @Override
    public final Object a() {
        boolean multi = this.multiSelect;
        TemplateState snack = snackbar;
        if (multi) {
            W.Z_2 pointsState = selectedPoints;
            // The coordinates below are taken from selected, which is built from the current
            // selectedPoints list, not from the raw list itself.
            ArrayList selected =
                    G2.o_2.k1((List) pointsState.getValue(), G2.p_2.E0(G2.o_2.Y0((List) pointsState.getValue())));
            ArrayList points = new ArrayList(G2.q_2.K0(selected, 10));
            for (Object item : selected) {
                // x is packed into the high 32 bits, y into the low 32 bits
                long packed = ((s0.a_2) item).a;
                points.add(new app.geometry.Point2(
                        Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))));
            }
            // A null result from lassoBounds rejects the lasso. The second argument is 24 passed
            // through density.t.
            if (AiReplyParserKt.lassoBounds(points, density.t(24)) != null) {
                W.Z_2 itemsState = selectedItems;
                // selectedPoints is read again here, before pointsState is reset below. Reversing
                // that order would make the new items derive from the reset value.
                itemsState.setValue(G2.o_2.k1((List) itemsState.getValue(),
                        G5.b_2.b0(G2.o_2.l1((List) pointsState.getValue(),
                                G2.o_2.X0((List) pointsState.getValue())))));
                pointsState.setValue(G2.w_2.b);
            } else {
                // On rejection selectedPoints is not touched, so the gathered points are kept.
                snack.setQuery("\u5708\u9009\u533a\u57df\u592a\u5c0f\uff0c\u8bf7\u56f4\u4f4f\u8981\u5f15\u7528\u7684\u5185\u5bb9");
            }
        } else {
            W.Z_2 startState = startPoint;
            s0.a_2 start = (s0.a_2) startState.getValue();
            W.Z_2 endState = endPoint;
            s0.a_2 end = (s0.a_2) endState.getValue();
            // Both ends must be present and the drag must exceed 80 on both axes, strictly. For
            // example, start (100,200) and end (300,260) give dx 200 but dy 60, so no region is
            // selected and the drag is only cleared.
            if (start != null) {
                long packed = start.a;
                if (end != null) {
                    long endPacked = end.a;
                    if (Math.abs(Float.intBitsToFloat((int) (packed >> 32)) -
                            Float.intBitsToFloat((int) (endPacked >> 32))) > 80.0f) {
                        if (Math.abs(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) -
                                Float.intBitsToFloat((int) (endPacked & 0xFFFFFFFFL))) > 80.0f) {
                            app.document.Viewport viewport = plotHost.canvasView.getViewport();
                            // Worked example: scale 2, offset (10,5), start (300,400), end
                            // (100,100). The rect starts at (100/2+10, 100/2+5) = (60,55) and is
                            // 200/2 by 300/2 = 100 by 150. The min corner is divided by scale and
                            // then offset; the sizes are only divided.
                            double x1 = Float.intBitsToFloat((int) (packed >> 32));
                            double y1 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
                            double x2 = Float.intBitsToFloat((int) (endPacked >> 32));
                            double y2 = Float.intBitsToFloat((int) (endPacked & 0xFFFFFFFFL));
                            // Throws NullPointerException here if getViewport returned null,
                            // before any rectangle is built.
                            viewport.getClass();
                            // Convert the screen-space drag rectangle into document coordinates
                            app.geometry.Rect2 rect = new app.geometry.Rect2(
                                    (Math.min(x1, x2) / viewport.scale) + viewport.offsetX,
                                    (Math.min(y1, y2) / viewport.scale) + viewport.offsetY,
                                    Math.abs(x2 - x1) / viewport.scale,
                                    Math.abs(y2 - y1) / viewport.scale);
                            // The snackbar and every tool state are shared with selectRegion,
                            // which receives the rectangle in document units rather than screen
                            // units.
                            AiReplyParserKt.selectRegion(toolState, selectionMode, pendingEdit, lastSnapshot, lassoActive, hoverState,
                                    dragState, resizeState, cancelledState, boundsState, zoomState, offsetState, gridState, snapState,
                                    lockState, snack, pasteState, flagX, flagY, rect, null, null, 3145728);
                        }
                    }
                }
            }
            // Runs whether or not a region was selected, so each gesture in this mode ends with no
            // start or end point and dismissFlag false. The multi-select branch does none of this
            // clearing.
            startState.setValue(null);
            endState.setValue(null);
            dismissFlag.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
