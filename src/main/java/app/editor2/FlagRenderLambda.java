/*
 * Renders one of two composables from a stored note editor and boolean flag. Kind 0 calls
 * StreamReader.NoteFlagContent and any other kind calls NoteToolbar.PageNavigationRow, both with
 * W.p_2.L(1). The kind comes from the constructor's second int argument.
 */
package app.editor2;

public final class FlagRenderLambda implements T2.e_2 {
    public final boolean enabled;
    public final NoteEditor list;
    public final int kind;

    public FlagRenderLambda(int i, int i1, NoteEditor noteEditor, boolean z) {
        this.kind = i1;
        this.list = noteEditor;
        this.enabled = z;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                ((Integer) obj2).intValue();
                StreamReader.NoteFlagContent(this.list, this.enabled, composer, W.p_2.L(1));
                break;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                ((Integer) obj2).intValue();
                NoteToolbar.PageNavigationRow(this.list, this.enabled, composer2, W.p_2.L(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
