/*
 * Renders one list item by passing the stored list state, start and end dates, entry list and
 * spacing to ActionDispatch.DateRangeSection. When composer.U returns false, it calls composer.X()
 * instead and draws nothing.
 */
package app.editor2;

import java.time.LocalDate;
import java.util.List;

public final class DateRangeItem implements T2.f_2 {

    public final FileListState data;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final List entries;
    public final float spacing;

    public DateRangeItem(FileListState fileListState, LocalDate localDate, LocalDate localDate2, List list, float f) {
        this.data = fileListState;
        this.startDate = localDate;
        this.endDate = localDate2;
        this.entries = list;
        this.spacing = f;
    }

    @Override
    public final Object d(Object columnScope, Object composerIn, Object intBitsIn) {
        w.c_2 columnScope2 = (w.c_2) columnScope;
        W.G_2 composer = (W.G_2) composerIn;
        int intBits = (Integer) intBitsIn;
        U2.j_2.f("$this$item", columnScope2);
        // (intBits & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // intBits 16 or 18 give false, while 0 or 17 give true. The low bit is passed to U
        // separately.
        if (composer.U(intBits & 1, (intBits & 17) != 16)) {
            FileListState fileListState = this.data;
            LocalDate localDate = this.startDate;
            U2.j_2.c(localDate);
            LocalDate localDate2 = this.endDate;
            U2.j_2.c(localDate2);
            List list = this.entries;
            U2.j_2.c(list);
            ActionDispatch.DateRangeSection(fileListState, localDate, localDate2, list, this.spacing, composer, 0);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
