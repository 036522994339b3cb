package app.editor2;

/**
 * Opens (kind 16) or closes (kind 17) the drop-down menu of the labelled panel by writing its
 * expanded state.
 */
public final class ComposeContentLambda implements T2.a_2 {
    public final W.Z_2 expanded;
    public final int kind;

    public ComposeContentLambda(W.Z_2 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(this.kind == 16);
        return kotlin.Unit.INSTANCE;
    }
}
