package C;

/**
 * The measure policy of the font editor's box (EditorFontKt, kind 2 over the edited item): the box takes its
 * room, and its field is measured within it and placed where the edited item lies (LambdaDispatch 2).
 */
public final class y0_2 implements K0.S_2 {
    public final Object item;

    public y0_2(int kind, Object item) {
        this.item = item;
    }

    @Override
    public K0.T_2 e(K0.U_2 scope, java.util.List list, long constraints) {
        K0.j0_2 field = ((K0.Q_2) list.get(0)).d(j1.b_2.a(constraints, 0, 0, 0, 0, 10));
        return scope.z(j1.b_2.h(constraints), j1.b_2.g(constraints), G2.x_2.b,
                new app.editor2.LambdaDispatch(2, field, item));
    }
}
