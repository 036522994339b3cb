package app.editor2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The hover effect of the drawer's rail item (DrawerKt, launched with its interaction source as the key): it follows
 * the source's interactions and keeps the hovered state, true from a hover's enter (s.d_2) until its exit (s.e_2).
 */
public final class LessonHandle extends L2.i_2 implements T2.e_2 {
    private final s.k_2 source;
    private final androidx.compose.runtime.MutableState hovered;
    private final int kind;
    private int label;

    public LessonHandle(s.k_2 source, androidx.compose.runtime.MutableState hovered, J2.c_2 completion, int kind) {
        super(2, completion);
        this.source = source;
        this.hovered = hovered;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((LessonHandle) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        return new LessonHandle(source, hovered, completion, kind);
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        if (label != 0) {
            // Resumed after the collection ended.
            return kotlin.Unit.INSTANCE;
        }
        label = 1;
        FlowCollector<s.j_2> collector = (interaction, continuation) -> {
            if ((Object) interaction instanceof s.d_2) {
                hovered.setValue(Boolean.TRUE);
            } else if ((Object) interaction instanceof s.e_2) {
                hovered.setValue(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        };
        Object outcome = source.interactions.collect(collector, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : kotlin.Unit.INSTANCE;
    }
}
