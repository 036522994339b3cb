// Stand-in for a switch lambda under the short name H.l_2. Its four-argument kinds are restart blocks of the first
// commit's composables, which it runs again by name with their arguments and masks: 19 SettingsComponents.sectionHeader,
// 22 SettingsScreenKt.PageSizeSelector, 26 EditorFontKt.FontEditor, 27 CodeBlockUi.drawFontButton, 29 CodeBlockUi.IconLabel.
// The three-argument kinds are the app's own lambdas, which this stand-in does not hold.
package H;

public class l_2 implements T2.e_2 {
    private final int kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public l_2(int kind, Object first, Object second) {
        this(0, kind, first, second);
    }

    public l_2(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        String owner;
        String name;
        switch (kind) {
            case 19: owner = "app.editor2.SettingsComponents"; name = "sectionHeader"; break;
            case 22: owner = "app.editor2.SettingsScreenKt"; name = "PageSizeSelector"; break;
            case 26: owner = "app.editor2.EditorFontKt"; name = "FontEditor"; break;
            case 27: owner = "app.editor2.CodeBlockUi"; name = "drawFontButton"; break;
            case 29: owner = "app.editor2.CodeBlockUi"; name = "IconLabel"; break;
            default: throw new IllegalStateException("H.l_2 kind " + kind + " is the app's own lambda");
        }
        restart.Restarts.call(owner, name, first, second, composer, W.p_2.L(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
