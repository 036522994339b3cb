package dialogs;

import app.editor2.NoteEditor;
import kotlin.jvm.functions.Function2;

/**
 * The home screen's rename dialog: a field holding the name (the pending one, else the note's current name); confirm
 * hands the field's text to onResult, dismiss and the outside tap run onDismiss.
 */
public final class RenameDialogKt {
    private RenameDialogKt() {
    }

    public static final void RenameDialog(NoteEditor editor, String currentName, String name, T2.a_2 onDismiss,
            T2.c_2 onResult, W.G_2 composer, int changed) {
        composer.d0(353108245);
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(name != null ? name : currentName);
            composer.n0(slot);
        }
        W.Z_2 field = (W.Z_2) slot;
        Function2<Object, Object, Object> text = (c, ch) -> {
            S.e1_2.b((String) field.getValue(), (T2.c_2) value -> {
                field.setValue(value);
                return F2.o_2.a;
            }, null, true, null, null, null, null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
            return F2.o_2.a;
        };
        Function2<Object, Object, Object> confirm = (c, ch) -> {
            S.u1_2.i((T2.a_2) () -> {
                onResult.h(field.getValue());
                return F2.o_2.a;
            }, null, true, null, null, null, null, label(android.R.string.ok), c, 0, 0);
            return F2.o_2.a;
        };
        Function2<Object, Object, Object> dismiss = (c, ch) -> {
            S.u1_2.i(onDismiss, null, true, null, null, null, null, label(android.R.string.cancel), c, 0, 0);
            return F2.o_2.a;
        };
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, null, text, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
        composer.q(false);
    }

    /** A button's label: the platform's text for the given string id. */
    private static Function2<Object, Object, Object> label(int id) {
        return (c, ch) -> {
            S.U2_2.b(composeview.ComposeHostView.resources().getString(id), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 262142);
            return F2.o_2.a;
        };
    }
}
