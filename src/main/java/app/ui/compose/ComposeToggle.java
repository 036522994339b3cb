package app.ui.compose;

/**
 * The switch of PageSource kind 13's tool settings menu (kind 21), over the switch's state, the
 * tool host and its config. No file builds PageSource kind 13, so the switch is never reached: it
 * does nothing.
 */
public final class ComposeToggle implements T2.c_2 {
    public final W.Q0_2 state;
    public final app.editor2.ToolHost host;
    public final tools.config.ToolConfig config;
    public final int kind;

    public ComposeToggle(W.Q0_2 state, app.editor2.ToolHost host, tools.config.ToolConfig config, int kind) {
        this.state = state;
        this.host = host;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object h(Object checked) {
        return F2.o_2.a;
    }
}
