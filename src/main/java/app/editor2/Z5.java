package app.editor2;

/**
 * A number field's launched effect, keyed by its value: when the value changes from outside and
 * the text no longer reads as it, the text shows the new value (a whole number without ".0").
 */
public final class Z5 extends L2.i_2 implements T2.e_2 {
    public final double value;
    public final W.Z_2 text;

    public Z5(double value, W.Z_2 text, J2.c_2 completion) {
        super(2, completion);
        this.value = value;
        this.text = text;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((Z5) m((J2.c_2) completion, scope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object scope) {
        return new Z5(this.value, this.text, continuation);
    }

    @Override
    public final Object p(Object result) {
        Double shown = kotlin.text.StringsKt.toDoubleOrNull((String) this.text.getValue());
        if (shown == null || shown.doubleValue() != this.value) {
            double v = this.value;
            this.text.setValue(v == Math.floor(v) && !Double.isInfinite(v) ? new java.math.BigDecimal(v).toPlainString() : String.valueOf(v));
        }
        return kotlin.Unit.INSTANCE;
    }
}
