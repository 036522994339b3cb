/*
 * Both public dialogs lead into one private builder and differ only in whether their fourth
 * argument fills the field's placeholder or the dismiss label. The field's text lives in a state
 * kept in the composer's slot table, so typing survives recomposition and the confirm button reads
 * the newest text when it is clicked.
 */
package app.editor2;

import kotlin.jvm.functions.Function2;

/**
 * The library's text dialogs (DrawerKt's ConfirmDialog and InputDialog): a title, a field holding the given text with
 * the hint as its placeholder, the error under it when there is one, a confirm button with the given label that hands
 * the field's text to onConfirm, and a dismiss button (InputDialog's given label, else the platform's cancel); where a third
 * action is given it gets a delete icon button.
 */
public final class LibraryDialogs {
    private LibraryDialogs() {
    }

    public static final void ConfirmDialog(String title, String text, String confirmLabel, String hint,
            boolean withExtension, String error, T2.c_2 onConfirm, T2.a_2 onDismiss, T2.a_2 onThird, W.G_2 composer,
            int changed, int defaults) {
        dialog(title, text, confirmLabel, hint, null, error, onConfirm, onDismiss, onThird, composer);
    }

    public static final void InputDialog(String title, String text, String confirmLabel, String cancelLabel,
            boolean singleLine, String error, T2.c_2 onConfirm, T2.a_2 onDismiss, T2.a_2 onDelete, W.G_2 composer,
            int changed, int defaults) {
        dialog(title, text, confirmLabel, null, cancelLabel, error, onConfirm, onDismiss, onDelete, composer);
    }

    private static void dialog(String title, String text, String confirmLabel, String hint, String cancelLabel,
            String error, T2.c_2 onConfirm, T2.a_2 onDismiss, T2.a_2 onThird, W.G_2 composer) {
        // Opens a group under this key that q(false) closes at the end; the slot read below has to
        // stay inside it, and each call has to reach that close.
        composer.d0(-1087531467);
        Object slot = composer.R();
        // W.j_2.a marks an empty slot, so a state is made and stored only on the first
        // composition, with a null text becoming "". Later compositions get the same state back,
        // which means a different text argument does not reset what the user typed.
        if (slot == W.j_2.a) {
            slot = W.p_2.y(text == null ? "" : text);
            composer.n0(slot);
        }
        W.Z_2 field = (W.Z_2) slot;
        Function2<Object, Object, Object> body = (c, ch) -> {
            Function2<Object, Object, Object> column = (cc, cch) -> {
                // Each edit is written into the remembered state, which then recomposes the field
                // with the new value.
                S.e1_2.b((String) field.getValue(), (T2.c_2) value -> {
                    field.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, hint == null ? null : label(hint), null, null, null, null, null, true, 1, 1,
                        null, null, cc, 0, 0, 0);
                if (error != null) {
                    label(error).invoke(cc, 0);
                }
                // The icon button appears only when a third action is given, and a click runs that
                // action alone.
                if (onThird != null) {
                    S.u1_2.g(onThird, m0.n_2.a, true, null, null, (T2.e_2) (ic, ich) -> {
                        S.u0_2.b(app.icons.AppIcons.DeleteForever, null, m0.n_2.a, 0L, ic, 0, 4);
                        return kotlin.Unit.INSTANCE;
                    }, cc, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            };
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), column);
            return kotlin.Unit.INSTANCE;
        };
        // A null label falls back to the platform's OK or Cancel string. ConfirmDialog passes no
        // cancel label, so its dismiss button always reads the platform's cancel.
        String confirmText = confirmLabel != null ? confirmLabel
                : composeview.ComposeHostView.resources().getString(android.R.string.ok);
        String cancelText = cancelLabel != null ? cancelLabel
                : composeview.ComposeHostView.resources().getString(android.R.string.cancel);
        Function2<Object, Object, Object> confirm = (c, ch) -> {
            // The field is read when the button is clicked, not during composition. The dialog
            // does not close itself here, so closing is left to onConfirm.
            S.u1_2.i((T2.a_2) () -> onConfirm.h(field.getValue()), null, true, null, null, null, null,
                    label(confirmText), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> dismiss = (c, ch) -> {
            S.u1_2.i(onDismiss, null, true, null, null, null, null, label(cancelText), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // onDismiss serves both as the dialog's dismiss request and as the dismiss button's click.
        // A null title gives no title slot.
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, title == null ? null : label(title), body, 0L, 0L, 0L, 0L, 0f,
                null, composer, 0, 0, 0);
        composer.q(false);
    }

    /**
     * Wraps a string as a slot lambda that draws it as text with the composer it is later called
     * with. It serves the title, the hint, the error and the button labels.
     */
    private static Function2<Object, Object, Object> label(String text) {
        return (c, ch) -> {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
    }
}
