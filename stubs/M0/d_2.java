// Hand-written stand-in for Compose UI's node-level updater block run on the node itself; a plain node needs no work.
package M0;

public final class d_2 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
