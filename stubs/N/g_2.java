// Stand-in for the restart block under the short name N.g_2 that two of app.editor2.CodeBlockUi's composables share: the
// first commit's app.render.ToolbarItemLambda under its later name, which it hands on to. A toolbar item restarts
// showItemLabel (kind 4), a paper tone PaletteSelector (kind 3).
package N;

public class g_2 implements T2.e_2 {
    private final app.render.ToolbarItemLambda lambda;

    public g_2(Object first, boolean enabled, Object third, int changed, int defaults) {
        lambda = first instanceof com.belvalin.core.tools.ToolbarItem
                ? new app.render.ToolbarItemLambda((com.belvalin.core.tools.ToolbarItem) first, enabled, (app.ui.Modifier) third, changed,
                        defaults)
                : new app.render.ToolbarItemLambda((app.settings.PaperTone) first, enabled, (functions.Callback) third, changed, defaults);
    }

    @Override
    public Object e(Object composer, Object ignored) {
        return lambda.invoke(composer, ignored);
    }
}
