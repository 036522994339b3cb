// Stand-in for the app's own one-argument lambda that the shrinker put in k0: case 5 (app.editor2.FlowRowContent2)
// hands a row's changed content on to onItemChange together with the row's index.
package k0;

public final class p_2 implements T2.c_2 {
    public final T2.e_2 a;
    public final int b;
    public final int c;

    public p_2(T2.e_2 onItemChange, int index, int kind) {
        this.a = onItemChange;
        this.b = index;
        this.c = kind;
    }

    @Override
    public Object h(Object value) {
        a.e(b, value);
        return kotlin.Unit.INSTANCE;
    }
}
