// Stand-in for the restart block of app.editor2.NoteToolbar.ColorSwatch under the short name N.e_2.
package N;

public class e_2 implements T2.e_2 {
    private final long color;
    private final boolean selected;
    private final String contentDescription;
    private final Object onClick;
    private final int changed;

    public e_2(long color, boolean selected, String contentDescription, Object onClick, int changed) {
        this.color = color;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        restart.Restarts.call("app.editor2.NoteToolbar", "ColorSwatch", color, selected, contentDescription, onClick, composer,
                W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
