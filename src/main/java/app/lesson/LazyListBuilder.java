/*
 * Fills a LazyColumn. h adds one item per element of items and passes every field unchanged to a
 * ListItemsContent that renders each item. The count is read once in h, while the two per-item
 * lambdas and the content keep the list itself.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.Set;

import app.ui.compose.SwitchLambda;
import app.editor2.DayListKeys;
import app.notes.model.LessonItem;

public final class LazyListBuilder implements T2.c_2 {
    public final ArrayList items;
    public final LessonItem pageLessonItem;
    public final boolean flag;
    /**
     * Declared as v2.c_2 but cast to color.scheme.ColorScheme in h, so any other implementation
     * fails there with ClassCastException.
     */
    public final v2.c_2 colorScheme;
    public final T2.c_2 callback;
    public final Set set;
    public final T2.e_2 function2;
    public final long color;
    public final long color2;
    public final T2.c_2 callback2;
    public final T2.c_2 callback3;
    public final T2.c_2 callback4;
    public final boolean flag2;

    public LazyListBuilder(
            ArrayList arrayList,
            LessonItem pageLessonItem,
            boolean z,
            v2.c_2 colorScheme,
            T2.c_2 callback,
            Set set,
            T2.e_2 function2,
            long j,
            long j2,
            T2.c_2 callback2,
            T2.c_2 callback3,
            T2.c_2 callback4,
            boolean z2
    ) {
        this.items = arrayList;
        this.pageLessonItem = pageLessonItem;
        this.flag = z;
        this.colorScheme = colorScheme;
        this.callback = callback;
        this.set = set;
        this.function2 = function2;
        this.color = j;
        this.color2 = j2;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.flag2 = z2;
    }

    @Override
    public final Object h(Object obj) {
        w.h_2 $this$LazyColumn = (w.h_2) obj;
        U2.j_2.f("$this$LazyColumn", $this$LazyColumn);
        LessonComposable lessonComposableVar = new LessonComposable(3);
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        SwitchLambda switchLambda = new SwitchLambda(23, lessonComposableVar, arrayList);
        DayListKeys dayListKeys = new DayListKeys(1, arrayList);
        ListItemsContent listItemsContent;
        listItemsContent = new ListItemsContent(arrayList, this.pageLessonItem, this.flag, (color.scheme.ColorScheme) this.colorScheme, this.callback, this.set, this.function2, this.color, this.color2, this.callback2, this.callback3, this.callback4, this.flag2);
        // The item count, both lambdas built over the same list and the content wrapped in g0.e_2
        // with a fixed key all go to a single call on the list scope.
        $this$LazyColumn.r(size, switchLambda, dayListKeys, new g0.e_2(2039820996, listItemsContent, true));
        return kotlin.Unit.INSTANCE;
    }
}
