/*
 * Draws one month as a header row above a grid of day cells. The header holds a previous-month
 * button, a title and a next-month button. Both buttons get MonthStepAction instances built from
 * onDayClick and month, with step 0 for previous and 1 for next. The grid turns entries into a
 * per-day count map, which is stored and rebuilt only when its inputs change. Each day's count
 * picks the cell background, the text colour and whether the cell is clickable. A click runs a
 * stored MonthScroller built from dayEvents, that date, dispatchers and navigator.
 */
package app.editor2;

import android.content.res.Resources;

import app.icons.AppIcons;
import app.notes.model.Color2;
import app.settings.ListSettings;
import app.text.StateHolder;
import app.theme.ActionDispatchColor;
import app.theme.ColorResolver;
import app.ui3.MonthScroller;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Map;
import java.util.SortedMap;

/**
 * Every field is final and set once by the constructor, so drawing with different inputs needs a
 * new instance.
 */
public final class CalendarMonth implements T2.f_2 {
    public final ActionDispatchColor metrics;
    public final T2.c_2 onDayClick;
    public final YearMonth month;
    public final LocalDate today;
    public final FileListState labels;
    public final ListSettings settings;
    /**
     * Raw entries, read as BrowseEntry. Only those whose timestamp under settings is above zero
     * are counted per day.
     */
    public final ArrayList entries;
    /**
     * Not read here; it is passed to each day's MonthScroller together with the clicked date.
     */
    public final SortedMap dayEvents;
    public final e3.u_2 dispatchers;
    public final w.v_2 navigator;
    public final ZoneId zone;

    public CalendarMonth(ActionDispatchColor metrics, T2.c_2 onDayClick, YearMonth month, LocalDate today, FileListState labels, ListSettings settings, ArrayList entries,
            SortedMap dayEvents, e3.u_2 dispatchers, w.v_2 navigator, ZoneId zone) {
        this.metrics = metrics;
        this.onDayClick = onDayClick;
        this.month = month;
        this.today = today;
        this.labels = labels;
        this.settings = settings;
        this.entries = entries;
        this.dayEvents = dayEvents;
        this.dispatchers = dispatchers;
        this.navigator = navigator;
        this.zone = zone;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.c_2 items = (w.c_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int intValue = ((Number) obj3).intValue();
        U2.j_2.f("$this$item", items);
        // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example, 16 gives
        // false, while 17 and 0 give true. Both values go to composer.U, whose result chooses
        // between drawing and the else branch at the end.
        boolean changed = (intValue & 0x11) != 16;
        int skipBit = intValue & 1;
        M0.G0_2 node = composer.a;
        if (composer.U(skipBit, changed)) {
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 rowModifier = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 70);
            // gap also sets the spacing of the day grid's arrangement below, so changing it moves
            // both the row padding and the space between cells.
            float gap = 4;
            m0.q_2 paddedModifier = u.d_2.D(rowModifier, 0.0F, gap, 0.0F, 14, 5);
            m0.h_2 rowAlignment = m0.b_2.I;
            u.c_2 arrangement = u.k_2.a;
            u.z0_2 rowPolicy = u.y0_2.a(arrangement, rowAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            W.m0_2 locals = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, paddedModifier);
            M0.h_2.a.getClass();
            M0.f_2 constructor = M0.g_2.b;
            // Each node (this row, the header, the grid and every day cell) goes through the same
            // steps. It is created or reused, then policy, locals, hash, hash update and modifier
            // are set in that order.
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            M0.e_2 setPolicy = M0.g_2.f;
            W.p_2.J(setPolicy, composer, rowPolicy);
            M0.e_2 setLocals = M0.g_2.e;
            W.p_2.J(setLocals, composer, locals);
            Integer integer = hashCode;
            M0.e_2 setHash = M0.g_2.g;
            W.p_2.J(setHash, composer, integer);
            M0.d_2 updateHash = M0.g_2.h;
            W.p_2.F(composer, updateHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materialized);

            // header: previous month, title, next month
            m0.q_2 headerModifier = u.D0_2.r(modifier, 164);
            u.z0_2 headerPolicy = u.y0_2.a(arrangement, rowAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            W.m0_2 locals1 = composer.m();
            m0.q_2 materialized1 = m0.a_2.c(composer, headerModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setPolicy, composer, headerPolicy);
            W.p_2.J(setLocals, composer, locals1);
            E0.a_2.s(hashCode1, composer, setHash, composer, updateHash);
            W.p_2.J(setModifier, composer, materialized1);
            z0.f_2 previousIcon = AppIcons.previous;
            String previousLabel = Q.c_2.Y(R.string.previous_month, composer);
            ActionDispatchColor colors = this.metrics;
            Color2 muted = colors.muted;
            Color2 accent = colors.accent;
            Color2 primary = colors.primary;
            long mutedColor = ColorResolver.resolve(muted);
            t0.t_2 previousTint = new t0.t_2(mutedColor);
            T2.c_2 onMonthChange = onDayClick;
            boolean changedCallback = composer.g(onMonthChange);
            YearMonth month = this.month;
            // A new previous-month action is created and stored with n0 only when g or i reports a
            // difference, or when R returns the empty marker. Otherwise the stored object is
            // passed on unchanged.
            boolean invalidPrevious = changedCallback | composer.i(month);
            Object previousAction = composer.R();
            W.c_2 empty = W.j_2.a;
            if (invalidPrevious || previousAction == empty) {
                previousAction = new MonthStepAction(onMonthChange, month, 0);
                composer.n0(previousAction);
            }
            SettingsComponents.NavIconButton(previousIcon, previousLabel, previousTint, false, (T2.a_2) previousAction, composer, 0, 8);
            int year = month.getYear();
            LocalDate today = this.today;
            int currentYear = today.getYear();
            FileListState labels = this.labels;
            String title;
            // When the shown month lies in today's year, the title is just the month name. In any
            // other year, calendar_month_title is formatted with the month name as the first
            // argument and the year as the second.
            if (year == currentYear) {
                LocaleStrings localeStrings = labels.words;
                Month month2 = month.getMonth();
                U2.j_2.e("getMonth(...)", month2);
                title = localeStrings.monthName(month2);
            } else {
                Object[] args = new Object[2];
                LocaleStrings localeStrings2 = labels.words;
                Month month3 = month.getMonth();
                U2.j_2.e("getMonth(...)", month3);
                int year2 = month.getYear();
                Resources resources = localeStrings2.resources;
                args[0] = localeStrings2.monthName(month3);
                args[1] = year2;
                title = resources.getString(R.string.calendar_month_title, args);
                U2.j_2.e("getString(...)", title);
            }
            long primaryColor = ColorResolver.resolve(primary);
            long titleSize = i2.c_2.E(15);
            b1.l_2 titleWeight = b1.l_2.B;
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            S.U2_2.b(title, new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), primaryColor, titleSize, titleWeight, null, 0L,
                    new i1.k_2(3), 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 244648);
            z0.f_2 nextIcon = AppIcons.next;
            String nextLabel = Q.c_2.Y(R.string.next_month, composer);
            long mutedColor2 = ColorResolver.resolve(muted);
            t0.t_2 nextTint = new t0.t_2(mutedColor2);
            // moving forward is only possible up to the current month
            boolean canGoForward = month.compareTo(YearMonth.from(today)) < 0;
            boolean invalidNext = composer.g(onMonthChange) | composer.i(month);
            Object nextAction = composer.R();
            if (invalidNext || nextAction == empty) {
                // The next action follows the same reuse rule as the previous one, but with step
                // 1.
                nextAction = new MonthStepAction(onMonthChange, month, 1);
                composer.n0(nextAction);
            }
            SettingsComponents.NavIconButton(nextIcon, nextLabel, nextTint, canGoForward, (T2.a_2) nextAction, composer, 0, 0);
            composer.q(true);
            u.d_2.g(composer, u.D0_2.r(modifier, 16));

            // grid of days
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 gridModifier = o.p_2.t(new u.k0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), o.p_2.s(composer), false);
            u.z0_2 gridPolicy = u.y0_2.a(u.k_2.g(gap), m0.b_2.H, composer, 6);
            int hashCode2 = Long.hashCode(composer.T);
            W.m0_2 locals2 = composer.m();
            m0.q_2 materialized2 = m0.a_2.c(composer, gridModifier);
            composer.g0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.q0();
            }
            W.p_2.J(setPolicy, composer, gridPolicy);
            W.p_2.J(setLocals, composer, locals2);
            E0.a_2.s(hashCode2, composer, setHash, composer, updateHash);
            W.p_2.J(setModifier, composer, materialized2);
            ListSettings settings = this.settings;
            // useModifiedDate is part of the change check below, so switching it forces the
            // per-day counts to be rebuilt, as does a change to entries or month.
            boolean useModifiedDate = settings.useModifiedDate;
            ArrayList entries = this.entries;
            boolean entriesChanged = composer.g(entries) | composer.g(month);
            boolean invalidCounts = composer.h(useModifiedDate) | entriesChanged;
            Object counts = composer.R();
            if (invalidCounts || counts == empty) {
                // Entries whose timestamp is zero or less are dropped here, so undated entries
                // never reach the per-day map.
                ArrayList datedEntries = new ArrayList<>();
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    if (QuickPasteKt.entryTimestamp(settings, (BrowseEntry) entry) > 0L) {
                        datedEntries.add(entry);
                    }
                }
                // The filtered list, settings and zone go into a StateHolder that is passed to
                // W2.a_2.v. The stored result is read below as a map from LocalDate to Integer
                // count.
                counts = W2.a_2.v(new StateHolder(datedEntries, settings, zone, 17));
                composer.n0(counts);
            }
            Map map = (Map) counts;
            composer.d0(700782884);
            // Days run from 1 to lengthOfMonth inclusive, giving 29 cells for a leap-year February
            // and 31 for July. The loop breaks right after the last day rather than testing a
            // condition at the top.
            int lengthOfMonth = month.lengthOfMonth();
            if (1 <= lengthOfMonth) {
                int day = 1;
                while (true) {
                    LocalDate date = month.atDay(day);
                    boolean after = date.isAfter(today);
                    // A date missing from the map counts as zero entries.
                    Integer count = (Integer) map.get(date);
                    int entryCount;
                    if (count != null) {
                        entryCount = count;
                    } else {
                        entryCount = 0;
                    }
                    B.d_2 shape = B.e_2.a(3);
                    // cell background grows stronger with the number of entries on that day
                    long background;
                    // Dates after today use t0.t_2.f whatever their count. Today and earlier use
                    // emptyDay for 0 entries, accent at alpha 72 for 1 or 2, accent at alpha 140
                    // for exactly 3, and full accent for 4 or more. A count of 5, for example,
                    // gives plain accent.
                    if (after) {
                        background = t0.t_2.f;
                    } else if (entryCount == 0) {
                        background = ColorResolver.resolve(colors.emptyDay);
                    } else if (entryCount <= 2) {
                        background = ColorResolver.resolve(accent.withAlpha(72));
                    } else {
                        background = entryCount == 3 ? ColorResolver.resolve(accent.withAlpha(140)) : ColorResolver.resolve(accent);
                    }
                    m0.q_2 cellSize = u.D0_2.n(modifier, 24);
                    m0.q_2 todayBorder;
                    // Only the cell equal to today gets a 1.5 border in the primary colour.
                    if (date.equals(today)) {
                        todayBorder = o.p_2.i(modifier, (float) 1.5, ColorResolver.resolve(primary), shape);
                    } else {
                        todayBorder = modifier;
                    }
                    m0.q_2 cellModifier = o.p_2.g(q0.g_2.b(cellSize.c(todayBorder), shape), background, t0.z_2.b)
                            .c(after ? o.p_2.i(modifier, 1, ColorResolver.resolve(colors.outline), shape) : modifier);
                    // A cell is clickable only with at least one counted entry. Empty cells still
                    // get an onClick object but ignore taps.
                    boolean clickable = entryCount > 0;
                    SortedMap dayEvents = this.dayEvents;
                    // The click object depends on dayEvents, date, dispatchers and navigator. A
                    // change to any of them, or an empty slot, builds a new MonthScroller for this
                    // day.
                    boolean keysChanged = composer.i(dayEvents) | composer.i(date);
                    e3.u_2 scope = dispatchers;
                    boolean scopeChanged = keysChanged | composer.i(scope);
                    w.v_2 listState = navigator;
                    boolean invalidClick = scopeChanged | composer.g(listState);
                    Object onClick = composer.R();
                    if (invalidClick || onClick == empty) {
                        MonthScroller scroller = new MonthScroller(dayEvents, date, scope, listState, 12);
                        composer.n0(scroller);
                        onClick = scroller;
                    }
                    m0.q_2 clickModifier = o.p_2.l(cellModifier, clickable, null, null, (T2.a_2) onClick, 14);
                    K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                    int hashCode3 = Long.hashCode(composer.T);
                    W.m0_2 locals3 = composer.m();
                    m0.q_2 materialized3 = m0.a_2.c(composer, clickModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 constructor3 = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor3);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, boxPolicy);
                    W.p_2.J(M0.g_2.e, composer, locals3);
                    Integer integer2 = hashCode3;
                    W.p_2.J(M0.g_2.g, composer, integer2);
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, materialized3);
                    String dayLabel = String.valueOf(day);
                    long daySize = i2.c_2.D(10.5);
                    // Text is muted after today. With 4 or more entries it uses onAccent, matching
                    // the full accent background. In every other case it uses primary.
                    S.U2_2.b(dayLabel, null, after ? ColorResolver.resolve(muted) : entryCount >= 4 ? ColorResolver.resolve(colors.onAccent()) : ColorResolver.resolve(primary), daySize,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.q(true);
                    if (day == lengthOfMonth) {
                        break;
                    }
                    day++;
                }
            }
            E0.a_2.v(composer, false, true, true);
        } else {
            // Taken when U returns false; none of the row's content code runs.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
