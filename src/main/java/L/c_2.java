package L;

import app.editor2.NoteEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * The library list's order steps (DrawerKt). Kind 15 produces the ordered notes from the visible ones (null while
 * nothing is visible yet). Kind 14 is the effect on a new order: it bumps the order version, so the filters and
 * previews keyed on it are rebuilt.
 */
public final class c_2 extends L2.i_2 implements T2.e_2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;
    private Object scope;

    public c_2(NoteEditor editor, List visibleNotes, J2.c_2 completion, int kind) {
        this(editor, visibleNotes, null, completion, kind);
    }

    public c_2(Object first, Object second, Object third, J2.c_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((c_2) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public J2.c_2 m(J2.c_2 completion, Object value) {
        c_2 step = new c_2(first, second, third, completion, kind);
        step.scope = value;
        return step;
    }

    @Override
    public Object p(Object result) {
        if (result instanceof F2.Failure) {
            throw new RuntimeException(((F2.Failure) result).exception);
        }
        if (kind == 15) {
            List visible = (List) second;
            ((W.o0_2) scope).setValue(visible == null ? null : new ArrayList(visible));
        } else {
            W.f0_2 orderVersion = (W.f0_2) third;
            orderVersion.h(orderVersion.g() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
