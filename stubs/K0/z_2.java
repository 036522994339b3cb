// Hand-written stand-in for Compose UI's combineAsVirtualLayouts under its short name: the content block of a layout
// with several contents, which composes each content inside a node of its own (M0.Policy.VIRTUAL) so that the
// multi-content measure policy (K0.Y_2) gets each content's children as one list.
package K0;

import java.util.List;

public class z_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final List contents;

    public z_2(int kind, List contents) {
        this.kind = kind;
        this.contents = contents;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Object content : contents) M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.VIRTUAL, null), content);
        return kotlin.Unit.INSTANCE;
    }
}
