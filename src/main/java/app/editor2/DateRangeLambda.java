/*
 * Captures a file-list state, a start and an end date, a list of entries and a float threshold.
 * Each call forwards them unchanged, with the given composer, to StreamReader.DateRangeContent.
 * The second argument must be an Integer because it is cast and unboxed.
 */
package app.editor2;

import java.time.LocalDate;
import java.util.List;

public final class DateRangeLambda implements T2.e_2 {
    public final LocalDate end;
    public final List entries;
    public final FileListState state;
    public final LocalDate start;
    public final float threshold;

    public DateRangeLambda(FileListState fileListState, LocalDate localDate, LocalDate localDate2, List list, float f, int i) {
        this.state = fileListState;
        this.start = localDate;
        this.end = localDate2;
        this.entries = list;
        this.threshold = f;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        ((Integer) obj2).intValue();
        StreamReader.DateRangeContent(this.state, this.start, this.end, this.entries, this.threshold, composer, W.p_2.L(1));
        return kotlin.Unit.INSTANCE;
    }
}
