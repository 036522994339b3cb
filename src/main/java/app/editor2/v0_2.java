package app.editor2;

/** The assistant panel's effect on a request's start (kind 2): a running request follows the newest turn again. */
public final class v0_2 implements T2.e_2 {
    public final boolean streaming;
    public final W.Z_2 follow;
    public final int kind;

    public v0_2(boolean streaming, W.Z_2 follow, Object continuation, int kind) {
        this.streaming = streaming;
        this.follow = follow;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        if (streaming) follow.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
