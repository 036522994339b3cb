/*
 * Fills a vertical grid's item list from a lesson, its pages and shared state. Each item gets a
 * key from LambdaMapper, or no key, and a g0.e_2 wrapper around a content object built from the
 * colors, states and callbacks stored here. Which optional items appear depends on the lesson, the
 * search text, sortMode.g() and whether pages is empty, all read at the time of the call.
 */
package app.editor2;

import android.content.Context;
import app.ui.compose.SwitchLambda;
import app.theme.AppColors;
import app.notes.DropdownMenuLambda;
import app.sync.AccountRepository;
import java.util.List;

public final class LessonGridContent implements T2.c_2 {
    public final DocumentItem lesson;
    public final T2.c_2 onItemClick;
    public final List pages;
    public final AccountRepository density;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final W.Z_2 searchText;
    public final W.f0_2 sortMode;
    public final NoteEditor state;
    public final e3.u_2 listState;
    public final W.Z_2 query;
    public final W.Z_2 filter;
    public final boolean showHeader;
    public final T2.a_2 onClose;
    public final Context context;
    public final W.Z_2 viewMode;
    public final W.Z_2 tags;
    public final W.Z_2 bookmarks;
    public final W.Z_2 progress;
    public final AppColors menuAction;
    public final long colorBorder;

    /**
     * Arguments map to fields by type, not by name: accountRepository becomes density, changeSet
     * becomes sortMode, coroutineScope becomes listState, callback becomes onItemClick and
     * menuSource becomes menuAction. j to j4 fill the first four colors and j5 fills colorBorder.
     */
    public LessonGridContent(DocumentItem documentItem, List list, long j, long j2, long j3, long j4, W.Z_2 mutableState, long j5, W.f0_2 changeSet, NoteEditor noteEditor, T2.c_2 callback, W.Z_2 mutableState2, W.Z_2 mutableState3, boolean z, T2.a_2 action, e3.u_2 coroutineScope, Context context, AccountRepository accountRepository, W.Z_2 mutableState4, W.Z_2 mutableState5, W.Z_2 mutableState6, W.Z_2 mutableState7, AppColors menuSource) {
        this.lesson = documentItem;
        this.pages = list;
        this.colorPrimary = j;
        this.colorSecondary = j2;
        this.colorTertiary = j3;
        this.colorSurface = j4;
        this.searchText = mutableState;
        this.colorBorder = j5;
        this.sortMode = changeSet;
        this.state = noteEditor;
        this.onItemClick = callback;
        this.query = mutableState2;
        this.filter = mutableState3;
        this.showHeader = z;
        this.onClose = action;
        this.listState = coroutineScope;
        this.context = context;
        this.density = accountRepository;
        this.viewMode = mutableState4;
        this.tags = mutableState5;
        this.bookmarks = mutableState6;
        this.progress = mutableState7;
        this.menuAction = menuSource;
    }

    /**
     * Items are added in this sequence: section header, optional lesson dropdown, list header, an
     * unkeyed block, one entry per page, optional empty state, then the menu. Fixed items use
     * LambdaMapper numbers 17 to 22, each once.
     */
    @Override
    public final Object h(Object obj) {
        x.h_2 LazyVerticalGrid = (x.h_2) obj;
        U2.j_2.f("$this$LazyVerticalGrid", LazyVerticalGrid);
        LambdaMapper itemKeyProvider = new LambdaMapper(17);
        // The cast requires sortMode to be an app.compose.ChangeSet at run time. Any other object
        // throws ClassCastException here, before any item is added.
        g0.e_2 composableLambda = new g0.e_2(1743796421, new NoteSectionContent(this.colorPrimary, this.colorSecondary, this.colorTertiary, this.colorSurface, this.searchText, this.colorBorder, (app.compose.ChangeSet) this.sortMode, 1), true);
        x.h_2.q(LazyVerticalGrid, itemKeyProvider, null, composableLambda, 5);
        W.Z_2 mutableState = this.filter;
        W.Z_2 mutableState2 = this.query;
        T2.c_2 callback = this.onItemClick;
        NoteEditor noteEditor = this.state;
        DocumentItem documentItem = this.lesson;
        // The dropdown needs a non-null lesson, E0 returning true for the search text, and
        // sortMode.g() other than 2. With an empty page list it appears together with the
        // empty-state item only when sortMode.g() is neither 0 nor 2, for example 1.
        if (documentItem != null && c3.g_2.E0((String) this.searchText.getValue()) && this.sortMode.g() != 2) {
            x.h_2.q(LazyVerticalGrid, new LambdaMapper(20), null, new g0.e_2(-690680480, new DropdownMenuLambda(noteEditor, documentItem, callback, mutableState2, mutableState, 4), true), 5);
        }
        List list = this.pages;
        x.h_2.q(LazyVerticalGrid, new LambdaMapper(21), null, new g0.e_2(1376899644, new NotesListHeader(this.colorPrimary, list, this.colorBorder, this.showHeader, this.onClose, this.searchText, this.sortMode), true), 5);
        // Unlike the other fixed items, this one gets no LambdaMapper.
        x.h_2.q(LazyVerticalGrid, null, null, new g0.e_2(-487317187, new NewNoteScreen(this.colorSurface, this.listState, noteEditor, this.context, this.density, callback, mutableState, this.viewMode, this.tags, this.colorSecondary, this.colorPrimary, this.colorBorder, this.colorTertiary), true), 7);
        LambdaMapper itemKeyProvider2 = new LambdaMapper(22);
        // The key lambda, LazyIndexFunction and NoteListItem all get the same list whose size sets
        // the entry count, so all of them read the same pages by index.
        SwitchLambda switchLambda = new SwitchLambda(18, itemKeyProvider2, list);
        LazyIndexFunction lazyIndexFunction = new LazyIndexFunction(list, 4);
        // The colors are copied to locals and reused by the items below: j is colorPrimary and j3
        // is colorBorder.
        long j = this.colorPrimary;
        long j2 = this.colorSecondary;
        long j3 = this.colorBorder;
        AccountRepository accountRepository = this.density;
        LazyVerticalGrid.r(list.size(), switchLambda, lazyIndexFunction, new g0.e_2(-1117249557, new NoteListItem(list, noteEditor, j2, this.colorSurface, j, j3, callback, this.listState, accountRepository, mutableState2, mutableState, this.bookmarks, this.progress, this.tags), true));
        // empty-state item only when a filter or search is active
        if (list.isEmpty() && (this.sortMode.g() != 0 || !c3.g_2.E0((String) this.searchText.getValue()))) {
            x.h_2.q(LazyVerticalGrid, new LambdaMapper(18), null, new g0.e_2(-1693193193, new NoteSearchItem(j, this.searchText, this.sortMode), true), 5);
        }
        // The menu item is added on every call, after the pages and any empty state, so it always
        // comes last.
        x.h_2.q(LazyVerticalGrid, new LambdaMapper(19), null, new g0.e_2(1943433278, new ItemHeaderLambda(this.menuAction, accountRepository, j3, this.tags), true), 5);
        return kotlin.Unit.INSTANCE;
    }
}
