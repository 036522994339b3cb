// Stand-in for the restart block under the short name N.g_2 that two of app.editor2.CodeBlockUi's composables share,
// told apart by their first argument: a toolbar item restarts showItemLabel, anything else PaletteSelector.
package N;

public class g_2 implements T2.e_2 {
    private final Object first;
    private final boolean enabled;
    private final Object third;
    private final int changed;
    private final int defaults;

    public g_2(Object first, boolean enabled, Object third, int changed, int defaults) {
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object e(Object composer, Object ignored) {
        String name = first != null && first.getClass().getName().equals("com.belvalin.core.tools.ToolbarItem") ? "showItemLabel" : "PaletteSelector";
        restart.Restarts.call("app.editor2.CodeBlockUi", name, first, enabled, third, composer, W.p_2.L(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
