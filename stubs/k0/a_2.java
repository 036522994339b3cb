// Stand-in for the app's own capture-free one-argument lambda that the shrinker put in k0. Its one use, case 25, is
// the second callback that app.notes.BitmapPageContent hands AndroidView (m1.i_2, between the view factory and its
// update); what it does to the view is not known from its caller, so it does nothing.
package k0;

public final class a_2 implements T2.c_2 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object h(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
