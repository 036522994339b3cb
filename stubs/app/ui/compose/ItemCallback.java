// Stand-in for Compose foundation's scrollable state wrapper under a later name (ComposeContentLambda2 kind 0): the
// scrollable state together with the configuration it scrolls; it answers as that state.
package app.ui.compose;

public class ItemCallback implements q.L0_2 {
    public final q.L0_2 state;
    public final LayoutConfig config;

    public ItemCallback(q.L0_2 state, LayoutConfig config) {
        this.state = state;
        this.config = config;
    }

    @Override
    public boolean a() {
        return state.a();
    }
}
