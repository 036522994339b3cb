/*
 * Handles input events over four state holders and an owning editor. Modes 0 to 3 store a flag or
 * a number taken from the input. When a flag is on, they keep one number on one side of another
 * value, then pass the owner and all four states to ActionDispatch.dispatch. The role of each
 * state depends on the mode: in modes 0 and 2, enabledState and minState hold Boolean flags and
 * maxState and strokeState hold numbers, while in modes 1 and 3, minState holds the numeric limit.
 * Mode 4 paints onto the drawing scope it receives.
 */
package app.editor2;

import java.util.Iterator;
import java.util.List;

/**
 * Handles the linked flag and value inputs (modes 0 to 3) and, in mode 4, draws the
 * stroke and rectangle overlay on the canvas.
 */
public final class ControlHandler implements T2.c_2 {
    /**
     * Values 0 to 3 pick an input branch, and any other value draws.
     */
    public final int mode;
    public final W.Z_2 enabledState;
    public final W.Z_2 minState;
    public final W.Z_2 maxState;
    public final W.Z_2 strokeState;
    /**
     * Passed to ActionDispatch.dispatch after every input change. In drawing mode, a null owner or
     * one that is loading selects stroke drawing.
     */
    public final NoteEditor owner;

    /**
     * Takes the same fields as the second constructor, with only the parameter order differing, so
     * callers must match that order.
     */
    public ControlHandler(W.Z_2 enabledState, W.Z_2 minState, W.Z_2 maxState, W.Z_2 strokeState, NoteEditor owner,
            int mode) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.minState = minState;
        this.maxState = maxState;
        this.strokeState = strokeState;
        this.owner = owner;
    }

    @Override
    public final Object h(Object o1) {
        switch (this.mode) {
            /* Stores the flag; when both flags are set, lowers the value to the limit. */
            case 0:
                {
                    Boolean enabled = (Boolean) o1;
                    W.Z_2 enabledState = this.enabledState;
                    enabledState.setValue(enabled);
                    // The flag is read back from the state after storing it, not taken from the
                    // input.
                    boolean isEnabled = (Boolean) enabledState.getValue();
                    W.Z_2 minState = this.minState;
                    W.Z_2 maxState = this.maxState;
                    W.Z_2 strokeState = this.strokeState;
                    // For example, with both flags on, maxState at 900 and strokeState at 600,
                    // maxState becomes 600. With maxState at 400, it is left alone.
                    if (isEnabled && (Boolean) minState.getValue()
                            && ((Number) maxState.getValue()).intValue() > ((Number) strokeState.getValue()).intValue()) {
                        maxState.setValue(((Number) strokeState.getValue()).intValue());
                    }
                    ActionDispatch.dispatch(owner, enabledState, maxState, minState, strokeState);
                    break;
                }
            /* Clamps the value to 20..1600 and, when the flag is set, to at most the limit. */
            case 1:
                {
                    int input = (Integer) o1;
                    int limit = 1600;
                    // For example, input 2000 with the flag on and minState at 800 clamps to 1600
                    // and then lowers to 800. With the flag off it stays 1600, and input 5 becomes
                    // 20.
                    int clamped = Q.c_2.o(input, 20, 1600);
                    W.Z_2 enabledState = this.enabledState;
                    boolean isEnabled = (Boolean) enabledState.getValue();
                    W.Z_2 minState = this.minState;
                    if (isEnabled) {
                        limit = ((Number) minState.getValue()).intValue();
                    }
                    // When the flag is on, the limit replaces 1600 outright, so a limit below 20
                    // can take the stored value under the clamp range.
                    Integer value = clamped > limit ? limit : clamped;
                    W.Z_2 maxState = this.maxState;
                    maxState.setValue(value);
                    ActionDispatch.dispatch(owner, strokeState, maxState, enabledState, minState);
                    break;
                }
            /* Stores the flag; when both flags are set, raises the value to the limit. */
            case 2:
                {
                    Boolean enabled = (Boolean) o1;
                    W.Z_2 enabledState = this.enabledState;
                    enabledState.setValue(enabled);
                    boolean isEnabled = (Boolean) enabledState.getValue();
                    W.Z_2 minState = this.minState;
                    W.Z_2 maxState = this.maxState;
                    W.Z_2 strokeState = this.strokeState;
                    // For example, with both flags on, maxState at 300 and strokeState at 600,
                    // maxState rises to 600.
                    if (isEnabled && (Boolean) minState.getValue()
                            && ((Number) maxState.getValue()).intValue() < ((Number) strokeState.getValue()).intValue()) {
                        maxState.setValue(((Number) strokeState.getValue()).intValue());
                    }
                    ActionDispatch.dispatch(owner, minState, strokeState, enabledState, maxState);
                    break;
                }
            /* Clamps the value to 20..1600 and, when the flag is set, to at least the limit. */
            case 3:
                {
                    int input = (Integer) o1;
                    int limit = 20;
                    // For example, input 10 clamps to 20, and with the flag on and minState at 300
                    // it rises to 300. A limit above 1600 likewise pushes the value past the clamp
                    // range.
                    int clamped = Q.c_2.o(input, 20, 1600);
                    W.Z_2 enabledState = this.enabledState;
                    boolean isEnabled = (Boolean) enabledState.getValue();
                    W.Z_2 minState = this.minState;
                    if (isEnabled) {
                        limit = ((Number) minState.getValue()).intValue();
                    }
                    Integer value = clamped < limit ? limit : clamped;
                    W.Z_2 maxState = this.maxState;
                    maxState.setValue(value);
                    // Each mode passes the four states to ActionDispatch.dispatch in its own
                    // order.
                    ActionDispatch.dispatch(owner, enabledState, minState, strokeState, maxState);
                    break;
                }
            /* Draws the finished strokes and the one in progress, or the rectangle between two points. */
            default:
                {
                    v0.d_2 scope = (v0.d_2) o1;
                    // Strokes are drawn when there is no owner or the owner is loading. Otherwise
                    // only the rectangle between the two stored points is drawn.
                    if (owner == null || owner.getLoading()) {
                        // Each finished stroke is a list of packed points, with x as float bits in
                        // the high 32 bits and y in the low 32 bits.
                        for (List stroke : (List<List>) this.enabledState.getValue()) {
                            t0.i_2 path = t0.l_2.a();
                            path.g(Float.intBitsToFloat((int) (((s0.a_2) G2.o_2.X0(stroke)).a >> 32)),
                                    Float.intBitsToFloat((int) (((s0.a_2) G2.o_2.X0(stroke)).a & 0xffffffffL)));
                            Iterator iterator = G2.o_2.V0(stroke, 1).iterator();
                            while (iterator.hasNext()) {
                                long point = ((s0.a_2) iterator.next()).a;
                                path.f(Float.intBitsToFloat((int) (point >> 32)),
                                        Float.intBitsToFloat((int) (point & 0xffffffffL)));
                            }
                            // Finished strokes are closed and then drawn twice, once with no style
                            // argument and once with a v0.h_2 style.
                            path.a.close();
                            v0.d_2.C0(scope, path, t0.z_2.c(857825220), null, 60);
                            v0.d_2.C0(scope, path, t0.z_2.e(4280377284L), new v0.h_2(scope.t(3), 0.0F, 0, 0, null, 30), 52);
                        }
                        androidx.compose.runtime.State current = minState;
                        // The in-progress list needs at least two points. It is left open and
                        // drawn only once, with the styled call.
                        if (((List) current.getValue()).size() >= 2) {
                            t0.i_2 path = t0.l_2.a();
                            path.g(Float.intBitsToFloat((int) (((s0.a_2) G2.o_2.X0((List) current.getValue())).a >> 32)),
                                    Float.intBitsToFloat((int) (((s0.a_2) G2.o_2.X0((List) current.getValue())).a
                                    & 0xffffffffL)));
                            Iterator iterator = G2.o_2.V0((List) current.getValue(), 1).iterator();
                            while (iterator.hasNext()) {
                                long point = ((s0.a_2) iterator.next()).a;
                                path.f(Float.intBitsToFloat((int) (point >> 32)),
                                        Float.intBitsToFloat((int) (point & 0xffffffffL)));
                            }
                            v0.d_2.C0(scope, path, t0.z_2.e(4280377284L), new v0.h_2(scope.t(3), 0.0F, 0, 0, null, 30), 52);
                        }
                    } else {
                        // Nothing is drawn until both corner points are non-null.
                        s0.a_2 start = (s0.a_2) maxState.getValue();
                        s0.a_2 end = (s0.a_2) strokeState.getValue();
                        if (start != null) {
                            long startPacked = start.a;
                            if (end != null) {
                                long endPacked = end.a;
                                long color = t0.z_2.e(4280377284L);
                                int startXBits = (int) (startPacked >> 32);
                                float startX = Float.intBitsToFloat(startXBits);
                                int endXBits = (int) (endPacked >> 32);
                                float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                int startYBits = (int) (startPacked & 0xffffffffL);
                                float startY = Float.intBitsToFloat(startYBits);
                                int endYBits = (int) (endPacked & 0xffffffffL);
                                // For example, start (10, 40) and end (30, 20) give a top-left of
                                // (10, 20) and a size of 20 by 20. The rectangle is therefore the
                                // same whichever corner the drag began from.
                                long topLeft = s0.a_2.a(left, Math.min(startY, Float.intBitsToFloat(endYBits)));
                                float width = Math.abs(Float.intBitsToFloat(startXBits) - Float.intBitsToFloat(endXBits));
                                float height = Math.abs(Float.intBitsToFloat(startYBits) - Float.intBitsToFloat(endYBits));
                                // The size is packed like the points, with width in the high 32
                                // bits and height in the low 32 bits.
                                v0.d_2.N(scope, color, topLeft,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL,
                                        new v0.h_2(scope.t(3), 0.0F, 0, 0, null, 30), 104);
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as the first constructor apart from the order of the owner and strokeState parameters.
     */
    public ControlHandler(W.Z_2 enabledState, W.Z_2 minState, W.Z_2 maxState, NoteEditor owner, W.Z_2 strokeState,
            int mode) {
        this.mode = mode;
        this.enabledState = enabledState;
        this.minState = minState;
        this.maxState = maxState;
        this.owner = owner;
        this.strokeState = strokeState;
    }

    /**
     * Always selects drawing mode 4.
     */
    public ControlHandler(NoteEditor owner, W.Z_2 enabledState, W.Z_2 minState, W.Z_2 maxState, W.Z_2 strokeState) {
        this.mode = 4;
        this.owner = owner;
        this.enabledState = enabledState;
        this.minState = minState;
        this.maxState = maxState;
        this.strokeState = strokeState;
    }
}
