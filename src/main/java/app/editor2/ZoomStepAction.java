/*
 * Steps a stored number by one and reports it: kind 0 subtracts 1, any other kind adds 1, and the
 * result is clamped to the range min to max before it is passed to the function in editor.
 */
package app.editor2;

import functions.Action;
import T2.Function1;
import kotlin.Unit;
import app.util.MathUtils;

public final class ZoomStepAction implements Action {

    public final int kind;
    public final double expanded;
    public final Function1 editor;

    public final double min;
    public final double max;

    public ZoomStepAction(Function1 function1, double value, double min, double max, int i) {
        this.kind = i;
        this.editor = function1;
        this.expanded = value;
        this.min = min;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Double clamped = MathUtils.coerceIn(this.expanded - 1.0d, this.min, this.max);
                this.editor.invoke(clamped);
                break;
            default:
                // Example: expanded 3 with min 1 and max 3 gives 4, which is clamped to 3, so the
                // callback receives 3 again.
                Double clamped2 = MathUtils.coerceIn(this.expanded + 1.0d, this.min, this.max);
                this.editor.invoke(clamped2);
                break;
        }
        return Unit.INSTANCE;
    }
}
