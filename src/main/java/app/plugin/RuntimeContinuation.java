/*
 * Stores the value passed to p, sets the sign bit of label and calls JsBridge.initialize again
 * with itself, which carries that result.
 */
package app.plugin;

public final class RuntimeContinuation extends L2.c_2 {
    public Object result;
    public int label;
    public final JsBridge this$0;

    public RuntimeContinuation(JsBridge jsBridge, L2.c_2 continuation) {
        super(continuation);
        this.this$0 = jsBridge;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initialize(this);
    }
}
