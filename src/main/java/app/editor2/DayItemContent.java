package app.editor2;

import android.content.Context;

import app.settings.ChatSession;

import java.time.ZoneId;
import java.util.ArrayList;

/**
 * One day of the lazy column of days (LazyDayListBuilder), whose body the code does not hold: each day is an empty
 * box at its place in the list. It keeps the values the builder hands it.
 */
public final class DayItemContent implements functions.QuadCallback {
    public final ArrayList days;
    public final NoteEditor state;
    public final boolean showHeader;
    public final long timeMillis;
    public final boolean showWeekNumbers;
    public final ZoneId zone;
    public final ChatSession repository;
    public final e3.u_2 scope;
    public final String title;
    public final Context context;
    public final androidx.compose.runtime.State layoutState;
    public final W.Z_2 onDayClick;
    public final W.f0_2 dateRange;
    public final W.Z_2 onDaySelected;

    public DayItemContent(ArrayList days, NoteEditor state, boolean showHeader, long timeMillis, boolean showWeekNumbers,
            ZoneId zone, ChatSession repository, e3.u_2 scope, String title, Context context, androidx.compose.runtime.State layoutState,
            W.Z_2 onDayClick, W.f0_2 dateRange, W.Z_2 onDaySelected) {
        this.days = days;
        this.state = state;
        this.showHeader = showHeader;
        this.timeMillis = timeMillis;
        this.showWeekNumbers = showWeekNumbers;
        this.zone = zone;
        this.repository = repository;
        this.scope = scope;
        this.title = title;
        this.context = context;
        this.layoutState = layoutState;
        this.onDayClick = onDayClick;
        this.dateRange = dateRange;
        this.onDaySelected = onDaySelected;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
        return kotlin.Unit.INSTANCE;
    }
}
