package app.notes;

/**
 * A menu item's label: the captured text drawn as plain text. PageSource's menus hand it to
 * CodeBlockUi.TextButton under kinds 14, 19, 20 and 26; each draws its text the same way.
 */
public final class NoteLabel implements T2.e_2 {
    public final String text;
    public final int kind;

    public NoteLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            S.U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
