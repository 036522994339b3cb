/*
 * Fills a LazyColumn receiver with keyed items: a chips item, then a month item built from
 * CalendarMonth. After those comes either one DateRangeItem per date in $entriesByDate, or a
 * single item keyed none when the map is empty. The same FileListState is handed to the month
 * item, the placeholder and every day item.
 */
package app.editor2;

import app.settings.DocumentEntry;
import app.sync.ComposeLambda;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

// Builds the lazy column: chips, the month view, then one item per day or a placeholder.
public final class MonthListContent implements T2.c_2 {
    public final SortedMap $entriesByDate;
    public final g0.e_2 $chipsContent;
    public final v2.c_2 $colorScheme;
    public final T2.c_2 $monthContent;
    public final YearMonth $month;
    public final LocalDate $date;
    public final FileListState $selectionState;
    public final DocumentEntry $dayRenderer;
    public final ArrayList $pinnedItems;
    public final e3.u_2 $repository;
    public final w.v_2 $viewModel;
    public final ZoneId $zone;
    public final float $scale;

    public MonthListContent(SortedMap entriesByDate, g0.e_2 composableLambda, v2.c_2 colorScheme, T2.c_2 callback, YearMonth yearMonth, LocalDate localDate, FileListState fileListState, DocumentEntry dayContent, ArrayList arrayList, e3.u_2 coroutineScope, w.v_2 listState, ZoneId zoneId, float f) {
        this.$entriesByDate = entriesByDate;
        this.$chipsContent = composableLambda;
        this.$colorScheme = colorScheme;
        this.$monthContent = callback;
        this.$month = yearMonth;
        this.$date = localDate;
        this.$selectionState = fileListState;
        this.$dayRenderer = dayContent;
        this.$pinnedItems = arrayList;
        this.$repository = coroutineScope;
        this.$viewModel = listState;
        this.$zone = zoneId;
        this.$scale = f;
    }

    @Override
    public final Object h(Object obj) {
        w.h_2 LazyColumn = (w.h_2) obj;
        U2.j_2.f("$this$LazyColumn", LazyColumn);
        ScreenContentFactory screenContentFactory = new ScreenContentFactory(this.$chipsContent, 3);
        // Each fixed item is added with the same string as its first two arguments and a g0.e_2
        // wrapper around its content.
        LazyColumn.p("chips", "chips", new g0.e_2(-1409293463, screenContentFactory, true));
        // $colorScheme must be an app.theme.ActionDispatchColor, because it is cast before
        // CalendarMonth is built.
        CalendarMonth calendarMonth = new CalendarMonth((app.theme.ActionDispatchColor) this.$colorScheme, this.$monthContent, this.$month, this.$date, this.$selectionState, this.$dayRenderer, this.$pinnedItems, this.$entriesByDate, this.$repository, this.$viewModel, this.$zone);
        LazyColumn.p("month", "month", new g0.e_2(2011404242, calendarMonth, true));
        SortedMap entriesByDate = this.$entriesByDate;
        // An empty map gets a single placeholder built by ComposeLambda with kind 10, so an empty
        // month still has a row after the calendar.
        if (entriesByDate.isEmpty()) {
            ComposeLambda emptyContent = new ComposeLambda(this.$dayRenderer, this.$selectionState, this.$month, 10);
            LazyColumn.p("none", "none", new g0.e_2(-571683026, emptyContent, true));
        } else {
            // Entries come out in the sorted map's key order, so day items follow ascending dates.
            for (Map.Entry entry : (Set<Map.Entry>) entriesByDate.entrySet()) {
                LocalDate localDate = (LocalDate) entry.getKey();
                List list = (List) entry.getValue();
                // Each date's ISO toString() is passed to w.h_2.q, and because map keys are
                // distinct, these strings are distinct too.
                String localDate2 = localDate.toString();
                // Each day item gets the selection state, its own date, $date, that day's list and
                // $scale.
                DateRangeItem dateRangeItem = new DateRangeItem(this.$selectionState, localDate, this.$date, list, this.$scale);
                w.h_2.q(LazyColumn, localDate2, new g0.e_2(-2007528246, dateRangeItem, true), 2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
