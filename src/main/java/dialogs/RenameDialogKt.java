package dialogs;

import app.editor2.NoteEditor;
import kotlin.jvm.functions.Function2;

/**
 * The desk's rename dialog for the open note: a field holding the note's current name (name is the library folder the
 * desk shows, which a rename leaves as it is); confirm renames the note's file to the field's text and hands its new address to onResult (a name the provider refuses
 * keeps the dialog open), dismiss and the outside tap run onDismiss.
 */
public final class RenameDialogKt {
    private RenameDialogKt() {
    }

    public static final void RenameDialog(NoteEditor editor, String currentName, String name, T2.a_2 onDismiss,
            T2.c_2 onResult, W.G_2 composer, int changed) {
        composer.d0(353108245);
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(currentName);
            composer.n0(slot);
        }
        W.Z_2 field = (W.Z_2) slot;
        Function2<Object, Object, Object> text = (c, ch) -> {
            S.e1_2.b((String) field.getValue(), (T2.c_2) value -> {
                field.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> confirm = (c, ch) -> {
            S.u1_2.i((T2.a_2) () -> {
                // the open note's file takes the name; its new address goes on (to be opened again)
                String uri = editor.getCurrentUri();
                if (uri != null && editor.renameEntry(uri, ((String) field.getValue()).trim())) {
                    onResult.h(editor.getCurrentUri());
                }
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, label(android.R.string.ok), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> dismiss = (c, ch) -> {
            S.u1_2.i(onDismiss, null, true, null, null, null, null, label(android.R.string.cancel), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, null, text, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
        composer.q(false);
    }

    /** A button's label: the platform's text for the given string id. */
    private static Function2<Object, Object, Object> label(int id) {
        return (c, ch) -> {
            S.U2_2.b(composeview.ComposeHostView.resources().getString(id), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}
