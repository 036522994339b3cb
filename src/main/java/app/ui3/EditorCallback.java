/*
 * Dispatches one of many editor callbacks on a NoteEditor, chosen by the kind given at
 * construction, so one class can serve as each of the function objects the workspace UI hands
 * around. Each branch treats its argument as the type that branch expects, then reads or writes
 * the editor's stores, canvas layout, pinned folders, tools or input state. Several branches read
 * a zipped note or canvas and return its manifest or null. Others map page, text or selection
 * geometry between screen and content coordinates. A branch that casts fails with a
 * ClassCastException when given an argument of another type.
 */
package app.ui3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.cache.LayoutCache;
import app.ui.compose.NoteDocumentIo;
import app.compose.NoteIoCallback;
import app.editor.AutoSaver;
import app.editor.EditingField;
import app.editor.PageLayout;
import app.editor.ShowKeyboardTask;
import app.editor2.BrowseEntry;
import app.editor2.BrowseEntryUtils;
import app.editor2.NoteEditor;
import app.lesson.TouchEventDispatcher;
import app.notes.model.Color2;
import app.notes.model.ItemGroup;
import app.plugin.PluginManager;
import app.render2.RenderUtils;
import app.render2.BelvalinHelpers;
import app.settings.ChatSession;
import app.settings.PinnedFolder;
import app.settings.Settings2;
import app.util.MathUtils;

import app.geometry.Point2;
import app.geometry.Rect2;

import com.belvalin.core.tools.Tool;

import F2.Pair;

import manifest.CanvasManifest;
import manifest.ManifestParser;
import manifest.NoteManifest;

import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class EditorCallback implements T2.c_2 {

    /**
     * Selects the branch of invoke; any value other than 0–28 falls through to the touch handler
     * in default.
     */
    public final int kind;
    /**
     * Editor that every branch reads or changes.
     */
    public final NoteEditor state;

    public EditorCallback(NoteEditor note_editor, int i) {
        this.kind = i;
        this.state = note_editor;
    }

    /** T2.c_2's name for invoke, so the library drawer can hold these callbacks as T2.c_2. */
    @Override
    public final Object h(Object obj) {
        return invoke(obj);
    }

    /**
     * The result depends on the branch: a view, Unit, a boolean, an entry, a manifest, a list, a
     * pair or null.
     */
    @Override
    public final Object invoke(Object obj) {
        NoteEditor noteEditor = this.state;
        switch (this.kind) {
            // Kinds 0, 3 and 5 behave the same: the Context is only null-checked, and the editor's
            // existing container is prepared and returned rather than a new view being built.
            case 0:
                Context context = (Context) obj;
                U2.Intrinsics.f("it", context);
                FrameLayout frameLayout = noteEditor.editorContainer;
                WorkspaceScreenKt.prepareView(frameLayout);
                return frameLayout;
            // Kinds 1, 4 and 6 ask the editor view to redraw on the next animation frame; the
            // container argument is only null-checked.
            case 1:
                FrameLayout frameLayout2 = (FrameLayout) obj;
                U2.Intrinsics.f("it", frameLayout2);
                noteEditor.view.postInvalidateOnAnimation();
                return kotlin.Unit.INSTANCE;
            case 2:
                noteEditor.bookmarkStore.setValue((Float) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                Context context2 = (Context) obj;
                U2.Intrinsics.f("it", context2);
                FrameLayout frameLayout3 = noteEditor.editorContainer;
                WorkspaceScreenKt.prepareView(frameLayout3);
                return frameLayout3;
            case 4:
                FrameLayout frameLayout4 = (FrameLayout) obj;
                U2.Intrinsics.f("it", frameLayout4);
                noteEditor.view.postInvalidateOnAnimation();
                return kotlin.Unit.INSTANCE;
            case 5:
                Context context3 = (Context) obj;
                U2.Intrinsics.f("it", context3);
                FrameLayout frameLayout5 = noteEditor.editorContainer;
                WorkspaceScreenKt.prepareView(frameLayout5);
                return frameLayout5;
            case 6:
                FrameLayout frameLayout6 = (FrameLayout) obj;
                U2.Intrinsics.f("it", frameLayout6);
                noteEditor.view.postInvalidateOnAnimation();
                return kotlin.Unit.INSTANCE;
            case 7:
                BrowseEntry browseEntry = (BrowseEntry) obj;
                U2.Intrinsics.f("it", browseEntry);
                // Attaches a cache key computed by the editor for this entry through
                // BrowseEntryUtils.withCacheKey.
                return BrowseEntryUtils.withCacheKey(browseEntry, noteEditor.createCacheKey(browseEntry));
            case 8:
                boolean zBooleanValue4 = ((Boolean) obj).booleanValue();
                // Replaces the document with a ChatSession.copy of the loaded prefs in which the
                // argument's negation is passed for one flag; all other arguments are the fixed
                // values shown.
                noteEditor.replaceDocument(ChatSession.copy(noteEditor.loadSettings().prefs, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0d, 0.0d, false, null, false, null, false, null, null, null, null, null, null, 0.0d, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, !zBooleanValue4, false, false, false, -1, 1006632959));
                return kotlin.Unit.INSTANCE;
            case 9:
                PinnedFolder pinnedFolder = (PinnedFolder) obj;
                U2.Intrinsics.f("it", pinnedFolder);
                // Unpins by URI alone; the folder's name plays no part.
                noteEditor.removePinnedUri(pinnedFolder.uri);
                return kotlin.Unit.INSTANCE;
            case 10:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // Does nothing when the setting already matches, so repeated calls with the same
                // value neither rewrite the shared settings nor schedule another autosave.
                if (noteEditor.loadSettings().backstageRail != zBooleanValue) {
                    noteEditor.gridStore.setValue(Boolean.valueOf(zBooleanValue));
                    // Publishes a settings copy carrying the new flag to
                    // BelvalinHelpers.sharedInstance before the autosave is scheduled.
                    BelvalinHelpers.sharedInstance = Settings2.copy$default(noteEditor.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, zBooleanValue, null, null, null, null, null, 0.0d, null, null, null, null, null, 67100671);
                    noteEditor.scheduleAutosave();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                BrowseEntry browseEntry2 = (BrowseEntry) obj;
                U2.Intrinsics.f("e", browseEntry2);
                long j = browseEntry2.created;
                Long lA = noteEditor.cacheStore.lookup(NoteEditor.documentKeyOf(browseEntry2.documentUri));
                // Prefers a cached timestamp for the document over the entry's created time. For
                // example, created 100 with a cached 250 gives a copy carrying 250, while a
                // missing cache value or a cached 100 returns the same entry object.
                long jLongValue = lA != null ? lA.longValue() : j;
                return jLongValue != j ? BrowseEntry.copy(browseEntry2, null, jLongValue, null, null, 223) : browseEntry2;
            case 12:
                BrowseEntry browseEntry3 = (BrowseEntry) obj;
                U2.Intrinsics.f("e", browseEntry3);
                // True only for directory entries whose URI is pinned; files are never reported as
                // pinned.
                return browseEntry3.isDir && noteEditor.containsUri(browseEntry3.documentUri);
            case 13:
                BrowseEntry browseEntry4 = (BrowseEntry) obj;
                U2.Intrinsics.f("e", browseEntry4);
                String str = browseEntry4.documentUri;
                // Toggles the pin: a pinned URI is removed; otherwise a PinnedFolder with the
                // entry's display name is combined with the current selection through G2.o_2.l1
                // and passed to setSelection.
                if (noteEditor.containsUri(str)) {
                    noteEditor.removePinnedUri(str);
                } else {
                    String str2 = browseEntry4.displayName;
                    U2.Intrinsics.f("name", str2);
                    if (!noteEditor.containsUri(str)) {
                        noteEditor.setSelection(G2.o_2.l1(noteEditor.getSelectedItems(), new PinnedFolder(str, str2)));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Point2 point2 = (Point2) obj;
                U2.Intrinsics.f("vp", point2);
                PageLayout pageLayout = noteEditor.canvasState;
                // Maps a screen point to the page under it plus a point local to that page, or
                // returns null when no page lies there. For example, content point (120, 530) on a
                // page whose row rect starts at (20, 500) gives local (100, 30), which is then
                // rotated for that page.
                Point2 pointScreenToContent = pageLayout.screenToContent(point2);
                Number numFindPageIndexAt = pageLayout.findPageIndexAt(pointScreenToContent);
                Pair pair = null;
                if (numFindPageIndexAt != null) {
                    int iIntValue = numFindPageIndexAt.intValue();
                    // rowRects and document.pages are read with the same page index.
                    Rect2 rect2 = (Rect2) ((List) pageLayout.rowRects).get(iIntValue);
                    Object obj2 = pageLayout.document.pages.get(iIntValue);
                    pair = new Pair(obj2, pageLayout.rotatePointForPage((ItemGroup) pageLayout.document.pages.get(iIntValue), new Point2(pointScreenToContent.x - rect2.x, pointScreenToContent.y - rect2.y)));
                }
                return pair;
            case 15:
                U2.Intrinsics.f("page", obj);
                NoteEditor noteEditor2 = this.state;
                List list = noteEditor2.canvasState.document.pages;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Compares by identity, so a page object that is equal but distinct
                        // reports false.
                        if (((ItemGroup) it.next()) == obj) {
                            return true;
                        }
                    }
                }
                return false;
            case 16:
                InputStream inputStream = (InputStream) obj;
                U2.Intrinsics.f("it", inputStream);
                // fails with a NullPointerException when no reader is set
                noteEditor.canvasReader.getClass();
                Object canvasResult;
                try {
                    ZipInputStream zipInputStream = new ZipInputStream(inputStream);
                    try {
                        canvasResult = null;
                        // Scans entries in order and parses only the first one named
                        // manifest.json; an archive without one yields null.
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        while (nextEntry != null) {
                            if (U2.Intrinsics.areEqual(nextEntry.getName(), "manifest.json")) {
                                canvasResult = ManifestParser.parse(zipInputStream);
                                break;
                            }
                            nextEntry = zipInputStream.getNextEntry();
                        }
                    } catch (Throwable th) {
                        // An error during the scan passes the stream and the exception to Q.b_2.h
                        // and is rethrown to the outer catch.
                        Q.b_2.h(zipInputStream, th);
                        throw th;
                    }
                    // The stream is closed here only after a normal scan; the outer catch stores
                    // whatever a.a_2.q returns for any error from opening, scanning or parsing.
                    zipInputStream.close();
                } catch (Throwable th) {
                    canvasResult = a.a_2.q(th);
                }
                // Only a result that is not an F2.Failure is returned, so callers get null both
                // for a missing manifest and for a failed read.
                return (CanvasManifest) (!(canvasResult instanceof F2.Failure) ? canvasResult : null);
            case 17:
                com.belvalin.core.text.Paragraph paragraph = (com.belvalin.core.text.Paragraph) obj;
                U2.Intrinsics.f("para", paragraph);
                NoteEditor noteEditor3 = this.state;
                // Holds, for each paragraph, a pair of the revision the spans were computed for
                // and the token spans themselves.
                Pair pair2 = (Pair) noteEditor3.pageBitmaps.get(paragraph);
                List listCompareUpdatesWithStyling = null;
                if (pair2 != null) {
                    int iIntValue2 = ((Number) pair2.b).intValue();
                    List<com.belvalin.core.text.TokenSpan> list2 = (List<com.belvalin.core.text.TokenSpan>) pair2.n;
                    // Stale spans are not used: with cached revision 3 and paragraph revision 4,
                    // the result is null rather than an empty list.
                    if (iIntValue2 == paragraph.revision) {
                        com.belvalin.core.text.SyntaxTheme syntaxThemeResolveTheme = noteEditor3.resolveTheme();
                        listCompareUpdatesWithStyling = new ArrayList();
                        for (com.belvalin.core.text.TokenSpan tokenSpan : list2) {
                            Color2 colorStyleFor = syntaxThemeResolveTheme.styleFor(tokenSpan.kind);
                            // Spans whose kind has no style in the current theme are dropped; the
                            // rest keep their start and end and gain the theme color.
                            com.belvalin.core.text.CellPosition cellPosition = colorStyleFor != null ? new com.belvalin.core.text.CellPosition(tokenSpan.start, tokenSpan.end, colorStyleFor) : null;
                            if (cellPosition != null) {
                                listCompareUpdatesWithStyling.add(cellPosition);
                            }
                        }
                    }
                }
                return listCompareUpdatesWithStyling;
            case 18:
                FileChannel fileChannel = (FileChannel) obj;
                U2.Intrinsics.f("it", fileChannel);
                NoteDocumentIo noteDocumentIo = noteEditor.archiver;
                // fails with a NullPointerException when no archiver is set
                noteDocumentIo.getClass();
                Object channelResult;
                try {
                    // Reads through the FileChannel with a NoteIoCallback of kind 25 bound to the
                    // archiver; any error makes the result null.
                    channelResult = (NoteManifest) RenderUtils.readZip(fileChannel, new NoteIoCallback(25, noteDocumentIo));
                } catch (Throwable th) {
                    channelResult = a.a_2.q(th);
                }
                return (NoteManifest) (channelResult instanceof F2.Failure ? null : channelResult);
            case 19:
                InputStream inputStream2 = (InputStream) obj;
                U2.Intrinsics.f("it", inputStream2);
                // fails with a NullPointerException when no archiver is set
                noteEditor.archiver.getClass();
                Object noteResult;
                try {
                    // Kind 19 mirrors kind 16 but parses the entry with
                    // NoteDocumentIo.readManifest and returns a NoteManifest.
                    ZipInputStream zipInputStream = new ZipInputStream(inputStream2);
                    try {
                        noteResult = null;
                        ZipEntry nextEntry = zipInputStream.getNextEntry();
                        while (nextEntry != null) {
                            if (U2.Intrinsics.areEqual(nextEntry.getName(), "manifest.json")) {
                                noteResult = NoteDocumentIo.readManifest(zipInputStream);
                                break;
                            }
                            nextEntry = zipInputStream.getNextEntry();
                        }
                    } catch (Throwable th) {
                        Q.b_2.h(zipInputStream, th);
                        throw th;
                    }
                    zipInputStream.close();
                } catch (Throwable th) {
                    noteResult = a.a_2.q(th);
                }
                return (NoteManifest) (!(noteResult instanceof F2.Failure) ? noteResult : null);
            case 20:
                ItemGroup itemGroup = (ItemGroup) obj;
                U2.Intrinsics.f("it", itemGroup);
                NoteEditor noteEditor4 = this.state;
                PageLayout pageLayout2 = noteEditor4.canvasState;
                Color2 colorS = MathUtils.resolvePagePadding(itemGroup, pageLayout2.document, pageLayout2.defaultPadding);
                // Falls back to the palette's default color when no page-specific value resolves.
                return colorS == null ? pageLayout2.palette.defaultColor : colorS;
            case 21:
                Tool tool = (Tool) obj;
                U2.Intrinsics.f("t", tool);
                NoteEditor noteEditor5 = this.state;
                PluginManager pluginManager = noteEditor5.pageRenderer;
                // Without the paperlab.ink plugin, only PAN is allowed: any other requested tool
                // switches the controller to PAN, and PAN is stored as the active tool. With the
                // plugin, the requested tool is stored and the controller is not touched.
                if (tool != Tool.PAN && !pluginManager.hasPlugin("paperlab.ink")) {
                    noteEditor5.toolController.selectTool(Tool.PAN);
                }
                Tool tool2 = pluginManager.hasPlugin("paperlab.ink") ? tool : Tool.PAN;
                noteEditor5.activeTool2.setValue(tool2);
                // Choosing any tool except TEXT ends text editing and clears the focused tool.
                if (tool != Tool.TEXT) {
                    noteEditor5.finishTextEditing();
                    noteEditor5.focusedTool.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                noteEditor.fontState2.setValue((EditingField) obj);
                // The field is stored before updateSelectionOverlay runs, so the overlay sees the
                // new value.
                noteEditor.updateSelectionOverlay();
                return kotlin.Unit.INSTANCE;
            case 23:
                noteEditor.clipboard.setValue((Rect2) obj);
                return kotlin.Unit.INSTANCE;
            case 24:
                noteEditor.draftNote.setValue((Rect2) obj);
                return kotlin.Unit.INSTANCE;
            case 25:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                NoteEditor noteEditor6 = this.state;
                noteEditor6.focusedTool.setValue(null);
                PageLayout pageLayout3 = noteEditor6.canvasState;
                // Marks the document dirty and clears the focused tool before switching mode. True
                // makes the editor read-only and only invalidates; false re-enables editing and
                // refreshes the UI state.
                pageLayout3.document.dirty = true;
                noteEditor6.setEditable(!zBooleanValue2);
                if (zBooleanValue2) {
                    noteEditor6.invalidateView();
                } else {
                    noteEditor6.refreshUiState();
                }
                return kotlin.Unit.INSTANCE;
            case 26:
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                NoteEditor noteEditor7 = this.state;
                AutoSaver autoSaver = noteEditor7.findStore;
                noteEditor7.displayState.setValue(Boolean.valueOf(zBooleanValue3));
                // The keyboard tracker count restarts at zero on every show or hide.
                noteEditor7.keyboardTracker.count = 0;
                if (zBooleanValue3) {
                    autoSaver.prepareInput();
                    View view = autoSaver.view;
                    // The view is made focusable before the keyboard request, since Android shows
                    // the soft keyboard only for a view that can take focus. Posting runs
                    // ShowKeyboardTask later from the view's message queue rather than right away.
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.post(new ShowKeyboardTask(autoSaver, true));
                } else {
                    // Hiding clears the viewport, restarts the input connection, hides the soft
                    // keyboard from the view's window and refreshes the UI; each IME call is
                    // skipped when getInputMethodManager returns null.
                    noteEditor7.setViewport(null);
                    View view = autoSaver.view;
                    InputMethodManager inputMethodManagerC = autoSaver.getInputMethodManager();
                    if (inputMethodManagerC != null) {
                        inputMethodManagerC.restartInput(view);
                    }
                    InputMethodManager inputMethodManagerC2 = autoSaver.getInputMethodManager();
                    if (inputMethodManagerC2 != null) {
                        inputMethodManagerC2.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    noteEditor7.refreshUiState();
                }
                // Both paths end with a redraw.
                noteEditor7.invalidateView();
                return kotlin.Unit.INSTANCE;
            case 27:
                Point2 point22 = (Point2) obj;
                U2.Intrinsics.f("viewport", point22);
                NoteEditor noteEditor8 = this.state;
                // Computes the screen-space bounding box of the text selection and passes it to
                // setViewport.
                com.belvalin.core.text.FlowRange rangeB = noteEditor8.textEditor2.selectionRange;
                List listX0 = null;
                LayoutCache layoutCache = noteEditor8.bitmapCache;
                if (layoutCache != null) {
                    com.belvalin.core.text.TextLayout textLayout = (com.belvalin.core.text.TextLayout) layoutCache.layout;
                    // A collapsed selection contributes only the caret bounds at its end;
                    // otherwise the selection rects are used, each paired with its page index.
                    Iterable listE0 = rangeB.isCollapsed() ? G2.p_2.E0(textLayout.caretBounds(rangeB.end)) : textLayout.getSelectionRects(rangeB);
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = listE0.iterator();
                    while (it2.hasNext()) {
                        Pair pair3 = (Pair) it2.next();
                        int iIntValue3 = ((Number) pair3.b).intValue();
                        Rect2 rect22 = (Rect2) pair3.n;
                        Rect2 rect23 = (Rect2) G2.o_2.Z0((List) noteEditor8.canvasState.rowRects, iIntValue3);
                        // Each rect is shifted by its page's row origin; a rect for which no row
                        // rect is found is skipped.
                        Rect2 rectFL = rect23 != null ? rect22.offset(rect23.x, rect23.y) : null;
                        if (rectFL != null) {
                            arrayList.add(rectFL);
                        }
                    }
                    listX0 = arrayList;
                }
                if (listX0 == null) {
                    listX0 = G2.EmptyList.b;
                }
                // With no layout cache or no rects, the viewport becomes a zero-size rect at the
                // given point.
                Rect2 rect24 = listX0.isEmpty() ? new Rect2(point22.x, point22.y, 0.0d, 0.0d) : null;
                if (rect24 == null) {
                    PageLayout pageLayout4 = noteEditor8.canvasState;
                    double dMin = Double.POSITIVE_INFINITY;
                    Iterator it3 = listX0.iterator();
                    while (it3.hasNext()) {
                        dMin = Math.min(dMin, ((Rect2) it3.next()).x);
                    }
                    double dMin2 = Double.POSITIVE_INFINITY;
                    Iterator it4 = listX0.iterator();
                    while (it4.hasNext()) {
                        dMin2 = Math.min(dMin2, ((Rect2) it4.next()).y);
                    }
                    Point2 viewOrigin = pageLayout4.getViewOrigin();
                    // Content coordinates become screen coordinates as value times zoom plus view
                    // origin. For example, min x 10, min y 20, max right 110, max bottom 60, zoom
                    // 2 and origin (5, 5) give corners (25, 45) and (225, 125), so width 200 and
                    // height 80.
                    Point2 point23 = new Point2((dMin * pageLayout4.zoom) + viewOrigin.x, (dMin2 * pageLayout4.zoom) + viewOrigin.y);
                    PageLayout pageLayout5 = noteEditor8.canvasState;
                    double dMax = Double.NEGATIVE_INFINITY;
                    Iterator it5 = listX0.iterator();
                    while (it5.hasNext()) {
                        dMax = Math.max(dMax, ((Rect2) it5.next()).right());
                    }
                    double dMax2 = Double.NEGATIVE_INFINITY;
                    Iterator it6 = listX0.iterator();
                    while (it6.hasNext()) {
                        dMax2 = Math.max(dMax2, ((Rect2) it6.next()).bottom());
                    }
                    Point2 viewOrigin2 = pageLayout5.getViewOrigin();
                    Point2 point24 = new Point2((dMax * pageLayout5.zoom) + viewOrigin2.x, (dMax2 * pageLayout5.zoom) + viewOrigin2.y);
                    rect24 = new Rect2(point23.x, point23.y, point24.x - point23.x, point24.y - point23.y);
                }
                noteEditor8.setViewport(rect24);
                return kotlin.Unit.INSTANCE;
            case 28:
                com.belvalin.core.text.TableSpec tableSpec = (com.belvalin.core.text.TableSpec) obj;
                U2.Intrinsics.f("table", tableSpec);
                noteEditor.focusedTool.setValue(tableSpec);
                // Focuses the table and raises the bullet count by one on each call.
                noteEditor.bulletStore.setValue(noteEditor.getBulletCount() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                U2.Intrinsics.f("ev", motionEvent);
                // Action 0 is ACTION_DOWN: a new gesture first clears the viewport, the focused
                // tool, lessonServer and spaceDown.
                if (motionEvent.getActionMasked() == 0) {
                    noteEditor.setViewport(null);
                    noteEditor.focusedTool.setValue(null);
                    noteEditor.lessonServer = null;
                    noteEditor.spaceDown = null;
                }
                TouchEventDispatcher touchEventDispatcher = noteEditor.assistantSession;
                if (touchEventDispatcher != null) {
                    // When set, the assistant session sees every event before the layout or tools
                    // handle it.
                    touchEventDispatcher.invoke(motionEvent);
                }
                // The layout state gets the first claim; the tool controller receives the event
                // only when the layout does not handle it.
                if (!noteEditor.getLayoutState().handleTouch(motionEvent)) {
                    noteEditor.toolController.onTouchEvent(motionEvent);
                }
                // Always reports the event as consumed.
                return Boolean.TRUE;
        }
    }
}
