package C;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer input blocks picked by kind: kind 3 the drawer grid's zoom gesture (over its view config
 * and its setter), kind 4 the font editor field's (over the editor and the field's layout). The
 * callers show no gesture that either reads, so each returns at once and leaves the pointer events
 * to the nodes beneath.
 */
public final class f0_2 implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public f0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(G0.C_2 scope, J2.c_2 continuation) {
        return F2.o_2.a;
    }
}
