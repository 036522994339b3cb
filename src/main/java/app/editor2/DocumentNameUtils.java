package app.editor2;

/**
 * The rename dialog's launched effect (kind 1): once the dialog is shown, its name field asks for
 * focus so the keyboard comes up on the name.
 */
public final class DocumentNameUtils extends L2.i_2 implements T2.e_2 {
    public final r0.u_2 focusRequester;
    public final int kind;

    public DocumentNameUtils(r0.u_2 focusRequester, J2.c_2 completion, int kind) {
        super(2, completion);
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((DocumentNameUtils) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        return new DocumentNameUtils(this.focusRequester, continuation, this.kind);
    }

    @Override
    public final Object p(Object result) {
        r0.u_2.a(this.focusRequester);
        return kotlin.Unit.INSTANCE;
    }
}
