package app.editor2;

/**
 * Kinds 0 and 1 pass current minus or plus 5, with bounds 0 and max, and need holder to be a
 * T2.c_2. Any other kind needs a T2.e_2. Built from a number stepper's double value and bounds,
 * kinds 0 and 1 pass the value minus or plus 1 within min and max instead.
 */
public final class StepAction implements T2.a_2 {
    public final int kind;
    public final kotlin.Function holder;
    public final int current;
    public final int max;
    public final double[] range;

    public StepAction(kotlin.Function holder, int current, int max, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.current = current;
        this.max = max;
        this.range = null;
    }

    public StepAction(T2.c_2 onValueChanged, double value, double min, double max, int kind) {
        this.kind = kind;
        this.holder = onValueChanged;
        this.current = 0;
        this.max = 0;
        this.range = new double[]{value, min, max};
    }

    @Override
    public final Object a() {
        if (range != null) {
            double next = range[0] + (kind == 0 ? -1.0 : 1.0);
            ((T2.c_2) holder).h(Math.max(range[1], Math.min(range[2], next)));
            return kotlin.Unit.INSTANCE;
        }
        switch(kind) {
            case 0: {
                ((T2.c_2) holder).h(Q.c_2.o(current - 5, 0, max));
                break;
            }
            case 1: {
                ((T2.c_2) holder).h(Q.c_2.o(current + 5, 0, max));
                break;
            }
            default: {
                ((T2.e_2) holder).e(current, max);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
