package app.editor2;

/**
 * The labelled number field of ComposeLambda case 11: a row with the label and the value it is handed.
 * No file builds that case.
 */
public final class FieldComponents {
    private FieldComponents() {
    }

    public static void LabeledField(String label, int value, m0.q_2 modifier, T2.c_2 onChange, W.G_2 composer, int changed) {
        composer.e0(-1480135520);
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            T2.f_2 row = (scope, c, flags) -> {
                S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                S.U2_2.b(String.valueOf(value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            };
            M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.ROW, null), row, new u.A0_2());
        } else {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                LabeledField(label, value, modifier, onChange, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
