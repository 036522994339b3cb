/*
 * Turns a callback that takes a page group and a canvas into a call to NoteEditor.drawPagePattern
 * with the stored document; both modes run the same steps.
 */
package app.editor2;

import U2.Checks;
import kotlin.Unit;
import functions.TwoArgFunction;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import drawing.Canvas2;

public final class PageResultHandler implements TwoArgFunction {
    public final int mode;
    public final NoteEditor owner;
    /**
     * Document handed to drawPagePattern as its first argument on each call.
     */
    public final Document callback;

    public PageResultHandler(NoteEditor noteEditor, Document document, int mode) {
        this.mode = mode;
        this.owner = noteEditor;
        this.callback = document;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ItemGroup itemGroup = (ItemGroup) obj;
                Canvas2 canvas2 = (Canvas2) obj2;
                // Each argument goes through Checks.checkParameter under its parameter name before
                // drawing.
                Checks.checkParameter("page", itemGroup);
                Checks.checkParameter("r", canvas2);
                // getClass throws NullPointerException when owner is null, so a missing editor
                // fails here before any drawing.
                this.owner.getClass();
                NoteEditor.drawPagePattern(this.callback, itemGroup, canvas2);
                break;
            default:
                ItemGroup itemGroup2 = (ItemGroup) obj;
                Canvas2 canvas22 = (Canvas2) obj2;
                Checks.checkParameter("page", itemGroup2);
                Checks.checkParameter("r", canvas22);
                this.owner.getClass();
                NoteEditor.drawPagePattern(this.callback, itemGroup2, canvas22);
                break;
        }
        return Unit.INSTANCE;
    }
}
