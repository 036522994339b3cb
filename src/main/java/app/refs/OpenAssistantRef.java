package app.refs;

import app.editor2.NoteEditor;

/**
 * A bound reference to a no-argument editor function; the name given to the superclass is the one
 * called. The assistant button holds NoteEditor::openAssistant (kind 4).
 */
public final class OpenAssistantRef extends U2.h_2 implements T2.a_2 {
    public final int kind;

    public OpenAssistantRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        ((NoteEditor) this.n).openAssistant();
        return F2.o_2.a;
    }
}
