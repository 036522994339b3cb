/*
 * p stores the value it receives in result, sets the sign bit of label, and re-enters
 * JsBridge.runLocked with this object, which also carries L$0 and I$0.
 */
package app.plugin;

public final class StartRuntimeContinuation extends L2.c_2 {
    public m3.a_2 L$0;
    public int I$0;
    public Object result;
    public int label;
    public final JsBridge this$0;

    public StartRuntimeContinuation(JsBridge jsBridge, L2.c_2 continuation) {
        super(continuation);
        this.this$0 = jsBridge;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(this);
    }
}
