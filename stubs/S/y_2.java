// Hand-written stand-in for material3's row content lambda: runs the row content in its row scope.
package S;

public final class y_2 implements T2.e_2 {
    public final int variant;
    public final u.s0_2 scope;
    public final Object content;

    public y_2(int variant, u.s0_2 scope, Object content) {
        this.variant = variant;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object e(Object composer, Object changed) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
