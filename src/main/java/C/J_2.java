package C;

import app.editor2.NoteEditor;
import media.ImageImportRequest;

/**
 * Two-argument launches of the note screen (app.ui3.NoteScreenContent). Kind 3 picks an image for a
 * target: unless an import runs (second), the request for the editor and the target is kept
 * (third), where C.K_2 kind 10 takes it with the picker's answer, and the picker opens on images.
 * Kind 4 is the chosen pages' PNG export, the first commit's ComposeBlock kind 4: the pages are kept (third) and one
 * page asks for a document by its name (the first launcher), several for a folder (the second).
 */
public final class J_2 implements T2.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public J_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        c.k_2 launcher = (c.k_2) this.first;
        if (this.kind == 3) {
            if (!(Boolean) ((W.Z_2) this.second).getValue()) {
                ((W.Z_2) this.third).setValue(new ImageImportRequest((NoteEditor) p1, p2, false));
                launcher.I(new String[]{"image/*"});
            }
        } else {
            return new app.ui.compose.ComposeBlock(first, second, third, 4).invoke(p1, p2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
