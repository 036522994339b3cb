package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one CodeBlockUi.toggleIconButton call. obj must be a W.G_2, and it is the only invoke
 * argument passed on.
 */
public final class DeferredInvoker implements Function2 {
    public final z0.f_2 target;
    public final int mode;
    public final String name;
    public final T2.a_2 context;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DeferredInvoker(z0.f_2 imageVector, String str, boolean z, boolean z2, T2.a_2 action, int i, int i2) {
        this.target = imageVector;
        this.name = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.context = action;
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // name goes before the two flags, and mode goes last, after the fixed W.p_2.L(385) value.
        CodeBlockUi.toggleIconButton(this.target, this.name, this.firstFlag, this.secondFlag, this.context, (W.G_2) obj, W.p_2.L(385), this.mode);
        return Unit.INSTANCE;
    }
}
