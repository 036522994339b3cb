package app.ui.compose;

/**
 * The switch of PageSource kind 13's selection settings menu (kind 21), over the switch's state, the
 * tool host and its config: the first commit's C.K_2 kind 21 (the state takes the value, the host the
 * select tool's config with it as switch-back-after-select).
 */
public final class ComposeToggle implements T2.c_2 {
    public final androidx.compose.runtime.State state;
    public final app.editor2.ToolHost host;
    public final tools.config.ToolConfig config;
    public final int kind;

    public ComposeToggle(androidx.compose.runtime.State state, app.editor2.ToolHost host, tools.config.ToolConfig config, int kind) {
        this.state = state;
        this.host = host;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        return new C.K_2(state, host, config, kind).h(checked);
    }
}
