/*
 * Stores a case number and up to three captured objects, and when run casts them to the types that
 * case needs and performs one UI or editor action. The actions include swapping composer state,
 * launching coroutines, loading the next page, painting the note editor's selection and text
 * overlays, changing plugin and file-browser state, and copying a settings entry for a callback.
 * a, invoke and run all reach the same switch, so one object can be handed to callers of either
 * interface. The case and operands are fixed at construction, and instances share nothing but the
 * objects passed in. Any throwable leaving a case is rethrown unchecked from run.
 */
package app.compose;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import layout.TextMetrics;
import scrolling.ResultHolder;

import screens.DocumentSession;
import app.editor2.ViewDropdownConfig;
import app.editor2.FileActionSet;
import app.editor2.ContextMenuTarget;
import app.editor2.CanvasController;
import app.editor2.PlayerControls;
import app.editor2.PlaybackController;
import app.editor2.NoteEditor;

// Runs one of several small deferred actions, chosen by caseIndex.
public class SwitchTask implements functions.Action, T2.a_2 {
    /**
     * Picks the branch in run. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, runs the default settings-copy branch.
     */
    public final int caseIndex;
    /**
     * These three operands mean different things in each case, and each case casts them to its own
     * types. A task built with a case and operands that do not match fails with a
     * ClassCastException only when it is run.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Builds a case-0 task; the manager argument is neither stored nor used.
     */
    public SwitchTask(Composer target, composition.ContextElement element, androidx.compose.runtime.snapshots.Snapshot snapshot, AccountSyncManager manager) {
        this.caseIndex = 0;
        this.target = target;
        this.first = element;
        this.second = snapshot;
    }

    /**
     * General constructor; the caller must pass the operands in the order the chosen case reads
     * them as target, first and second.
     */
    public SwitchTask(Object target, Object first, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /** T2.a_2's name for run, so the library's callers can hold these actions as T2.a_2. */
    @Override
    public final Object a() {
        return run();
    }

    /**
     * Also delegates to run, so all three entry points give the same result.
     */
    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        // Each case either returns a value itself or breaks out to the shared Unit return at the
        // end, and the surrounding catch rethrows any throwable unchecked.
        try {
            switch (caseIndex) {
                case 0: {
                    // Swaps the composer's context and snapshot in, runs the always-throwing body and restores them.
                    final Composer composer = (Composer) this.target;
                    composition.ContextElement element = (composition.ContextElement) this.first;
                    androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) this.second;
                    // The previous context element is read before anything changes, so that every
                    // exit path can put it back.
                    composition.ContextHolder holder = composer.contextHolder;
                    composition.ContextElement previous = holder.element;
                    androidx.compose.runtime.snapshots.Snapshot previousSnapshot;
                    int[] previousIndexes;
                    collection.SavedRange previousRange;
                    Throwable failure;
                    Throwable error;
                    // The labeled block lets the snapshot, index and range restore below run
                    // whether the failure came from setting the snapshot or from the body. A
                    // failure before those fields were saved skips that restore and puts back only
                    // the element.
                    restore: {
                        boolean previousResumed;
                        try {
                            holder.element = element;
                            previousSnapshot = composer.snapshot;
                            previousIndexes = composer.savedIndexes;
                            previousRange = composer.savedRange;
                            // The saved indexes and range are cleared for the duration and
                            // restored afterwards together with the snapshot.
                            composer.savedIndexes = null;
                            composer.savedRange = null;
                            try {
                                composer.snapshot = snapshot;
                                previousResumed = holder.flag;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break restore;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            holder.element = previous;
                            throw error;
                        }
                        try {
                            // holder.flag is forced false for the body and set back to its saved
                            // value before the throwable moves on.
                            holder.flag = false;
                            throw null;
                        } catch (Throwable thrown) {
                            try {
                                holder.flag = previousResumed;
                                throw thrown;
                            } catch (Throwable rethrown) {
                                failure = rethrown;
                            }
                        }
                    }
                    // The snapshot, indexes and range are restored first and the context element
                    // last, and the throwable is rethrown either way, so case 0 never returns
                    // normally.
                    try {
                        composer.snapshot = previousSnapshot;
                        composer.savedIndexes = previousIndexes;
                        composer.savedRange = previousRange;
                        throw failure;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                    holder.element = previous;
                    throw error;
                }
                case 1:
                    // The result of the launch is not kept, so run returns Unit without waiting
                    // for the polling coroutine.
                    e3.CoroutineLauncher.launch((e3.CoroutineScope) this.target, null,
                            new app.sync.PollingCoroutine((app.sync.AccountRepository) this.first, (NoteEditor) this.second, null, 0), 3);
                    break;
                case 2: {
                    e3.CoroutineScope scope = (e3.CoroutineScope) this.target;
                    final androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.first;
                    // The boolean state is set true before the worker is launched, so it is
                    // already true before any of the worker's code runs.
                    app.sync.AccountScreenKt.setBoolValue(state, true);
                    e3.CoroutineLauncher.launch(scope, null, new app.ui.compose.SuspendLambdaWorker((app.sync.AccountRepository) this.second, state, null, 17), 3);
                    break;
                }
                case 3: {
                    final snapshots.TextAnchor anchor = (snapshots.TextAnchor) this.target;
                    snapshots.SearchCursor cursor = (snapshots.SearchCursor) this.first;
                    composition.Paginator paginator = (composition.Paginator) this.second;
                    // With an anchor, the cursor moves by the anchor's offset minus its current
                    // position, so from position 5 to an anchor at offset 12 it moves by 7.
                    // Without an anchor it stays where it is.
                    if (anchor != null) {
                        cursor.moveBy(cursor.offsetOf(anchor) - cursor.position);
                    }
                    int position = cursor.position;
                    Integer pageIndex = null;
                    // These are the items already available from the cursor position. The last
                    // one's pageIndex becomes the key for the next load, and the key is null when
                    // there are none.
                    List items = helpers.PrefetchScheduler2.collectPrefetch(cursor, null, position, null);
                    paging.PageItems page = (paging.PageItems) collections.ListUtils2.lastOrNull(items);
                    if (page != null) {
                        pageIndex = page.pageIndex;
                    }
                    List next = paginator.load(pageIndex);
                    // When a key was used and the load returned items, the first loaded item is
                    // rebuilt with the key as its pageIndex and the rest are kept. For example,
                    // key 4 and loaded [A, B] give [A with pageIndex 4, B], which are appended
                    // after the earlier items.
                    if (pageIndex != null && !next.isEmpty()) {
                        paging.PageItems head = (paging.PageItems) collections.ListUtils2.first(next);
                        List rest = collections.ListUtils2.drop(next, 1);
                        next = collections.ListUtils2.plus(common.SingletonLists.listOf(new paging.PageItems(head.index, head.content, pageIndex)), rest);
                    }
                    ArrayList merged = collections.ListUtils2.plus(items, next);
                    // hasMore is read after load, so it reflects the state that this load left
                    // behind.
                    boolean hasMore = paginator.hasMore();
                    return new paging.PageResult(merged, hasMore);
                }
                case 4: {
                    drawing.Canvas2 canvas = (drawing.Canvas2) this.target;
                    app.geometry.Point2 origin = (app.geometry.Point2) this.first;
                    app.editor.NoteCanvasController editor = (app.editor.NoteCanvasController) this.second;
                    // The canvas is moved to the origin and scaled by zoom once. Everything below
                    // therefore draws in page units, and sizes divided by zoom come out at a fixed
                    // size on screen.
                    canvas.translate(origin.x, origin.y);
                    app.editor.PageLayout layout = editor.state;
                    ArrayList selection = editor.lassoPoints;
                    canvas.scale(layout.zoom, layout.zoom);
                    // Each selected item is drawn at its page row, shifted by the drag delta and
                    // rotated for its page; items whose page has no row rect are skipped.
                    for (app.editor.SelectedItem item : (List<app.editor.SelectedItem>) editor.selection) {
                        app.geometry.Rect2 rect = (app.geometry.Rect2) collections.ListUtils2.getOrNull((List) layout.rowRects, item.pageIndex);
                        if (rect == null) {
                            continue;
                        }
                        canvas.save();
                        try {
                            canvas.translate(rect.x + editor.dragDelta.x, rect.y + editor.dragDelta.y);
                            app.editor.PageLayout pageLayout = editor.state;
                            // The page rotation is applied inside the saved state, so
                            // canvas.restore undoes it before the next item is drawn.
                            pageLayout.applyRotation(canvas, (app.notes.model.ItemGroup) pageLayout.document.pages.get(item.pageIndex));
                            item.item.draw(canvas);
                        } finally {
                            canvas.restore();
                        }
                    }
                    app.editor.StrokeController strokeController = editor.strokeListener;
                    // The in-progress stroke is queued for drawing only when no stroke controller
                    // is actively drawing. A null current page index becomes -1 for the row
                    // lookup.
                    if (strokeController == null || !strokeController.drawing) {
                        app.notes.model.InkStroke activeStroke = editor.currentStroke;
                        if (activeStroke != null) {
                            Integer pageIndex = editor.currentPageIndex;
                            int index = pageIndex != null ? pageIndex : -1;
                            app.geometry.Rect2 rect = (app.geometry.Rect2) collections.ListUtils2.getOrNull((List) layout.rowRects, index);
                            if (rect != null) {
                                canvas.submit(new notecanvas.DeferredPageDraw(canvas, rect, editor, index, editor, canvas, activeStroke));
                            }
                        }
                    }
                    app.notes.model.ShapeElement hoverTool = editor.hoverTool;
                    if (hoverTool != null) {
                        Integer pageIndex = editor.pendingPageIndex;
                        int index = pageIndex != null ? pageIndex : -1;
                        app.geometry.Rect2 rect = (app.geometry.Rect2) collections.ListUtils2.getOrNull((List) layout.rowRects, index);
                        if (rect != null) {
                            canvas.submit(new notecanvas.DeferredShapeDraw(canvas, rect, editor, index, hoverTool, canvas));
                        }
                    }
                    // Each deferred stroke is submitted unless the stroke controller reports that
                    // it already holds that stroke.
                    for (app.editor.StrokeEntry entry : (List<app.editor.StrokeEntry>) editor.deferredStrokes) {
                        app.editor.StrokeController strokeController2 = editor.strokeListener;
                        if (strokeController2 == null || !strokeController2.containsItem(entry.stroke)) {
                            app.geometry.Rect2 rect = (app.geometry.Rect2) collections.ListUtils2.getOrNull((List) layout.rowRects, entry.index);
                            if (rect != null) {
                                canvas.submit(new notecanvas.DeferredPageDraw(canvas, rect, editor, entry.index, canvas, entry, editor));
                            }
                        }
                    }
                    app.geometry.Rect2 overlayRect = editor.pageRectOverlay;
                    if (overlayRect != null) {
                        canvas.drawRect(overlayRect, editor.buildTextStyle(1.6));
                    }
                    // This 1.3 style is shared by the band, text-drag and selection-box outlines
                    // below.
                    drawing.StrokeStyle strokeStyle = editor.buildTextStyle(1.3);
                    app.editor.TextEditor textEditor = editor.textEditor;
                    if (textEditor != null) {
                        app.editor.PageLayout textState = textEditor.state;
                        // Text visuals are drawn only in selection mode and only when the layout
                        // provider returns a layout.
                        if (textEditor.selectionMode) {
                            com.belvalin.core.text.TextLayout textLayout = (com.belvalin.core.text.TextLayout) textEditor.layoutProvider.run();
                            if (textLayout != null) {
                                app.notes.model.Color2 accent = textState.palette.accent;
                                // A non-collapsed range fills each selection box with the accent
                                // colour at alpha 70 and draws the start and end handles from the
                                // normalized range. A collapsed range draws a caret at the range
                                // end instead.
                                if (!textEditor.selectionRange.isCollapsed()) {
                                    for (F2.Pair pair : (List<F2.Pair>) textLayout.selectionBoxes(textEditor.selectionRange)) {
                                        int pageIndex = ((Number) pair.first).intValue();
                                        app.geometry.Rect2 box = (app.geometry.Rect2) pair.second;
                                        if (collections.ListUtils2.getOrNull((List) textState.rowRects, pageIndex) != null) {
                                            canvas.fillRect(textState.toCanvasRect(pageIndex, box), accent.withAlpha(70));
                                        }
                                    }
                                    com.belvalin.core.text.FlowRange normalized = textEditor.selectionRange.normalized();
                                    textEditor.drawCursorHandle(canvas, normalized.start, true, accent);
                                    textEditor.drawCursorHandle(canvas, normalized.end, false, accent);
                                } else {
                                    F2.Pair caretStop = textLayout.caretBox(textEditor.selectionRange.end);
                                    if (caretStop != null) {
                                        int pageIndex = ((Number) caretStop.first).intValue();
                                        app.geometry.Rect2 box = (app.geometry.Rect2) caretStop.second;
                                        if (collections.ListUtils2.getOrNull((List) textState.rowRects, pageIndex) != null) {
                                            double d = box.y;
                                            double d2 = box.height;
                                            com.belvalin.core.text.CharStyle style = textEditor.charStyle;
                                            // With a character style and pending metrics, the
                                            // caret is as tall as the style's ascent plus descent.
                                            // Its top is the line bottom minus the ascent, but
                                            // never above the box top: box.y 10, line bottom 30
                                            // and ascent 12 give top max(10, 18) = 18. With no
                                            // line, the box bottom is used as the line bottom.
                                            if (style != null && textEditor.pendingEdit != null) {
                                                TextMetrics metrics = (TextMetrics) textEditor.pendingEdit.get(style);
                                                double metricAscent = metrics.ascent;
                                                F2.Pair line = textLayout.lineAt(textEditor.selectionRange.end);
                                                double bottom = line == null || ((com.belvalin.core.text.TextLine) line.second) == null ? box.y + box.height : ((com.belvalin.core.text.TextLine) line.second).bottom;
                                                double lineTop = Math.max(d, bottom - metricAscent);
                                                d = lineTop;
                                                d2 = metricAscent + metrics.descent;
                                            }
                                            // The caret width is 2/zoom but at least 0.75, centred
                                            // on box.x: zoom 2 gives 1.0, and zoom 4 gives 0.75
                                            // instead of 0.5.
                                            double width = Math.max(2.0 / textState.zoom, 0.75);
                                            canvas.fillRect(textState.toCanvasRect(pageIndex, new app.geometry.Rect2(box.x - (width / 2.0), d, width, d2)), accent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    app.editor.GestureState gestureMode = editor.gestureState;
                    // Only one outline is drawn, chosen in order: the band rect, the text-drag
                    // rect, the lasso polyline when it has at least two points, or else the
                    // selection box. A lasso with fewer than two points falls through to the
                    // selection-box branch.
                    if (gestureMode == app.editor.GestureState.BAND) {
                        app.geometry.Rect2 band = editor.bandRect;
                        if (band != null) {
                            canvas.drawRect(band, strokeStyle);
                        }
                    } else if (gestureMode == app.editor.GestureState.TEXT_DRAG) {
                        app.geometry.Rect2 textDrag = editor.textDragRect;
                        if (textDrag != null) {
                            canvas.drawRect(textDrag, strokeStyle);
                        }
                    } else if (gestureMode == app.editor.GestureState.LASSO_DRAW && selection.size() >= 2) {
                        canvas.strokePolyline(selection, editor.buildTextStyle(1.3));
                    } else if (!editor.selection.isEmpty()) {
                        app.geometry.OrientedBox groupBox = editor.boundingBox;
                        if (groupBox != null) {
                            Iterable corners = groupBox.corners();
                            // Corners are shifted by the drag delta so the outline follows a drag
                            // in progress.
                            ArrayList cornerPoints = new ArrayList<>(collections.CollectionUtils2.sizeOrDefault(corners, 10));
                            for (app.geometry.Point2 corner : (Iterable<app.geometry.Point2>) corners) {
                                cornerPoints.add(new app.geometry.Point2(corner.x + editor.dragDelta.x, corner.y + editor.dragDelta.y));
                            }
                            canvas.strokeClosedPath(cornerPoints, strokeStyle);
                        }
                    }
                    // The rotation arrow and resize handles are skipped while banding or lassoing.
                    if (!editor.selection.isEmpty() && editor.gestureState != app.editor.GestureState.BAND && editor.gestureState != app.editor.GestureState.LASSO_DRAW) {
                        // 16 divided by zoom, so after the canvas scale the handles and the arrow
                        // dot stay 16 units wide on screen at any zoom.
                        double dp = 16.0 / layout.zoom;
                        app.geometry.Point2 arrowAnchor = editor.rotateCenter();
                        if (arrowAnchor != null && editor.boundingBox != null) {
                            app.geometry.OrientedBox groupBox = editor.boundingBox;
                            // Top-center of the box, rotated around its center.
                            double offset = -groupBox.halfHeight;
                            double angle = groupBox.angle;
                            double cos = Math.cos(angle);
                            double sin = Math.sin(angle);
                            app.geometry.Point2 center = groupBox.center;
                            // Since offset is -halfHeight, this is (cx + halfHeight*sin, cy -
                            // halfHeight*cos). At angle 0, with centre (50, 50) and halfHeight 20,
                            // it gives (50, 30).
                            final app.geometry.Point2 aEnd = new app.geometry.Point2(0.0 * cos + center.x - offset * sin, offset * cos + (0.0 * sin + center.y));
                            arrowAnchor = new app.geometry.Point2(arrowAnchor.x + editor.dragDelta.x, arrowAnchor.y + editor.dragDelta.y);
                            app.geometry.Point2 arrowEnd = new app.geometry.Point2(aEnd.x + editor.dragDelta.x, aEnd.y + editor.dragDelta.y);
                            // The arrow runs from the rotate centre to that point, with both ends
                            // shifted by the drag delta, and a dot of radius 0.6*dp is drawn at
                            // the rotate centre.
                            canvas.strokePolyline(collections.ListUtils.asList(new app.geometry.Point2[]{arrowAnchor, arrowEnd}), new drawing.StrokeStyle(layout.palette.accent, 1.3, true, false, 0.0, 0.0, 0.0, 248));
                            canvas.fillCircle(arrowAnchor, dp * 0.6, layout.palette.accent);
                        }
                        List handles;
                        // Handles come from the single endpoint item when there is one, otherwise
                        // from the group box, and otherwise there are none.
                        app.editor.SelectedItem singleEndpointItem = editor.singleEndpointItem();
                        if (singleEndpointItem != null) {
                            handles = editor.endpointHandles(singleEndpointItem);
                        } else {
                            app.geometry.OrientedBox groupBox = editor.boundingBox;
                            if (groupBox != null) {
                                handles = app.editor.ResizeUtils.getHandlePositions(groupBox);
                            } else {
                                handles = collections.EmptyList.INSTANCE;
                            }
                        }
                        for (app.editor.ResizeHandle resizeHandle : (List<app.editor.ResizeHandle>) handles) {
                            app.geometry.Point2 hp = resizeHandle.position;
                            double cx = hp.x + editor.dragDelta.x;
                            double cy = hp.y + editor.dragDelta.y;
                            // Each handle is a square dp units wide, centred on its position plus
                            // the drag delta.
                            canvas.fillRect(new app.geometry.Rect2(cx - dp / 2.0, cy - dp / 2.0, dp, dp), layout.palette.accent);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    concurrency.Lease lease = (concurrency.Lease) this.target;
                    sources.FileSource source = (sources.FileSource) this.first;
                    counters.Counter counter = (counters.Counter) this.second;
                    lease.release();
                    // Decrements the packed value only while its bits 27..30 carry the counter's tag.
                    AtomicInteger packed = (concurrency.PackedCounter) source.counter;
                    int tag = counter.tag;
                    int current;
                    // The loop repeats only when another thread changed the value between get and
                    // compareAndSet; with a non-matching tag it writes the same value back and
                    // ends. With tag 2, 0x10000005 becomes 0x10000004, while a value tagged 3 is
                    // left as it is.
                    do {
                        current = packed.get();
                    } while (!packed.compareAndSet(current, (current >>> 27 & 0xf) == tag ? current - 1 : current));
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    ArrayList allRoots = (ArrayList) this.target;
                    ((androidx.compose.runtime.MutableState) this.first).setValue(collections.ListUtils2.ofList(collections.CollectionUtils.flatten(allRoots)));
                    stateutil.StateUtils.resetBoolState((androidx.compose.runtime.MutableState) this.second);
                    break;
                }
                case 7: {
                    app.plugin.PluginManager manager = (app.plugin.PluginManager) this.target;
                    app.plugin.PluginManifest manifest = (app.plugin.PluginManifest) this.first;
                    app.plugin.ActionRegistry action = (app.plugin.ActionRegistry) this.second;
                    // Listeners hear of the removal first. The active source is then cleared if it
                    // sits under the plugin, matched on the id plus a slash, so id abc clears
                    // abc/main but not abcd/main.
                    manager.onRemoved.accept(manifest.id);
                    final String activeSource = manager.getActiveSource();
                    if (activeSource != null && strings.StringPrefixUtils.startsWith(activeSource, manifest.id.concat("/"), false)) {
                        manager.activeSource.setValue(null);
                    }
                    app.plugin.DocumentRecord value = (app.plugin.DocumentRecord) manager.currentRecord.getValue();
                    // The open record is closed only when its header is this same registry object;
                    // when no record is open, nothing is closed.
                    if ((value != null ? value.header : null) == action) {
                        manager.showRecord(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    ((app.plugin.JsBridge) this.target).close();
                    ((app.plugin.PluginManager) this.first).scripts.remove(((app.plugin.PluginManifest) this.second).id);
                    break;
                }
                case 9: {
                    app.plugin.PluginManager manager = (app.plugin.PluginManager) this.target;
                    NoteEditor editor = (NoteEditor) this.first;
                    app.plugin.DocumentRecord action = (app.plugin.DocumentRecord) this.second;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    Object outcome;
                    try {
                        // A failed insert is caught as a result value instead of being thrown on.
                        // Its message, or a fixed fallback text when it has none, goes to
                        // lastMessage, and the record is closed either way.
                        editor.insert(action);
                        outcome = unit;
                    } catch (Throwable failure) {
                        outcome = a.ResultKt.createFailure(failure);
                    }
                    Throwable error = a.ResultKt.exceptionOrNull(outcome);
                    if (error != null) {
                        String str = error.getMessage();
                        String message = str == null ? "插入失败" : str;
                        manager.lastMessage.setValue(message);
                    }
                    manager.showRecord(null);
                    return unit;
                }
                case 10: {
                    app.plugin.PluginState pluginState = (app.plugin.PluginState) this.target;
                    app.plugin.PluginManager manager = (app.plugin.PluginManager) this.first;
                    androidx.compose.runtime.MutableState confirmDisable = (androidx.compose.runtime.MutableState) this.second;
                    // An active plugin is removed from the cache at once; any other status puts
                    // the plugin state into confirmDisable instead.
                    if (pluginState.status == app.plugin.PluginStatus.ACTIVE) {
                        manager.cacheRemove(pluginState.manifest.id, false, null);
                    } else {
                        confirmDisable.setValue(pluginState);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 11: {
                    // Resumes queued requests whose bounds are already fully visible.
                    scrolling.ScrollIntoViewNode node = (scrolling.ScrollIntoViewNode) this.target;
                    ResultHolder result = (ResultHolder) this.first;
                    scrolling.FrameTime frameTime = (scrolling.FrameTime) this.second;
                    scrolling.RequestQueue queue = node.requests;
                    kotlin.Unit unit;
                    int flag;
                    // Requests are taken from the end of the queue, last queued first. Each one
                    // whose bounds are null or fully visible is popped and resumed, and the loop
                    // stops at the first that is not fully visible.
                    while (true) {
                        vector.MutableVector pending = queue.items;
                        int size = pending.size;
                        unit = kotlin.Unit.INSTANCE;
                        flag = 1;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        s0.b_2 requestBounds = (s0.b_2) ((scrolling.ScrollRequest) pending.content[size]).boundsProvider.run();
                        if (requestBounds == null ? false : !scrolling.ScrollIntoViewNode.isFullyVisible(node, requestBounds, 0L, 0L, 3)) {
                            break;
                        }
                        vector.MutableVector items = queue.items;
                        ((scrolling.ScrollRequest) items.removeAt(items.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focus tracking switches off once the focused bounds exist and are fully
                    // visible; flag is 1 at this point, so the test reduces to that.
                    if (node.trackingFocus) {
                        s0.b_2 focused = (s0.b_2) node.focusedBounds.run();
                        if ((focused == null || !scrolling.ScrollIntoViewNode.isFullyVisible(node, focused, 0L, 0L, 3) ? 0 : flag) != 0) {
                            node.trackingFocus = false;
                        }
                    }
                    // The destination is computed only after the queue has been trimmed, and it is
                    // stored in the shared holder for the caller.
                    result.value = scrolling.ScrollIntoViewNode.computeDestination(node, frameTime, 0L);
                    return unit;
                }
                case 12: {
                    F2.Pair targets = (F2.Pair) this.target;
                    // A non-null pair clears the first state; a null one sets the second state to
                    // false.
                    if (targets != null) {
                        ((androidx.compose.runtime.MutableState) this.first).setValue(null);
                    } else {
                        ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                    }
                    break;
                }
                case 13: {
                    NoteEditor editor = (NoteEditor) this.target;
                    FileActionSet action = (FileActionSet) this.first;
                    androidx.compose.runtime.State mutableState = (androidx.compose.runtime.MutableState) this.second;
                    final String title = editor.getTitle();
                    // The import runs only for an editor with a title, passing the title and the
                    // state's current string; an untitled editor does nothing.
                    if (title != null) {
                        action.importNative.accept(title, (String) mutableState.getValue());
                        break;
                    }
                    break;
                }
                case 14: {
                    FileActionSet action = (FileActionSet) this.target;
                    app.editor2.BrowseEntry target = (app.editor2.BrowseEntry) this.first;
                    ((androidx.compose.runtime.MutableState) this.second).setValue(null);
                    action.openFile.accept(target.documentUri);
                    break;
                }
                case 15: {
                    statelists.DocumentList options = (statelists.DocumentList) this.target;
                    FileActionSet action = (FileActionSet) this.first;
                    List uris = (List) this.second;
                    options.clear();
                    // This needs at least two URIs, and only the first two are opened as a split,
                    // after the options list has been cleared.
                    action.openSplit.accept(uris.get(0), uris.get(1));
                    break;
                }
                case 16: {
                    ArrayList targets = (ArrayList) this.target;
                    statelists.DocumentList options = (statelists.DocumentList) this.first;
                    FileActionSet action = (FileActionSet) this.second;
                    ArrayList uris = new ArrayList(collections.CollectionUtils2.sizeOrDefault(targets, 10));
                    for (app.editor2.BrowseEntry entry : (Iterable<app.editor2.BrowseEntry>) targets) {
                        uris.add(entry.documentUri);
                    }
                    options.clear();
                    // One URI goes to shareFile; any other count, zero included, goes to
                    // shareFiles.
                    if (uris.size() == 1) {
                        action.shareFile.accept(uris.get(0));
                    } else {
                        action.shareFiles.accept(uris);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 17: {
                    ViewDropdownConfig config = (ViewDropdownConfig) this.target;
                    app.settings.PinnedFolder theme = (app.settings.PinnedFolder) this.first;
                    ((androidx.compose.runtime.MutableState) this.second).setValue(Boolean.FALSE);
                    config.colors.accept(theme);
                    break;
                }
                case 18: {
                    FileActionSet action = (FileActionSet) this.target;
                    action.importNative.accept((String) this.first, (String) this.second);
                    break;
                }
                case 19: {
                    statelists.DocumentList options = (statelists.DocumentList) this.target;
                    List list = (List) this.first;
                    app.lesson.AiReplyParserKt.setExpanded((androidx.compose.runtime.MutableState) this.second, false);
                    options.clear();
                    // A null list leaves the options empty; otherwise they are replaced with the
                    // list's contents.
                    options.addAll(list == null ? collections.EmptyList.INSTANCE : list);
                    break;
                }
                case 20: {
                    DocumentSession editor = (DocumentSession) this.target;
                    androidx.compose.runtime.MutableState permissionLauncher = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.MutableState pendingDownloadFile = (androidx.compose.runtime.MutableState) this.second;
                    ((androidx.compose.runtime.MutableState) permissionLauncher).setValue(Boolean.FALSE);
                    // The first state is set false before the session is stored in the second.
                    pendingDownloadFile.setValue(editor);
                    return kotlin.Unit.INSTANCE;
                }
                case 21: {
                    NoteEditor noteEditor = (NoteEditor) this.target;
                    functions.Action onTitled = (functions.Action) this.first;
                    functions.Action onUntitled = (functions.Action) this.second;
                    // Runs one of the two actions depending on whether the editor has a title.
                    if (noteEditor.getTitle() != null) {
                        onTitled.run();
                    } else {
                        onUntitled.run();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 22: {
                    NoteEditor editor = (NoteEditor) this.target;
                    String fn = (String) this.first;
                    List urls = (List) this.second;
                    // Script injection runs in a coroutine on the editor's own scope, and run
                    // returns without waiting for it.
                    e3.CoroutineLauncher.launch(editor.scope, null, new app.pipeline.ScriptInjectCoroutine(editor, urls, fn, null, 24), 3);
                    break;
                }
                case 23: {
                    functions.Callback callback = (functions.Callback) this.target;
                    ContextMenuTarget target = (ContextMenuTarget) this.first;
                    PlayerControls controls = (PlayerControls) this.second;
                    // The item is handed to the callback before the controls are dismissed.
                    callback.accept(target.item);
                    controls.dismiss();
                    break;
                }
                case 24: {
                    app.notes.model.Color2 color = (app.notes.model.Color2) this.target;
                    PlaybackController controller = (PlaybackController) this.first;
                    ((androidx.compose.runtime.MutableState) this.second).setValue(color);
                    PlaybackController.openItem(controller, color);
                    break;
                }
                case 25: {
                    CanvasController canvasController = (CanvasController) this.target;
                    app.document.Waypoint target = (app.document.Waypoint) this.first;
                    functions.Action callback = (functions.Action) this.second;
                    app.render3.CanvasView view = canvasController.canvasView;
                    app.document.Viewport viewport = view.getViewport();
                    // The zoom is set before panning. The controller and view are then refreshed,
                    // and only after that does the callback run.
                    viewport.setZoom(target.zoom);
                    viewport.panTo(target.cx, target.cy);
                    canvasController.updateViewport();
                    view.redraw();
                    callback.run();
                    break;
                }
                case 26: {
                    functions.Callback callback = (functions.Callback) this.target;
                    // Cases 26 to 28 and the default each copy the entry with this.second placed
                    // in one field and hand the copy to the callback. Case 26 sets the item, 27
                    // the sort order, 28 the layout, and the default the tool kind.
                    Object updated = app.settings.DocumentEntry.copy((app.settings.DocumentEntry) this.first, null, null, null, false, false, false, false, false, null,
                            null, false, (app.settings.DocumentItem) this.second, false, false, 14335);
                    callback.accept(updated);
                    break;
                }
                case 27: {
                    functions.Callback callback = (functions.Callback) this.target;
                    Object updated = app.settings.DocumentEntry.copy((app.settings.DocumentEntry) this.first, null, (app.settings.SortOrder) this.second, null, false, false, false, false, false, null,
                            null, false, null, false, false, 16381);
                    callback.accept(updated);
                    break;
                }
                case 28: {
                    functions.Callback callback = (functions.Callback) this.target;
                    Object updated = app.settings.DocumentEntry.copy((app.settings.DocumentEntry) this.first, (app.settings.SwitcherLayout) this.second, null, null, false, false, false, false, false, null,
                            null, false, null, false, false, 16382);
                    callback.accept(updated);
                    break;
                }
                default: {
                    functions.Callback callback = (functions.Callback) this.target;
                    Object updated = app.settings.DocumentEntry.copy((app.settings.DocumentEntry) this.first, null, null, null, false, false, false, false, false, (app.settings.ToolKind) this.second,
                            null, false, null, false, false, 16127);
                    callback.accept(updated);
                    break;
                }
            }
            // Cases that break out of the switch end here with Unit.
            return kotlin.Unit.INSTANCE;
        } catch (Throwable unchecked) {
            // The original throwable, checked or not, leaves run without being wrapped.
            throw rethrow(unchecked);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
