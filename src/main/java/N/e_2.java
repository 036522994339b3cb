package N;

import app.editor2.NoteToolbar;

/** Restart block of NoteToolbar.ColorSwatch: runs it again with its arguments and the changed mask with its force bit set. */
public final class e_2 implements T2.e_2 {
    private final long color;
    private final boolean selected;
    private final String contentDescription;
    private final T2.a_2 onClick;
    private final int changed;

    public e_2(long color, boolean selected, String contentDescription, T2.a_2 onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        NoteToolbar.ColorSwatch(color, selected, contentDescription, onClick, (W.G_2) composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
