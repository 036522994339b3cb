/*
 * Holds values for a JsBridge.invokeScript call, and through p hands a received value back to
 * invokeScript with this object as the only non-null argument.
 */
package app.plugin;

import org.json.JSONObject;

public final class ExtensionContinuation
extends L2.c_2 {
    public String L$0;
    public JSONObject L$1;
    public m3.a_2 L$2;
    public Exception L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final JsBridge this$0;

    public ExtensionContinuation(JsBridge jsBridge, L2.c_2 continuation) {
        super(continuation);
        this.this$0 = jsBridge;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        // Sets only the sign bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeScript(null, null, 0, this);
    }
}
