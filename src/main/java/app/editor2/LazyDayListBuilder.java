/*
 * Single-argument function that populates a lazy column of days: it takes the column scope as its
 * argument and hands it the size of the days list plus three helpers, each built over that same
 * list. The SwitchLambda and ItemIndexAction work from the list, while DayItemContent receives the
 * list together with every other captured value, from the editor state and zone to the click and
 * selection holders.
 */
package app.editor2;

import android.content.Context;
import app.settings.ChatSession;
import app.ui.compose.SwitchLambda;
import java.time.ZoneId;
import java.util.ArrayList;

public final /* synthetic */ class LazyDayListBuilder implements T2.c_2 {
    public final /* synthetic */ ZoneId zone;
    public final /* synthetic */ androidx.compose.runtime.State layoutState;
    public final /* synthetic */ Context context;
    public final /* synthetic */ boolean showHeader;
    public final /* synthetic */ ArrayList days;
    public final /* synthetic */ W.Z_2 onDayClick;
    public final /* synthetic */ W.f0_2 dateRange;
    public final /* synthetic */ NoteEditor state;
    public final /* synthetic */ String title;
    public final /* synthetic */ long timeMillis;
    public final /* synthetic */ boolean showWeekNumbers;
    public final /* synthetic */ W.Z_2 onDaySelected;
    public final /* synthetic */ e3.u_2 settings;
    public final /* synthetic */ ChatSession repository;

    @Override
    public final /* synthetic */ Object h(Object object2) {
        ArrayList arrayList = this.days;
        LambdaMapper lambdaMapper = new LambdaMapper(28);
        U2.j_2.f("$this$LazyColumn", (w.h_2)object2);
        int n = arrayList.size();
        // The LambdaMapper created above is used only through this SwitchLambda, which also holds
        // the days list.
        SwitchLambda switchLambda = new SwitchLambda(21, lambdaMapper, arrayList);
        ItemIndexAction itemIndexAction = new ItemIndexAction(0, arrayList);
        // The argument order here differs from the field order: days, editor state, header flag,
        // time, week-number flag, zone, session, scope, title, context, layout state, then the
        // three state holders in the order onDayClick, dateRange, onDaySelected.
        DayItemContent dayItemContent = new DayItemContent(arrayList, this.state, this.showHeader, this.timeMillis, this.showWeekNumbers, this.zone, this.repository, this.settings, this.title, this.context, this.layoutState, this.onDayClick, this.dateRange, this.onDaySelected);
        ((w.h_2)object2).r(n, switchLambda, itemIndexAction, new g0.e_2(802480018, dayItemContent, true));
        return kotlin.Unit.INSTANCE;
    }

    public LazyDayListBuilder(ArrayList arrayList, NoteEditor noteEditor, boolean bl, long l2, boolean bl2, ZoneId zoneId, ChatSession chatSession, e3.u_2 coroutineScope, String string, Context context, androidx.compose.runtime.State readOnlyState, W.Z_2 mutableState, W.f0_2 changeSet, W.Z_2 mutableState2) {
        this.days = arrayList;
        this.state = noteEditor;
        this.showHeader = bl;
        this.timeMillis = l2;
        this.showWeekNumbers = bl2;
        this.zone = zoneId;
        this.repository = chatSession;
        this.settings = coroutineScope;
        this.title = string;
        this.context = context;
        this.layoutState = readOnlyState;
        this.onDayClick = mutableState;
        this.dateRange = changeSet;
        this.onDaySelected = mutableState2;
    }
}
