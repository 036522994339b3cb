/*
 * Pointer-input handler with two modes set by its constructors. Kind 0 runs a PointerHoverJob
 * built from three mutable states and the pointer scope, through j1.a_2.n. The static updateHue
 * turns a pointer position into hue, saturation and value and hands them to the callback held in
 * the second state. Kind 1 works on a lesson item over a canvas controller. It seeds holders with
 * the item's rectangle and a zero timer, and passes a resetter, a setter, a reset action and a
 * content lambda sharing those holders, with the pointer scope, to q.I_2.e.
 */
package app.editor2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.geometry.Rect2;
import app.lesson.StateResetAction;
import app.lesson.StateResetter;
import app.lesson.StateSetter;
import app.notes.model.LessonItem;
import app.ui.ContentLambda;

import java.util.ArrayList;

public final class HueWheelPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object subject;
    public final Object target;
    public final W.Z_2 state;

    public HueWheelPointerHandler(W.Z_2 state, W.Z_2 subject, W.Z_2 target) {
        this.kind = 0;
        this.state = state;
        this.subject = subject;
        this.target = target;
    }

    // On the wheel the touch angle sets the hue; inside the inner square x sets saturation and inverted y sets value.
    public static final void updateHue(W.Z_2 mutableState, G0.C_2 awaitPointerEventScope, W.Z_2 mutableState2, long position, boolean onWheel) {
        double[] hsv;
        F2.m_2 current = (F2.m_2) mutableState.getValue();
        double hue = ((Number) current.b).doubleValue();
        double saturation = ((Number) current.n).doubleValue();
        double value = ((Number) current.A).doubleValue();
        // The packed position holds x as float bits in the high 32 bits and y in the low 32 bits.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        // The side is taken from the high 32 bits of the scope's X as an int, and the area is
        // treated as a square of that width.
        float size = (int) (((G0.T_2) awaitPointerEventScope).X >> 32);
        ArrayList items = HueWheel.items;
        float center = size / 2.0f;
        // The square sits inside the ring. For size 200: center 100, inner radius 100 − 26 = 74,
        // side 74 × 1.41421 × 0.94 ≈ 98.4, and the square starts at about 50.8.
        float squareSide = ((center - (size * 0.13f)) * 1.41421f) * 0.94f;
        float squareStart = center - (squareSide / 2.0f);
        if (onWheel) {
            // atan2 yields −180 to 180 degrees, and negatives get 360 added so hue lies in 0 to
            // 360. A point straight above the center gives −90, which becomes 270.
            double atan2 = (Math.atan2(y - center, x - center) * 180.0d) / 3.141592653589793d;
            if (atan2 < 0.0d) {
                atan2 += 360.0d;
            }
            // On the wheel only the hue changes, and saturation and value keep their current
            // values.
            hsv = new double[]{atan2, saturation, value};
        } else {
            // Both ratios are passed to Q.c_2.n with bounds 0 and 1. With the square above, x at
            // 100 gives (100 − 50.8) / 98.4 ≈ 0.5. y is inverted, so the square's top edge gives
            // value 1.
            hsv = new double[]{hue, Q.c_2.n((x - squareStart) / squareSide, 0.0f, 1.0f), Q.c_2.n(1.0f - ((y - squareStart) / squareSide), 0.0f, 1.0f)};
        }
        ((T2.f_2) mutableState2.getValue()).d(hsv[0], hsv[1], hsv[2]);
    }

    @Override
    public final Object invoke(G0.C_2 awaitPointerEventScope, J2.c_2 continuation) {
        switch (this.kind) {
            case 0:
                Object runWithScope = j1.a_2.n(awaitPointerEventScope, new PointerHoverJob(this.state, (W.Z_2) this.subject, awaitPointerEventScope, (W.Z_2) this.target, null), continuation);
                // A suspension marker is passed back unchanged so the caller suspends. Otherwise
                // the block reports Unit.
                return runWithScope == K2.a_2.COROUTINE_SUSPENDED ? runWithScope : kotlin.Unit.INSTANCE;
            default:
                // The rectangle and the timer are kept in shared holder objects. The resetter,
                // reset action and content lambda all receive them, so a change made by one is
                // seen by the others.
                U2.u_2 jobHolder = new U2.u_2(0);
                LessonItem lessonItem = (LessonItem) this.subject;
                jobHolder.b = lessonItem.rect;
                U2.u_2 jobHolder2 = new U2.u_2(0);
                jobHolder2.b = (Rect2) jobHolder.b;
                U2.t_2 timerHolder = new U2.t_2();
                timerHolder.b = 0L;
                W.Z_2 mutableState = this.state;
                StateResetter stateResetter = new StateResetter(jobHolder, lessonItem, jobHolder2, timerHolder, mutableState, 0);
                StateSetter stateSetter = new StateSetter(mutableState, 1);
                CanvasController canvasScreen = (CanvasController) this.target;
                StateResetAction stateResetAction = new StateResetAction(jobHolder2, lessonItem, canvasScreen, mutableState, 0);
                Object handlePointerEvents = q.I_2.e(awaitPointerEventScope, stateResetter, stateResetAction, stateSetter, new ContentLambda(timerHolder, jobHolder2, jobHolder, canvasScreen, mutableState, 8), continuation);
                return handlePointerEvents == K2.a_2.COROUTINE_SUSPENDED ? handlePointerEvents : kotlin.Unit.INSTANCE;
        }
    }

    public HueWheelPointerHandler(W.Z_2 state, LessonItem lessonItem, CanvasController canvasScreen) {
        this.kind = 1;
        this.subject = lessonItem;
        this.state = state;
        this.target = canvasScreen;
    }
}
