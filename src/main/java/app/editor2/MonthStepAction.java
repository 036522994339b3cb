/*
 * A no-argument action that sends the callback f$0 the month before (id 0) or after (any other id)
 * the stored YearMonth f$1. YearMonth arithmetic returns a new value and f$1 is never reassigned,
 * so repeated calls send the same month each time.
 */
package app.editor2;

import java.time.YearMonth;

public final class MonthStepAction implements T2.a_2 {
    public final int $r8$classId;
    public final T2.c_2 f$0;
    public final YearMonth f$1;

    public MonthStepAction(T2.c_2 callback, YearMonth yearMonth, int i) {
        this.$r8$classId = i;
        this.f$0 = callback;
        this.f$1 = yearMonth;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                T2.c_2 callback = this.f$0;
                // minusMonths crosses year bounds, so January gives December of the previous year.
                YearMonth minusMonths = this.f$1.minusMonths(1L);
                U2.j_2.e("minusMonths(...)", minusMonths);
                callback.h(minusMonths);
                return kotlin.Unit.INSTANCE;
            default:
                T2.c_2 callback2 = this.f$0;
                YearMonth plusMonths = this.f$1.plusMonths(1L);
                U2.j_2.e("plusMonths(...)", plusMonths);
                callback2.h(plusMonths);
                return kotlin.Unit.INSTANCE;
        }
    }
}
