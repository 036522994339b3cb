package callbacks;

/**
 * Disposable-effect blocks picked by kind. Kind 23 is a lazy list item's (app.editor2.DispatchLambda),
 * keyed on the item's key: the item's cached content keeps only its key and last index, so its
 * dispose has nothing to release.
 */
public final class DisposeCallback implements kotlin.jvm.functions.Function1<Object, Object>, T2.c_2 {
    public Object h(Object p1) { return invoke(p1); }
    public final int kind;
    public final Object target;

    public DisposeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
        };
    }
}
