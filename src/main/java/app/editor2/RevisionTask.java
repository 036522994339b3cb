package app.editor2;

import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;

/**
 * The drag step of a teaching aid's pointer handler (JsonPointerInputHandler): the press offset moves with the finger,
 * and once the drag has moved the marker in moved is set, so that the release does not count as a tap on the panel.
 * The aid's JSON array, its pointer scope and its animation states are kept for the step; the press offset is what
 * it changes.
 */
public final class RevisionTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final JSONArray items;
    public final Object scope;
    public final W.Z_2 pressOffset;
    public final W.Z_2[] states;
    public final AtomicBoolean moved;
    public final W.Z_2 onPanelClick;

    public RevisionTask(JSONArray items, Object scope, W.Z_2 pressOffset, W.Z_2 a, W.Z_2 b, W.Z_2 c, W.Z_2 d, W.Z_2 e,
            AtomicBoolean moved, W.Z_2 onPanelClick) {
        this.items = items;
        this.scope = scope;
        this.pressOffset = pressOffset;
        this.states = new W.Z_2[] {a, b, c, d, e};
        this.moved = moved;
        this.onPanelClick = onPanelClick;
    }

    @Override
    public Object invoke(Object change, Object dragAmount) {
        long drag = dragAmount instanceof s0.a_2 ? ((s0.a_2) dragAmount).a : ((Number) dragAmount).longValue();
        Object current = pressOffset.getValue();
        long at = current instanceof s0.a_2 ? ((s0.a_2) current).a : current instanceof Number ? ((Number) current).longValue() : 0L;
        float x = Float.intBitsToFloat((int) (at >> 32)) + Float.intBitsToFloat((int) (drag >> 32));
        float y = Float.intBitsToFloat((int) at) + Float.intBitsToFloat((int) drag);
        pressOffset.setValue(new s0.a_2(s0.a_2.a(x, y)));
        moved.set(true);
        return kotlin.Unit.INSTANCE;
    }
}
