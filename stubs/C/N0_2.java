// Hand-written stand-in for Compose foundation's TextFieldKeyInput under its short name, as the text field's key command
// handler (C.K_2 kind 3) reads it: a the field's state, b its selection manager, e single line, h the undo manager,
// k onValueChange, l the IME action; a(edits) applies edit commands. app.ui.compose.HomeView is its later name.
package C;

import java.util.List;

public class N0_2 {
    public final app.ui.compose.TextFieldState a;
    public final N.B0_2 b;
    public final c1.x_2 value;
    public final boolean e;
    public final p1_2 h;
    public final T2.c_2 k;
    public final int l;

    public N0_2(app.ui.compose.TextFieldState state, N.B0_2 manager, c1.x_2 value, boolean singleLine, p1_2 undoManager,
            T2.c_2 onValueChange, int imeAction) {
        this.a = state;
        this.b = manager;
        this.value = value;
        this.e = singleLine;
        this.h = undoManager;
        this.k = onValueChange;
        this.l = imeAction;
    }

    /** apply(edits): the edits go to the value (a committed text replaces the selection and the cursor lands after
     *  it); the undo manager records the result before onValueChange gets it. */
    public void a(List edits) {
        c1.x_2 next = new o1_2(null, value).n(edits);
        for (Object edit : edits) {
            if (edit instanceof c1.a_2) {
                next = commit(next, (c1.a_2) edit);
            }
        }
        if (h != null) {
            h.snapshotIfNeeded(next);
        }
        k.h(next);
    }

    private static c1.x_2 commit(c1.x_2 value, c1.a_2 edit) {
        String text = value.a.n;
        int start = X0.M_2.f(value.b);
        int end = X0.M_2.e(value.b);
        int cursor = edit.newCursorPosition > 0 ? start + edit.text.length() + edit.newCursorPosition - 1 : start + edit.newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, text.length() - (end - start) + edit.text.length()));
        return new c1.x_2(text.substring(0, start) + edit.text + text.substring(end), X0.E_2.b(cursor, cursor), 0);
    }
}
