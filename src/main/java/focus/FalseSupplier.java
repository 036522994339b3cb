/*
 * Zero-argument action whose shared INSTANCE returns Boolean.FALSE on every call and holds no
 * state.
 */
package focus;

import functions.Action;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda<Object> implements Action {
    public static final FalseSupplier INSTANCE = new FalseSupplier(0);

    public FalseSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
