/*
 * Turns a two-argument callback into one of two CodeBlockUi drawing calls. The first argument is
 * cast to the composer and passed on with the stored editor and colour. The second argument is
 * never read.
 */
package app.editor2;

import app.notes.model.Color2;

public final class ClickAction implements T2.e_2 {
    public final int mode;
    public final NoteEditor state;
    public final Color2 style;

    @Override
    public final Object e(Object obj, Object obj2) {
        // Mode 0 draws the list panel. Every other mode value falls to the default branch and
        // draws the text-colour button.
        switch (this.mode) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                int nextMark = W.p_2.L(1);
                CodeBlockUi.drawListPanel(this.state, this.style, composer, nextMark);
                return kotlin.Unit.INSTANCE;
            default:
                W.G_2 composer2 = (W.G_2) obj;
                int nextMark2 = W.p_2.L(1);
                CodeBlockUi.drawTextColorButton(this.state, this.style, composer2, nextMark2);
                return kotlin.Unit.INSTANCE;
        }
    }

    public ClickAction(NoteEditor state, Color2 style, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.style = style;
    }
}
