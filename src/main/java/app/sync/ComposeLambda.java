package app.sync;

/**
 * The name the library settings, drawer, comment, lesson and calendar screens give PageSource's
 * composable bodies: the same kinds, captures and constructors (ComposeBlock passes kind 9, the
 * details toggles; DrawerKt kind 6, the pinned folder's menu).
 */
public final class ComposeLambda extends PageSource {
    public ComposeLambda(Object payload, Object extra, W.Z_2 owner, int kind) {
        super(payload, extra, owner, kind);
    }

    public ComposeLambda(Object payload, Object owner, Object extra, int kind) {
        super(payload, owner, extra, kind);
    }

    public ComposeLambda(Object owner, Object payload, Object extra, boolean unused, int kind) {
        super(owner, payload, extra, unused, kind);
    }
}
