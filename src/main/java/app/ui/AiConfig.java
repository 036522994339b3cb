package app.ui;

/**
 * A later name of the bound function reference FunctionReference: the text context menu reads its
 * data through ContextMenuSource::data (kind 0).
 */
public final class AiConfig extends FunctionReference {
    public AiConfig(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode, kind);
    }
}
