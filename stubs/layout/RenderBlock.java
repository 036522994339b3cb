// Stand-in for Compose UI's composable lambdas under the later name layout.RenderBlock, by kind. Kind 4 is the content of
// a Dialog's window: the DialogLayout (BelvalinHelpers.SimpleLayout) around the latest content block held in the state.
package layout;

public class RenderBlock implements T2.e_2 {
    private final int kind;
    private final Object state;

    public RenderBlock(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object e(Object composer, Object changed) {
        if (kind != 4) throw new IllegalStateException("RenderBlock kind " + kind);
        app.compose.Composer c = (app.compose.Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            androidx.compose.runtime.State content = (androidx.compose.runtime.State) state;
            restart.Restarts.call("app.render2.BelvalinHelpers", "SimpleLayout", modifiers.ModifierRoot.EMPTY,
                    (T2.e_2) (inner, innerChanged) -> ((kotlin.jvm.functions.Function2) content.getValue()).invoke(inner, innerChanged), c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
