package app.editor2;

import app.settings.DocumentEntry;
import java.time.YearMonth;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The library's views and sheets that DrawerKt shows, in the plainest form its calls give. */
public final class LibraryViewsKt {
    /** The move sheet's icon: an open folder. */
    public static final T2.e_2 sheetIcon = (composer, changed) -> {
        S.u0_2.b(app.icons.AppIcons.FolderOpen, null, m0.n_2.a, 0L, composer, 0, 4);
        return kotlin.Unit.INSTANCE;
    };

    private LibraryViewsKt() {
    }

    /** The time an entry is dated by under the view's sort key: its creation under CREATED, else its modification. */
    public static final Long timestampOf(DocumentEntry config, BrowseEntry entry) {
        return config.usesModifiedDate() ? entry.modified : entry.created;
    }

    /**
     * The timeline: a lazy column (MonthListContent) of the header, the month's calendar (CalendarMonth: its days shaded
     * by how many notes fall on them, a day's tap scrolling to that day, buttons stepping the month through
     * onMonthChange), then the month's notes under their days, newest first when the view sorts descending.
     */
    public static final void TimelineView(FileListState listModel, List notes, YearMonth month, T2.c_2 onMonthChange,
            Object listState, Object header, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.d0(-1820219941);
        v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.b());
        Object scope = composer.R();
        if (scope == W.j_2.a) {
            scope = W.p_2.n(composer);
            composer.n0(scope);
        }
        java.time.ZoneId zone = listModel.zone;
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        java.util.SortedMap<java.time.LocalDate, List> byDay = new java.util.TreeMap<java.time.LocalDate, List>(listModel.settings.descending
                ? java.util.Comparator.<java.time.LocalDate>reverseOrder() : java.util.Comparator.<java.time.LocalDate>naturalOrder());
        for (Object note : notes) {
            long time = QuickPasteKt.entryTimestamp(listModel.settings, (BrowseEntry) note);
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(zone).toLocalDate();
            if (time > 0L && YearMonth.from(day).equals(month)) {
                byDay.computeIfAbsent(day, d -> new java.util.ArrayList()).add(note);
            }
        }
        MonthListContent content = new MonthListContent(byDay, (g0.e_2) header, colors, onMonthChange, month, today,
                listModel, listModel.settings, new java.util.ArrayList(notes), (e3.u_2) scope, (w.v_2) listState, zone, 8);
        j1.a_2.d(modifier, (w.v_2) listState, null, null, null, null, false, null, content, composer, 0, 0);
        composer.q(false);
    }

    /**
     * The trash sheet: a dialog with the sheet icon and title, the confirm slot (which moves the notes to the trash)
     * and the dismiss slot; an outside tap runs onDismiss.
     */
    public static final void MoveSheet(T2.a_2 onDismiss, Object confirm, Object modifier, Object dismiss, Object icon,
            Object title, Object text, long containerColor, W.G_2 composer, int changed, int defaults) {
        S.u1_2.a(onDismiss, confirm, modifier, dismiss, icon, title, text, containerColor, 0L, 0L, 0L, 0f, null,
                composer, changed, 0, defaults);
    }

    /**
     * The new page dialog: the new-note sheet (PaperSettingsContent kind 0) in a dialog, over the name and the paper
     * (pattern, colour, size and orientation) it starts from; its create button hands the name and the chosen paper to
     * onCreate (not while a page is being created), its cancel button and back run onDismiss; the error shows under it.
     */
    public static final void NewPageDialog(String name, PageSetup setup, long backgroundColor, boolean creating,
            String error, T2.e_2 onCreate, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-502218216);
        W.Z_2 title = remembered(composer, name == null ? "" : name);
        W.Z_2 options = remembered(composer, setup);
        W.Z_2 sizeMenu = remembered(composer, Boolean.FALSE);
        v2.c_2 scheme = (v2.c_2) composer.k(v2.e_2.a);
        T2.e_2 create = (paper, menu) -> onCreate.e(title.getValue(), paper);
        app.notes.model.PageStyle style = ((app.settings.NewNoteOptions) options.getValue()).style;
        PaperSettingsContent sheet = new PaperSettingsContent(scheme, creating, create, options, sizeMenu, onDismiss, error,
                style == null ? null : style.pattern, backgroundColor, ColorSwatches.PRESETS, title);
        i2.c_2.a(onDismiss, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> sheet.e(c, 0),
                composer, 0, 0);
        composer.q(false);
    }

    /** A state remembered in the composition, holding initial at first. */
    private static W.Z_2 remembered(W.G_2 composer, Object initial) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(initial);
            composer.n0(slot);
        }
        return (W.Z_2) slot;
    }

    private static Object text(String value, Object composer) {
        S.U2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    private static T2.e_2 icon(Object image) {
        return (composer, changed) -> {
            S.u0_2.b(image, null, m0.n_2.a, 0L, composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * The library's sections: the listed entries in the view's order (its sort key, descending when set; filterKindOf,
     * the entry's quick-filter kind, plays no part in the sections); with no grouping one section without a header, else one section per day,
     * week (from the locale's first weekday), month or year of the entries' dates (creation under CREATED, else
     * modification), newest first when descending, under the day's words, the week's first day, the month or the year.
     */
    public static final List groupSections(LocaleStrings words, List entries, app.settings.SortOrder grouping,
            app.settings.SortKeyEnum order, boolean descending, T2.c_2 filterKindOf, KeyMapper labels, long now,
            java.time.ZoneId zone, java.time.DayOfWeek firstDayOfWeek) {
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object entry : entries) {
            sorted.add(entry);
        }
        java.util.Comparator<BrowseEntry> byKey;
        switch (order) {
            case NAME:
                byKey = java.util.Comparator.comparing(e -> e.displayName.toLowerCase(java.util.Locale.ROOT));
                break;
            case CREATED:
                byKey = java.util.Comparator.comparingLong(e -> e.created);
                break;
            case SIZE:
                byKey = java.util.Comparator.comparingLong(e -> e.size);
                break;
            default:
                byKey = java.util.Comparator.comparingLong(e -> e.modified);
                break;
        }
        sorted.sort(descending ? byKey.reversed() : byKey);
        java.util.ArrayList sections = new java.util.ArrayList();
        if (grouping == app.settings.SortOrder.NONE) {
            sections.add(new ItemGroup("all", "", null, sorted));
            return sections;
        }
        java.util.LinkedHashMap<String, java.util.ArrayList> byPeriod = new java.util.LinkedHashMap<>();
        java.util.HashMap<String, String> periodLabels = new java.util.HashMap<>();
        for (Object item : sorted) {
            BrowseEntry entry = (BrowseEntry) item;
            long time = order == app.settings.SortKeyEnum.CREATED ? entry.created : entry.modified;
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(zone).toLocalDate();
            String key;
            String label;
            switch (grouping) {
                case DAY:
                    key = day.toString();
                    label = FileName.formatTimestamp(words, time, now, "day", false, true, zone);
                    break;
                case WEEK:
                    java.time.LocalDate start = day.with(java.time.temporal.TemporalAdjusters.previousOrSame(firstDayOfWeek));
                    key = "week:" + start;
                    label = words.formatDate(start.getDayOfMonth(), start.getMonth(), start.getYear());
                    break;
                case MONTH:
                    key = java.time.YearMonth.from(day).toString();
                    label = words.monthName(day.getMonth()) + " " + day.getYear();
                    break;
                default:
                    key = String.valueOf(day.getYear());
                    label = key;
                    break;
            }
            byPeriod.computeIfAbsent(key, k -> new java.util.ArrayList()).add(entry);
            periodLabels.put(key, label);
        }
        for (java.util.Map.Entry<String, java.util.ArrayList> period : byPeriod.entrySet()) {
            sections.add(new ItemGroup(period.getKey(), periodLabels.get(period.getKey()), null, period.getValue()));
        }
        return sections;
    }

    /**
     * The column view: one column per level of the path, each with the folder's entries as the view filters and orders
     * them, and the picked document's pane (entryPane, given the entry) beside them (PageListContent2 in a
     * BoxWithConstraints); a folder opens as the next column (onOpen), a document is picked (onSelect), both with the
     * level they were picked at. DispatchLambda3 kind 0 runs it again.
     */
    public static final void ColumnsView(FileListState listModel, String folder, java.util.ArrayList path, int refresh,
            T2.c_2 filter, BrowseEntry focused, T2.e_2 onOpen, T2.e_2 onSelect, g0.e_2 entryPane, m0.q_2 modifier,
            W.G_2 composer, int changed) {
        composer.e0(-1299550000);
        o.z0_2 scroll = o.p_2.s(composer);
        color.scheme.ColorScheme colors = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
        u.d_2.a(modifier, null, new PageListContent2(path, scroll, listModel, folder, refresh, filter, colors, focused,
                onOpen, onSelect, entryPane), composer, 0, 0);
        W.r0_2 restart = composer.u();
        if (restart != null) {
            restart.d = new DispatchLambda3(listModel, folder, path, refresh, filter, focused, onOpen, onSelect, entryPane,
                    modifier, changed);
        }
    }

    /**
     * The batch-delete dialog: the title and message it is handed, a confirm button under its label that runs
     * onDeleteAll with whether the browsed path (stack) goes through one of the deleted folders, and a cancel button
     * and the outside tap that run onDismiss. DispatchLambda3 kind 1 runs it again.
     */
    public static final void BatchConfirmDialog(NoteEditor editor, String folder, String title, String message,
            String confirmLabel, java.util.List stack, T2.c_2 isDeletedFolder, T2.c_2 onDeleteAll, T2.a_2 onDismiss,
            W.G_2 composer, int changed) {
        boolean inDeleted = false;
        for (Object step : stack) {
            inDeleted |= Boolean.TRUE.equals(isDeletedFolder.h(((F2.h_2) step).c()));
        }
        boolean leavesPath = inDeleted;
        Function2<Object, Object, Object> confirm = (c, ch) -> {
            S.u1_2.i((T2.a_2) () -> onDeleteAll.h(leavesPath), null, true, null, null, null, null,
                    (T2.e_2) (lc, lch) -> text(confirmLabel, lc), c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> dismiss = (c, ch) -> {
            S.u1_2.i(onDismiss, null, true, null, null, null, null,
                    (T2.e_2) (lc, lch) -> text(composeview.ComposeHostView.resources().getString(android.R.string.cancel), lc),
                    c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        composer.e0(-1299550100);
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, (T2.e_2) (c, ch) -> text(title, c),
                (T2.e_2) (c, ch) -> text(message, c), 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
        W.r0_2 restart = composer.u();
        if (restart != null) {
            functions.Action dismissAction = onDismiss instanceof functions.Action ? (functions.Action) onDismiss : new functions.Action() {
                @Override
                public Object a() {
                    return onDismiss.a();
                }
            };
            restart.d = new DispatchLambda3(editor, folder, title, message, confirmLabel, stack, isDeletedFolder, onDeleteAll,
                    dismissAction, changed);
        }
    }

    /**
     * An entry's action sheet (the first commit's ComposableSwitchLambda kind 3 in a dialog): the entry with its preview,
     * details, actions and colour label (ActionHelper2.fileList), a corner button that closes it; back closes it too.
     */
    public static final void ItemActionsSheet(FileListState listModel, BrowseEntry item, String location,
            app.files.FileSource actions, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        color.scheme.ColorScheme theme = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
        app.ui3.ComposableSwitchLambda body = new app.ui3.ComposableSwitchLambda(theme, listModel, item, location, actions,
                onDismiss);
        i2.c_2.a(onDismiss, null, (Function2<Object, Object, Object>) (c, ch) -> body.invoke(c, 0), composer, 0, 0);
    }

}
