/*
 * Handles a TeachingPlugin passed to h. If selectedState is empty, it first searches the catalog
 * pages for the one whose items include the selected LessonItem. It then passes that page, the
 * lesson's rect and every held state to AiReplyParserKt.applyEditorState. If no page holds the
 * lesson, it sets visibleState false, clears the lesson, sends a fixed message through
 * host.setClipboardText and stops. Otherwise it clears the loading and busy flags, hands the
 * plugin's name and html to resultCallback and sets visibleState false.
 */
package app.lesson;

import functions.Callback;

import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.CanvasItem;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is fixed at construction; the W.Z_2 ones are read and written through getValue and
 * setValue inside h.
 */
public final class PluginSwitchHandler implements T2.c_2 {
    public final Document catalog;
    public final NoteEditor host;
    public final W.Z_2 selectedState;
    public final W.Z_2 selectedLesson;
    public final ConversationStore actionContext;
    public final W.Z_2 errorState;
    public final Callback onOpen;
    public final Callback onClose;
    public final Callback onReset;
    public final Callback resultCallback;
    public final W.Z_2 statusState;
    public final W.Z_2 visibleState;
    public final W.Z_2 loadingState;
    public final W.Z_2 busyState;
    public final W.Z_2 dirtyState;
    public final W.Z_2 pendingState;
    public final W.Z_2 cacheState;
    public final W.Z_2 flagState;
    public final W.Z_2 scrollState;
    public final W.Z_2 sizeState;
    public final Callback onSave;
    public final Callback onLoad;
    public final W.Z_2 hiddenState;
    /**
     * Passed unchanged to applyEditorState; h never reads it itself.
     */
    public final IdentityHashMap seenIds;

    public PluginSwitchHandler(Document catalog, NoteEditor host, W.Z_2 selectedState,
            W.Z_2 selectedLesson, ConversationStore actionContext, W.Z_2 errorState,
            Callback onOpen, Callback onClose, Callback onReset, Callback resultCallback,
            W.Z_2 statusState, W.Z_2 visibleState, W.Z_2 loadingState,
            W.Z_2 busyState, W.Z_2 dirtyState, W.Z_2 pendingState,
            W.Z_2 cacheState, W.Z_2 flagState, W.Z_2 scrollState,
            W.Z_2 sizeState, Callback onSave, Callback onLoad, W.Z_2 hiddenState,
            IdentityHashMap seenIds) {
        this.catalog = catalog;
        this.host = host;
        this.selectedState = selectedState;
        this.selectedLesson = selectedLesson;
        this.actionContext = actionContext;
        this.errorState = errorState;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onReset = onReset;
        this.resultCallback = resultCallback;
        this.statusState = statusState;
        this.visibleState = visibleState;
        this.loadingState = loadingState;
        this.busyState = busyState;
        this.dirtyState = dirtyState;
        this.pendingState = pendingState;
        this.cacheState = cacheState;
        this.flagState = flagState;
        this.scrollState = scrollState;
        this.sizeState = sizeState;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.hiddenState = hiddenState;
        this.seenIds = seenIds;
    }

    @Override
    public final Object h(Object value) {
        TeachingPlugin plugin = (TeachingPlugin) value;
        U2.j_2.f("plugin", plugin);
        F2.h_2 selected = (F2.h_2) this.selectedState.getValue();
        if (selected == null) {
            // Finds the page that still contains the selected lesson item.
            Iterator iterator = this.catalog.pages.iterator();
            Object match;
            // The label lets the inner do-while move on to the next page once a page's items run
            // out. On a match, the outer break leaves match holding the page; running out of pages
            // leaves it null.
            search:
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                List items = ((ItemGroup) match).items;
                // Pages with an empty item list are skipped without scanning.
                if (items != null && items.isEmpty()) {
                    continue;
                }
                Iterator itemIterator = items.iterator();
                do {
                    if (!itemIterator.hasNext()) {
                        continue search;
                    }
                } while ((CanvasItem) itemIterator.next() != (LessonItem) this.selectedLesson.getValue());
                break;
            }
            ItemGroup selectedPage = (ItemGroup) match;
            // No page holds the lesson, so h returns early and resultCallback is never invoked for
            // this plugin.
            if (selectedPage == null) {
                this.visibleState.setValue(Boolean.FALSE);
                this.selectedLesson.setValue(null);
                this.host.setClipboardText("原教具已变化，请重新打开插件市场");
                return kotlin.Unit.INSTANCE;
            }
            LessonItem lesson = (LessonItem) this.selectedLesson.getValue();
            U2.j_2.c(lesson);
            Rect2 lessonRect = lesson.rect;
            // The last three arguments are fixed as null, false and null; the found page and
            // lessonRect carry what the search established.
            AiReplyParserKt.applyEditorState(this.actionContext, this.errorState, this.onOpen,
                    this.onClose, this.onReset, this.resultCallback, this.statusState, this.visibleState,
                    this.selectedLesson, this.loadingState, this.busyState, this.selectedState,
                    this.dirtyState, this.pendingState, this.cacheState, this.flagState,
                    this.scrollState, this.sizeState, this.onSave, this.onLoad, this.hiddenState,
                    this.catalog, this.host, this.seenIds, selectedPage, lessonRect, null,
                    false, null);
        }
        // Reached when a selection already existed or after the restore above; loading and busy
        // are cleared before the result is delivered.
        this.loadingState.setValue(Boolean.FALSE);
        this.busyState.setValue(Boolean.FALSE);
        String builderTitle = plugin.name;
        String serverUrl = plugin.html;
        // For example, a plugin with name N and html H produces new F2.h_2(N, H) for
        // resultCallback, and visibleState is set false afterwards.
        this.resultCallback.invoke(new F2.h_2(builderTitle, serverUrl));
        this.visibleState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
