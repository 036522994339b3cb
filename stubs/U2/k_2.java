// Stand-in for kotlin.jvm.internal.Lambda under the shrunk name U2.k_2; extends the real one.
package U2;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
