package N;

/**
 * Layout blocks picked by kind. Kind 3 is the library drawer's menu column (DrawerKt.drawMenuEntries), whose width
 * animates; its body is not written: the plain host does not run layout modifiers' blocks, and the caller shows too
 * little of it.
 */
public final class h_2 implements T2.f_2 {
    public final boolean imageMode;
    public final Object width;
    public final int kind;

    public h_2(boolean imageMode, Object width, int kind) {
        this.imageMode = imageMode;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object measurable, Object constraints) {
        throw new IllegalStateException("N.h_2 kind " + kind);
    }
}
