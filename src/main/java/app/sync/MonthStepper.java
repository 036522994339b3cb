/*
 * Applies one of several integer updates to the value held by calendar, read through g() and
 * written through h() or through NotebookShareKt's setIntState and updateIntState. The action code
 * given at construction picks the update each time a() runs, and a() always returns Unit.
 */
package app.sync;

import app.notes.NotebookShareKt;

// Steps an integer state up, down or back to a fixed value, selected by action.
public final class MonthStepper implements T2.a_2 {
    /**
     * Fixed per instance. Codes 0 to 16 have their own cases, and any other value falls to
     * default, which increments by one.
     */
    public final int action;
    public final W.f0_2 calendar;

    public MonthStepper(W.f0_2 calendar, int action) {
        this.action = action;
        this.calendar = calendar;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                this.calendar.h(this.calendar.g() + 1);
                break;
            case 1:
                this.calendar.h(this.calendar.g() + 1);
                break;
            case 2:
                // Decrement with a floor of zero. For example, a value of 0 gives -1, which is
                // clamped to 0. A value of 3 gives 2.
                int value = this.calendar.g() - 1;
                if (value < 0) {
                    value = 0;
                }
                this.calendar.h(value);
                break;
            case 3:
                NotebookShareKt.setIntState(this.calendar, this.calendar.g() + 1);
                break;
            case 4:
                // Moves back twelve steps, clamped at zero. For example, a value of 5 gives -7,
                // which becomes 0, and 20 gives 8. Case 5 adds twelve with no upper bound.
                int value2 = this.calendar.g() - 12;
                if (value2 < 0) {
                    value2 = 0;
                }
                NotebookShareKt.updateIntState(this.calendar, value2);
                break;
            case 5:
                NotebookShareKt.updateIntState(this.calendar, this.calendar.g() + 12);
                break;
            case 6:
                this.calendar.h(this.calendar.g() - 1);
                break;
            case 7:
                this.calendar.h(this.calendar.g() + 1);
                break;
            case 8:
                NotebookShareKt.setIntState(this.calendar, this.calendar.g() + 1);
                break;
            case 9:
                int value3 = this.calendar.g() - 1;
                if (value3 < 0) {
                    value3 = 0;
                }
                this.calendar.h(value3);
                break;
            case 10:
                this.calendar.h(this.calendar.g() + 1);
                break;
            case 11:
                // Cases 11, 12 and 14 reset to 0, while case 15 sets 1, whatever the current value
                // is.
                this.calendar.h(0);
                break;
            case 12:
                this.calendar.h(0);
                break;
            case 13:
                this.calendar.h(this.calendar.g() + 1);
                break;
            case 14:
                this.calendar.h(0);
                break;
            case 15:
                this.calendar.h(1);
                break;
            case 16:
                this.calendar.h(this.calendar.g() + 1);
                break;
            default:
                this.calendar.h(this.calendar.g() + 1);
                break;
        }
        // Unit is returned so the instance satisfies a no-argument function type whose result is
        // ignored.
        return kotlin.Unit.INSTANCE;
    }
}
