package app.editor;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.curve.Sample;
import app.geometry.OrientedBox;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.ItemGroup;
import app.notes.model.ShapeElement;
import app.notes.model.TextItem;
import app.pdf.CanvasRenderer;
import app.pdf.PdfUtils;
import app.ui.compose.NoteDocumentIo;
import app.undo.AddItemCommand;

import com.belvalin.core.tools.Tool;

import drawing.StrokeStyle;

import fonts.FontFace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import tools.config.ToolConfig;
import tools.config.ToolConfigs;

/**
 * Turns touches on the note canvas into edits of the page layout's document: strokes of the
 * current tool, panning and the hold timers. A stroke whose pen rests at its end for
 * STROKE_HOLD_MS is handed to ViewTask kind 2, which replaces it with the recognised shape.
 * Every edit is pushed on the shared history.
 */
public final class NoteCanvasController {
    /** How long the pen must rest at the end of a stroke before the stroke is recognised. */
    public static final long STROKE_HOLD_MS = 500L;
    /** Movement in view pixels that still counts as resting. */
    public static final double HOLD_SLOP = 8.0;

    /** Tells the toolbar which tool is current. */
    public static final class ToolHandler {
        public final Function1 onToolChanged;

        public ToolHandler(Function1 onToolChanged) {
            this.onToolChanged = onToolChanged;
        }

        public final void setTool(Tool tool) {
            onToolChanged.invoke(tool);
        }
    }

    /** Receives a long press that started no drag: press and last touch point, and the item under it. */
    public static final class Overlay {
        public final Function3 onLongPress;

        public Overlay(Function3 onLongPress) {
            this.onLongPress = onLongPress;
        }

        public final void onLongPress(Point2 pressPoint, Point2 touchPoint, CanvasItem item) {
            onLongPress.invoke(pressPoint, touchPoint, item);
        }
    }

    public final PageLayout state;
    public final NoteDocumentIo history;
    public final PdfUtils renderSource;
    public final T2.a_2 invalidateView;
    public final T2.a_2 notifyChanged;
    public final T2.a_2 onViewportChanged;
    public final T2.a_2 selectionState;
    /** The same history, redraw and change callbacks under the names the editor's handlers use. */
    public final NoteDocumentIo undoStack;
    public final T2.a_2 onRedraw;
    public final T2.a_2 onDocumentChanged;
    /** Told the field over the text item being edited (currentStyle()) as its edit starts and its style changes. */
    public final T2.c_2 onEditingStyleChanged;
    /** Told when the edit of a text item ends: the editor drops its field (EditorActionProvider 3). */
    public final T2.a_2 onTextEditEnded;
    /** Told the table a text tap lands in, as the page's table overlay shows the picked one (EditorCallback 28). */
    public final T2.c_2 onTablePicked;
    public final ToolHandler toolHandler;
    /** Set by the screen that shows the long-press menu. */
    public Overlay overlay;
    public final Function3 drawExtras;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Tool currentTool = Tool.PEN;
    public Tool previousTool;
    public Color2 currentStyle = new Color2(0, 0, 0);
    /** Stylus-only mode (the toolbar's toggle): a finger pans and only the stylus draws; off, a finger draws like the pen. */
    public boolean penOnlyMode = true;
    /** The ruler the toolbar's ruler toggle shows. */
    public final canvas.RulerState ruler = new canvas.RulerState();
    public final HashMap toolStyles = new HashMap();
    public GestureState gestureState = GestureState.IDLE;

    public InkStroke currentStroke;
    public Integer currentPageIndex;
    public final ArrayList deferredStrokes = new ArrayList();
    public ViewTask longPressTask;
    public ViewTask textHoldTask;
    public ViewTask strokeHoldTask;
    public boolean longPressArmed;
    public Point2 holdAnchor;
    public SelectedItem pendingDragItem;
    public CanvasItem pendingItem;
    public Double dragOffsetX;
    public Double dragOffsetY;
    public Rect2 bandRect;
    public Rect2 textDragRect;
    public Rect2 pageRectOverlay;
    public final ArrayList lassoPoints = new ArrayList();
    public Point2 lastPressPoint = new Point2(0.0, 0.0);
    public Point2 lastTouchPoint = new Point2(0.0, 0.0);
    public List selection = new ArrayList();
    public SelectedItem hoverTarget;
    public boolean deferredFlush;
    public Point2 dragDelta = new Point2(0.0, 0.0);
    public OrientedBox boundingBox;
    public ShapeElement hoverTool;
    public Integer pendingPageIndex;
    public TextEditor textEditor;
    public StrokeController strokeListener;
    public boolean stylusButtonDown;
    /** The text item being edited, and whether its editing is live; new text takes the font and size below. */
    public TextItem editingItem;
    /** The only selected item when it is a text item, kept by refreshSelection; null otherwise. */
    public TextItem selectedTextItem;
    public boolean editing;
    /** The page of the text item being edited, and its text as the edit began. */
    public int editingPage;
    public String editStartText;
    public FontFace currentFont = TextItem.defaultFace;
    public double fontSize = 16.0;

    public boolean flinging;
    public double strokeStartScale = 1.0;
    public long lastSampleTime;
    public boolean frameScheduled;
    public long flingStartNanos;
    public Point2 flingOffset = new Point2(0.0, 0.0);
    public boolean flingActive;
    public long frameStartMs;
    public final FrameTicker flingFrame = new FrameTicker(this, 0);
    public final FrameTicker pinchFrame = new FrameTicker(this, 1);
    public final FrameTicker rulerFrame = new FrameTicker(this, 2);

    public NoteCanvasController(PageLayout state, NoteDocumentIo history, PdfUtils renderSource,
                                Function0 invalidateView, Function0 notifyChanged, Function0 onViewportChanged,
                                Function0 onSelectionChanged, Function0 onTextEditEnded,
                                Function1 onEditingStyleChanged, Function1 onToolChanged, Function1 onItemsChanged,
                                Function0 onTextEditStarted, Function1 onHover, Function1 onGesture,
                                Function3 drawExtras, Function0 onErase, Function0 onUndoPoint) {
        U2.j_2.f("state", state);
        U2.j_2.f("history", history);
        this.state = state;
        this.history = history;
        this.renderSource = renderSource;
        this.invalidateView = invalidateView::invoke;
        this.notifyChanged = notifyChanged::invoke;
        this.onViewportChanged = onViewportChanged::invoke;
        this.selectionState = onSelectionChanged::invoke;
        this.undoStack = history;
        this.onRedraw = this.invalidateView;
        this.onDocumentChanged = this.notifyChanged;
        this.onEditingStyleChanged = onEditingStyleChanged::invoke;
        this.onTextEditEnded = onTextEditEnded::invoke;
        this.onTablePicked = onGesture::invoke;
        this.toolHandler = new ToolHandler(onToolChanged);
        this.drawExtras = drawExtras;
        // The three-argument callback is what a long press that started no drag is handed to (press point, last
        // touch point, the item under it): the editor's context menu, a no-op where EditorBinder builds a page's.
        this.overlay = new Overlay(drawExtras);
    }

    public final Choreographer getChoreographer() {
        return Choreographer.getInstance();
    }

    public final void setTool(Tool tool) {
        U2.j_2.f("tool", tool);
        if (currentStroke != null) clearStroke();
        endTextItemEdit();
        if (tool == Tool.SCREENSHOT && currentTool != Tool.SCREENSHOT) previousScreenshotTool = currentTool;
        if ((tool == Tool.SELECT || tool == Tool.LASSO) && currentTool != Tool.SELECT && currentTool != Tool.LASSO) toolBeforeSelect = currentTool;
        currentTool = tool;
        toolHandler.setTool(tool);
        invalidateView.a();
    }

    public final void selectTool(Tool tool) {
        setTool(tool);
    }

    /** The colour new strokes of the current tool take. */
    public final void setCurrentColor(Color2 color) {
        currentStyle = color;
        ToolConfig config = getToolStyle(currentTool);
        if (config != null) {
            // Every setting but rgba (bit 0x10) is kept.
            setToolStyle(currentTool, ToolConfig.copy(config, 0.0, false, 0.0, 0.0, color, 0.0, false, 0.0, 0.0, 0.0,
                    null, false, false, false, false, 0.0, null, 0.0, false, 0xFFFEF));
        }
        invalidateView.a();
    }

    public final Handler getHandler() {
        return handler;
    }

    public final void setToolStyle(Tool tool, ToolConfig config) {
        toolStyles.put(tool, config);
    }

    /** The tool's settings; a tool not yet set up starts from its defaults. */
    public final ToolConfig getToolStyle(Tool tool) {
        Object config = toolStyles.get(tool);
        if (config == null) {
            config = ToolConfigs.defaultFor(tool);
            toolStyles.put(tool, config);
        }
        return (ToolConfig) config;
    }

    public final void setSelection(List items) {
        selection = items;
        dragDelta = new Point2(0.0, 0.0);
        refreshSelection();
    }

    /** After an undo or redo: the selection keeps the items still on their pages, and its box follows them. */
    public final void retainSelection() {
        ArrayList kept = new ArrayList();
        List pages = state.document.pages;
        for (Object entry : selection) {
            SelectedItem selected = (SelectedItem) entry;
            if (selected.pageIndex < pages.size() && ((ItemGroup) pages.get(selected.pageIndex)).items.contains(selected.item)) {
                kept.add(selected);
            }
        }
        setSelection(kept);
    }

    /** Recomputes the box around the selected items (in content coordinates) and redraws. */
    public final void refreshSelection() {
        Rect2 union = null;
        for (Object entry : selection) {
            SelectedItem selected = (SelectedItem) entry;
            Rect2 rect = state.pageRectToContent(selected.pageIndex, selected.item.getBounds());
            union = union == null ? rect : union.union(rect);
        }
        boundingBox = union == null ? null
                : new OrientedBox(new Point2(union.centerX(), union.centerY()), union.width / 2.0, union.height / 2.0, 0.0);
        CanvasItem only = selection.size() == 1 ? ((SelectedItem) selection.get(0)).item : null;
        selectedTextItem = only instanceof TextItem ? (TextItem) only : null;
        selectionState.a();
        invalidateView.a();
    }

    /** The text item that a style change applies to: the one being edited, else the only selected item. */
    public final TextItem activeTextItem() {
        return editingItem != null ? editingItem : selectedTextItem;
    }

    public final TextItem getSelectedItem() {
        return activeTextItem();
    }

    /**
     * The field over the text item being edited, as the editor shows it (EditorCallback 22): where the item lies on
     * the screen, and its size, font and colour in page units, which the field scales by the zoom.
     */
    public final EditingField currentStyle() {
        TextItem item = editingItem;
        Point2 at = state.contentToScreen(state.pageToContent(editingPage, item.pos));
        return new EditingField(at.x, at.y, item.width, item.getBounds().height, item.pointSize, state.zoom, item.face,
                item.color, item.text, 0);
    }

    /** Where the text item being edited lies on the screen; the text bar floats over it. */
    public final Rect2 textItemScreenRect() {
        Rect2 content = state.pageRectToContent(editingPage, editingItem.getBounds());
        Point2 at = state.contentToScreen(new Point2(content.x, content.y));
        return new Rect2(at.x, at.y, content.width * state.zoom, content.height * state.zoom);
    }

    /** Opens the field over a text item; the item is the selection that the field's typing writes to (PropertyUpdateAction 28). */
    public final void beginTextItemEdit(SelectedItem hit) {
        editingItem = (TextItem) hit.item;
        editingPage = hit.pageIndex;
        editing = true;
        editStartText = editingItem.text;
        setSelection(new ArrayList(List.of(hit)));
        onEditingStyleChanged.h(currentStyle());
    }

    /** Closes the field of the text item being edited; a changed text is one undoable step. */
    public final void endTextItemEdit() {
        TextItem item = editingItem;
        if (item == null) return;
        editingItem = null;
        editing = false;
        if (!item.text.equals(editStartText)) {
            history.push(new app.undo.ChangeCommand(item, editStartText, item.text));
            state.document.dirty = true;
            state.refresh();
            notifyChanged.a();
        }
        setSelection(new ArrayList());
        onTextEditEnded.a();
    }

    /**
     * The text box tool's new text item where its drag spanned (a tap gives one 240 wide), in the colour, size and
     * font new text takes, as one undoable step; its field opens at once.
     */
    private void addTextItem(Rect2 rect) {
        Integer page = state.findPageIndexAt(new Point2(rect.x, rect.y));
        if (page == null) return;
        ItemGroup group = (ItemGroup) state.document.pages.get(page);
        TextItem item = new TextItem(state.contentToPage(page, new Point2(rect.x, rect.y)),
                rect.width * state.zoom < 24.0 ? 240.0 : rect.width, rect.height, "", currentStyle, fontSize, currentFont, renderSource);
        group.items.add(item);
        history.push(new AddItemCommand(group, item));
        state.document.dirty = true;
        notifyChanged.a();
        beginTextItemEdit(new SelectedItem(page, item));
    }

    /** An outline in the accent colour that stays width screen pixels wide at any zoom. */
    public final StrokeStyle buildTextStyle(double width) {
        return new StrokeStyle((Color2) state.palette.accent, width / state.zoom, true, false, 0.0, 0.0, 0.0, 248);
    }

    /** Where the rotate knob of the selection box sits: 24 screen pixels above its top edge, turned with the box. */
    public final Point2 rotateCenter() {
        OrientedBox box = boundingBox;
        if (box == null) return null;
        double offset = -box.halfHeight - 24.0 / state.zoom;
        double cos = Math.cos(box.angle);
        double sin = Math.sin(box.angle);
        return new Point2(box.center.x - offset * sin, offset * cos + box.center.y);
    }

    /** The only selected item when it is a shape given by its two endpoints (a line or an arrow), else null. */
    public final SelectedItem singleEndpointItem() {
        if (selection.size() != 1) return null;
        SelectedItem selected = (SelectedItem) selection.get(0);
        return selected.item instanceof ShapeElement && ((ShapeElement) selected.item).kind.isEndpointShape() ? selected : null;
    }

    /** The two endpoint handles of a line or arrow, in content coordinates: its start as TL, its end as BR. */
    public final List endpointHandles(SelectedItem selected) {
        ShapeElement shape = (ShapeElement) selected.item;
        List handles = new ArrayList();
        handles.add(new ResizeHandle(HandleDirection.TL, state.pageToContent(selected.pageIndex, shape.start)));
        handles.add(new ResizeHandle(HandleDirection.BR, state.pageToContent(selected.pageIndex, shape.end)));
        return handles;
    }

    public final void setHoverTarget(SelectedItem target) {
        hoverTarget = target;
    }

    public final boolean onTouchEvent(MotionEvent event) {
        Point2 screen = new Point2(event.getX(), event.getY());
        Point2 previous = lastTouchPoint;
        lastTouchPoint = screen;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                lastPressPoint = screen;
                if (currentTool == Tool.SCREENSHOT) {
                    screenshotStart = state.screenToContent(screen);
                    screenshotRect = new Rect2(screenshotStart.x, screenshotStart.y, 0.0, 0.0);
                    invalidateView.a();
                    return true;
                }
                boolean stylus = event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS;
                // Locked pages take no edits: every touch pans.
                boolean edits = !state.locked;
                if (edits && currentTool.isStroke() && (stylus || !penOnlyMode) && beginStroke(screen, event)) {
                    return true;
                }
                if (edits && currentTool == Tool.SHAPE && (stylus || !penOnlyMode) && beginShape(screen)) {
                    return true;
                }
                // The stylus's eraser end always erases; a finger erases only outside stylus-only mode.
                if (edits && (currentTool == Tool.ERASER && (stylus || !penOnlyMode)
                        || event.getToolType(0) == MotionEvent.TOOL_TYPE_ERASER)) {
                    gestureState = GestureState.ERASE;
                    erasedPages.clear();
                    eraseAlong(screen, screen);
                    return true;
                }
                if (edits && (currentTool == Tool.LASSO || currentTool == Tool.SELECT)) {
                    // The selection's rotate knob turns it and its handles resize it (16 view pixels reach them); a touch
                    // inside its box drags it; elsewhere it picks a new one.
                    OrientedBox box = boundingBox;
                    Point2 content = state.screenToContent(screen);
                    Point2 knob = rotateCenter();
                    boolean onKnob = knob != null && knob.distanceTo(content) <= 16.0 / state.zoom;
                    resizeHandle = box == null || onKnob ? null
                            : ResizeUtils.findHandleNear(ResizeUtils.getHandlePositions(box), content, 16.0 / state.zoom);
                    if (onKnob || resizeHandle != null) {
                        gestureState = resizeHandle == null ? GestureState.ROTATE : GestureState.RESIZE;
                        transformBox = box;
                        transformStart = new ArrayList();
                        for (Object entry : selection) transformStart.add(((SelectedItem) entry).item.createSnapshot());
                    } else if (box != null && box.contains(content)) {
                        gestureState = GestureState.MOVE;
                    } else {
                        gestureState = currentTool == Tool.LASSO ? GestureState.LASSO_DRAW : GestureState.BAND;
                        lassoPoints.add(content);
                        bandRect = new Rect2(content.x, content.y, 0.0, 0.0);
                    }
                    return true;
                }
                if (edits && (currentTool == Tool.TEXT || currentTool == Tool.TEXT_BOX)) {
                    // A touch ends the text item's edit in progress; a tap on a text item opens its field; the text box
                    // tool spans a new one where it drags (TEXT_DRAG).
                    SelectedItem hit = state.hitTest(screen);
                    if (editingItem != null || hit != null && hit.item instanceof TextItem) {
                        if (editingItem != null) endTextItemEdit();
                        else beginTextItemEdit(hit);
                        return true;
                    }
                    if (currentTool == Tool.TEXT_BOX) {
                        gestureState = GestureState.TEXT_DRAG;
                        Point2 content = state.screenToContent(screen);
                        textDragRect = new Rect2(content.x, content.y, 0.0, 0.0);
                        return true;
                    }
                }
                if (edits && currentTool == Tool.TEXT && textEditor != null) {
                    // The text tool puts the caret where the tap lands: in the text, or on a new line below it.
                    Point2 content = state.screenToContent(screen);
                    com.belvalin.core.text.FlowPos at = textEditor.positionAt(content);
                    if (at != null && textEditor.selectionMode) {
                        textEditor.setCaret(at);
                        com.belvalin.core.text.Paragraph tapped = (com.belvalin.core.text.Paragraph) state.document.flow.paragraphs.get(at.para);
                        if (tapped.table != null) {
                            onTablePicked.h(tapped.table);
                        }
                    } else {
                        textEditor.scrollToPoint(content);
                    }
                    return true;
                }
                gestureState = GestureState.PAN;
                // A touch stops a fling still running.
                frameScheduled = false;
                flingOffset = new Point2(0.0, 0.0);
                lastPanTime = event.getEventTime();
                scheduleLongPress();
                // A finger held still opens the long-press menu for the item under it, if any (ViewTask 1).
                SelectedItem held = state.hitTest(screen);
                pendingItem = held == null ? null : held.item;
                textHoldTask = new ViewTask(this, 1);
                handler.postDelayed(textHoldTask, ViewConfiguration.getLongPressTimeout());
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (currentShape != null) {
                    // The shape spans from where the touch went down to where it is.
                    currentShape.setEnd(state.contentToPage(currentPageIndex, state.screenToContent(screen)));
                    state.refresh();
                    invalidateView.a();
                } else if (currentTool == Tool.SCREENSHOT && screenshotStart != null) {
                    // The picked region spans from where the finger went down to where it is.
                    Point2 at = state.screenToContent(screen);
                    screenshotRect = new Rect2(Math.min(at.x, screenshotStart.x), Math.min(at.y, screenshotStart.y),
                            Math.abs(at.x - screenshotStart.x), Math.abs(at.y - screenshotStart.y));
                    invalidateView.a();
                } else if (gestureState == GestureState.DRAW) {
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        addSample(new Point2(event.getHistoricalX(i), event.getHistoricalY(i)),
                                event.getHistoricalPressure(i), event.getHistoricalEventTime(i));
                    }
                    addSample(screen, event.getPressure(), event.getEventTime());
                    // Moving on restarts the hold: only a pen that rests at the stroke's end fires.
                    if (holdAnchor == null || screen.minus(holdAnchor).length() > HOLD_SLOP) {
                        holdAnchor = screen;
                        scheduleStrokeHold();
                    }
                    invalidateView.a();
                } else if (gestureState == GestureState.ERASE) {
                    eraseAlong(lastEraserPoint, screen);
                    invalidateView.a();
                } else if (gestureState == GestureState.MOVE) {
                    // The overlay draws the selection this far (content units) from where it lies.
                    dragDelta = state.screenToContent(screen).minus(state.screenToContent(lastPressPoint));
                    invalidateView.a();
                } else if (gestureState == GestureState.RESIZE || gestureState == GestureState.ROTATE) {
                    transformSelection(state.screenToContent(screen));
                } else if (gestureState == GestureState.TEXT_DRAG) {
                    Point2 at = state.screenToContent(screen);
                    Point2 from = state.screenToContent(lastPressPoint);
                    textDragRect = new Rect2(Math.min(at.x, from.x), Math.min(at.y, from.y), Math.abs(at.x - from.x),
                            Math.abs(at.y - from.y));
                    invalidateView.a();
                } else if (gestureState == GestureState.LASSO_DRAW || gestureState == GestureState.BAND) {
                    Point2 at = state.screenToContent(screen);
                    lassoPoints.add(at);
                    Point2 from = (Point2) lassoPoints.get(0);
                    bandRect = new Rect2(Math.min(at.x, from.x), Math.min(at.y, from.y), Math.abs(at.x - from.x),
                            Math.abs(at.y - from.y));
                    invalidateView.a();
                } else if (gestureState == GestureState.PINCH && event.getPointerCount() >= 2) {
                    pinchTo(event);
                } else if (gestureState == GestureState.PAN) {
                    // The page follows the finger from where the last event left it; the speed is kept for the fling.
                    cancelLongPress();
                    double dx = event.getX() - previous.x;
                    double dy = event.getY() - previous.y;
                    double seconds = Math.max(1L, event.getEventTime() - lastPanTime) / 1000.0;
                    lastPanTime = event.getEventTime();
                    flingOffset = new Point2(-dx / seconds, -dy / seconds);
                    state.scrollBy(-dx, -dy);
                    onViewportChanged.a();
                    invalidateView.a();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (currentShape != null) {
                    commitShape(screen);
                } else if (gestureState == GestureState.DRAW) {
                    addSample(screen, event.getPressure(), event.getEventTime());
                    commitStroke();
                } else if (gestureState == GestureState.ERASE) {
                    eraseAlong(lastEraserPoint, screen);
                    commitErase();
                } else if (gestureState == GestureState.MOVE) {
                    commitMove(pageDelta(screen));
                } else if (gestureState == GestureState.RESIZE || gestureState == GestureState.ROTATE) {
                    commitTransform(transformSelection(state.screenToContent(screen)));
                } else if (gestureState == GestureState.LASSO_DRAW || gestureState == GestureState.BAND) {
                    lassoPoints.add(state.screenToContent(screen));
                    selectEnclosed(gestureState == GestureState.LASSO_DRAW);
                } else if (gestureState == GestureState.TEXT_DRAG) {
                    addTextItem(textDragRect);
                } else if (gestureState == GestureState.PAN && event.getEventTime() - lastPanTime < 100L
                        && flingOffset.length() >= 24.0) {
                    // A pan let go while moving flings on (FrameTicker 0).
                    frameScheduled = true;
                    flingStartNanos = event.getEventTime();
                    getChoreographer().postFrameCallback(flingFrame);
                }
                resetGestureState();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureState == GestureState.RESIZE || gestureState == GestureState.ROTATE) {
                    // A resize or rotation called off puts the items back as they began.
                    for (int i = 0; i < selection.size(); i++) {
                        ((SelectedItem) selection.get(i)).item.restoreSnapshot((app.notes.model.SnapTarget) transformStart.get(i));
                    }
                    state.refresh();
                    refreshSelection();
                } else if (gestureState == GestureState.ERASE) {
                    commitErase();
                }
                clearStroke();
                resetGestureState();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger zooms the pages about the fingers' midpoint; the stroke of the first one is
                // dropped, and its resize, rotation or erase so far is kept as one undoable step.
                if (event.getPointerCount() == 2 && !state.frozen) {
                    if (gestureState == GestureState.RESIZE || gestureState == GestureState.ROTATE) {
                        commitTransform(boundingBox);
                    } else if (gestureState == GestureState.ERASE) {
                        commitErase();
                    }
                    clearStroke();
                    resetGestureState();
                    gestureState = GestureState.PINCH;
                    pinchStartSpan = Math.max(1.0, Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)));
                    pinchStartZoom = state.zoom;
                    pinchAnchor = state.screenToContent(new Point2((event.getX(0) + event.getX(1)) / 2.0,
                            (event.getY(0) + event.getY(1)) / 2.0));
                }
                return true;
            default:
                return true;
        }
    }

    private boolean beginStroke(Point2 screen, MotionEvent event) {
        Point2 content = state.screenToContent(screen);
        Integer page = state.findPageIndexAt(content);
        if (page == null) return false;
        ToolConfig config = getToolStyle(currentTool);
        if (config.colorOverride != null) {
            // A tool's own colour (its options' colour row) stands before the picked one.
            config = ToolConfig.copy(config, 0.0, false, 0.0, 0.0, config.colorOverride, 0.0, false, 0.0, 0.0, 0.0,
                    null, false, false, false, false, 0.0, null, 0.0, false, 0xFFFEF);
        }
        InkStroke stroke = new InkStroke(currentTool, config, config != null ? config.baseWidth : 1.0, false, 1.0, 0);
        stroke.setFinished(false);
        currentStroke = stroke;
        currentPageIndex = page;
        gestureState = GestureState.DRAW;
        longPressArmed = true;
        holdAnchor = screen;
        addSample(screen, event.getPressure(), event.getEventTime());
        scheduleStrokeHold();
        return true;
    }

    private void addSample(Point2 screen, double pressure, long time) {
        InkStroke stroke = currentStroke;
        Integer page = currentPageIndex;
        if (stroke == null || page == null) return;
        Point2 local = state.contentToPage(page, state.screenToContent(screen));
        stroke.appendSample(new Sample(local.x, local.y, pressure, time));
        if (strokeListener != null) strokeListener.updateStroke(stroke, page);
    }

    /** The shape tool's settings (the editor's ShapeConfig); null gives the defaults. */
    public Function0 shapeStyle;
    /** The shape being drawn with the shape tool, on its page already. */
    public ShapeElement currentShape;

    /** Starts a shape of the shape tool's kind and style on the page under the touch, in the shape tool's colour. */
    private boolean beginShape(Point2 screen) {
        Integer page = state.findPageIndexAt(state.screenToContent(screen));
        if (page == null) return false;
        tools.config.ShapeConfig sc = shapeStyle == null ? new tools.config.ShapeConfig() : (tools.config.ShapeConfig) shapeStyle.invoke();
        Point2 at = state.contentToPage(page, state.screenToContent(screen));
        Color2 color = getToolStyle(Tool.SHAPE).rgba;
        Color2 fill = sc.fill && sc.shape.isClosed() ? color.withAlpha(sc.fillAlpha) : null;
        currentShape = new ShapeElement(sc.shape, at, at, color, sc.strokeWidth * 0.675, fill, sc.neon, sc.neonStrength, null,
                sc.dashed, sc.dashLength, sc.dashGap, 256);
        currentPageIndex = page;
        ((ItemGroup) state.document.pages.get(page)).items.add(currentShape);
        return true;
    }

    /** The shape drawn ends where the touch lifts and stays on its page as one undoable step. */
    private void commitShape(Point2 screen) {
        ShapeElement shape = currentShape;
        ItemGroup group = (ItemGroup) state.document.pages.get(currentPageIndex);
        shape.setEnd(state.contentToPage(currentPageIndex, state.screenToContent(screen)));
        currentShape = null;
        currentPageIndex = null;
        history.push(new AddItemCommand(group, shape));
        state.document.dirty = true;
        state.refresh();
        notifyChanged.a();
        invalidateView.a();
    }

    /** Adds the finished stroke to its page as one undoable step. */
    private void commitStroke() {
        InkStroke stroke = currentStroke;
        Integer page = currentPageIndex;
        cancelStrokeHold();
        if (stroke == null || page == null) return;
        ItemGroup group = (ItemGroup) G2.o_2.Z0(state.document.pages, page.intValue());
        currentStroke = null;
        currentPageIndex = null;
        longPressArmed = false;
        if (group == null) return;
        stroke.setFinished(true);
        group.items.add(stroke);
        // The stroke controller draws the stroke into the page once the pad's ink is captured; without it, at once.
        if (strokeListener == null || !strokeListener.requestSnapshot(new PendingItem(stroke, group))) state.onItemAdded(group, stroke);
        history.push(new AddItemCommand(group, stroke));
        state.document.dirty = true;
        notifyChanged.a();
        invalidateView.a();
    }

    /** The fingers' distance and the zoom when the pinch began, and the content point under their midpoint. */
    public double pinchStartSpan;
    public double pinchStartZoom;
    public Point2 pinchAnchor;
    /** When the pan last moved (event time, ms). */
    public long lastPanTime;

    /** Zooms by how far the two fingers have spread since the pinch began, keeping the anchor under their midpoint. */
    private void pinchTo(MotionEvent event) {
        double span = Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
        double zoom = Math.max(state.minZoom, Math.min(state.maxZoom, pinchStartZoom * span / pinchStartSpan));
        double midX = (event.getX(0) + event.getX(1)) / 2.0;
        double midY = (event.getY(0) + event.getY(1)) / 2.0;
        state.fitWidth = false;
        state.fitHeight = false;
        state.zoom = zoom;
        state.scrollX = pinchAnchor.x * zoom - midX;
        state.scrollY = pinchAnchor.y * zoom - midY;
        state.bumpRevision();
        state.clampScroll();
        onViewportChanged.a();
        invalidateView.a();
    }

    /** The pages the eraser changed in this gesture, each with its items as they were before. */
    public final HashMap erasedPages = new HashMap();
    /** Where the eraser last was, in view pixels. */
    public Point2 lastEraserPoint;

    /**
     * Removes the ink items (strokes and shapes) that the eraser touches on its way from one view point to
     * the next; its radius is the eraser's width in view pixels at any zoom.
     */
    private void eraseAlong(Point2 from, Point2 to) {
        lastEraserPoint = to;
        double radius = getToolStyle(Tool.ERASER).baseWidth / state.zoom;
        boolean area = getToolStyle(Tool.ERASER).eraseMode == com.belvalin.core.tools.EraseMode.AREA;
        double length = to.minus(from).length();
        int steps = Math.max(1, (int) Math.ceil(length * 2.0 / Math.max(1.0, getToolStyle(Tool.ERASER).baseWidth)));
        for (int step = 0; step <= steps; step++) {
            double f = (double) step / steps;
            Point2 content = state.screenToContent(new Point2(from.x + (to.x - from.x) * f, from.y + (to.y - from.y) * f));
            Integer pageIndex = state.findPageIndexAt(content);
            if (pageIndex == null) continue;
            ItemGroup page = (ItemGroup) state.document.pages.get(pageIndex);
            Point2 local = state.contentToPage(pageIndex, content);
            for (int i = page.items.size() - 1; i >= 0; i--) {
                CanvasItem item = (CanvasItem) page.items.get(i);
                // The area eraser keeps the pieces of the item outside its circle; the stroke eraser takes it whole.
                List pieces = !area ? null : item instanceof InkStroke ? ((InkStroke) item).splitAt(local.x, local.y, radius)
                        : item instanceof ShapeElement ? ((ShapeElement) item).eraseAt(local.x, local.y, radius) : null;
                if (area ? pieces != null : (item instanceof InkStroke || item instanceof ShapeElement) && item.hitTest(local.x, local.y, radius)) {
                    if (!erasedPages.containsKey(page)) erasedPages.put(page, new ArrayList(page.items));
                    page.items.remove(i);
                    if (pieces != null) page.items.addAll(i, pieces);
                }
            }
        }
    }

    /** The items the eraser removed leave their pages as one undoable step. */
    private void commitErase() {
        ArrayList commands = new ArrayList();
        for (Object entry : erasedPages.entrySet()) {
            java.util.Map.Entry pair = (java.util.Map.Entry) entry;
            ItemGroup page = (ItemGroup) pair.getKey();
            commands.add(new app.undo.ChangeCommand(page, (List) pair.getValue(), new ArrayList(page.items)));
        }
        erasedPages.clear();
        if (commands.isEmpty()) return;
        history.push(commands.size() == 1 ? (app.undo.UndoCommand) commands.get(0) : new app.undo.CompositeCommand(commands, 0));
        state.document.dirty = true;
        state.refresh();
        notifyChanged.a();
        invalidateView.a();
    }

    /** How far the touch has moved since it went down, in the units of the first selected item's page. */
    private Point2 pageDelta(Point2 screen) {
        if (selection.isEmpty()) return new Point2(0.0, 0.0);
        int page = ((SelectedItem) selection.get(0)).pageIndex;
        return state.contentToPage(page, state.screenToContent(screen))
                .minus(state.contentToPage(page, state.screenToContent(lastPressPoint)));
    }

    /** Moves the selected items by delta (page units) as one undoable step. */
    private void commitMove(Point2 delta) {
        dragDelta = new Point2(0.0, 0.0);
        if (selection.isEmpty() || delta.x == 0.0 && delta.y == 0.0) return;
        ArrayList items = new ArrayList();
        for (Object entry : selection) items.add(((SelectedItem) entry).item);
        app.undo.MoveCommand move = new app.undo.MoveCommand(items, delta.x, delta.y);
        move.redo();
        history.push(move);
        state.document.dirty = true;
        state.refresh();
        refreshSelection();
        notifyChanged.a();
    }

    /** The handle a resize drags, the selection's box and its items' snapshots as the resize or rotation began. */
    public HandleDirection resizeHandle;
    public OrientedBox transformBox;
    public ArrayList transformStart;

    /**
     * Resizes the selection so that the dragged handle follows the touch (ResizeUtils.computeResize), or turns it
     * about its centre by the angle the touch has swept round it since it went down; the items are put back as they
     * began and the whole change is applied to them, and the box follows. Answers the box after the change.
     */
    private OrientedBox transformSelection(Point2 content) {
        OrientedBox box = transformBox;
        Transform change;
        if (gestureState == GestureState.RESIZE) {
            ObbResize resize = ResizeUtils.computeResize(box, resizeHandle, content);
            change = resize.transform;
            boundingBox = resize.obb;
        } else {
            Point2 from = state.screenToContent(lastPressPoint).minus(box.center);
            Point2 to = content.minus(box.center);
            double turn = Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x);
            double cos = Math.cos(turn);
            double sin = Math.sin(turn);
            Point2 c = box.center;
            change = new Transform(cos, sin, -sin, cos, c.x - cos * c.x + sin * c.y, c.y - sin * c.x - cos * c.y);
            boundingBox = new OrientedBox(c, box.halfWidth, box.halfHeight, box.angle + turn);
        }
        for (int i = 0; i < selection.size(); i++) {
            SelectedItem selected = (SelectedItem) selection.get(i);
            selected.item.restoreSnapshot((app.notes.model.SnapTarget) transformStart.get(i));
            // The change in the page's own units: where it takes the page's origin and unit steps.
            int page = selected.pageIndex;
            Point2 o = state.contentToPage(page, change.apply(state.pageToContent(page, new Point2(0.0, 0.0))));
            Point2 x = state.contentToPage(page, change.apply(state.pageToContent(page, new Point2(1.0, 0.0)))).minus(o);
            Point2 y = state.contentToPage(page, change.apply(state.pageToContent(page, new Point2(0.0, 1.0)))).minus(o);
            selected.item.transform(new Transform(x.x, x.y, y.x, y.y, o.x, o.y));
        }
        state.refresh();
        invalidateView.a();
        return boundingBox;
    }

    /** Records the resize or rotation just applied as one undoable step (the items' snapshots before and after). */
    private void commitTransform(OrientedBox box) {
        ArrayList items = new ArrayList();
        ArrayList after = new ArrayList();
        for (Object entry : selection) {
            CanvasItem item = ((SelectedItem) entry).item;
            items.add(item);
            after.add(item.createSnapshot());
        }
        history.push(new app.undo.ChangeCommand(items, transformStart, after));
        transformStart = null;
        state.document.dirty = true;
        refreshSelection();
        boundingBox = box;
        notifyChanged.a();
    }

    /**
     * Selects the items whose centres lie inside the lasso drawn (lassoPoints) or, for the select tool, inside
     * the band (bandRect); a lasso of fewer than three points selects nothing.
     */
    private void selectEnclosed(boolean lasso) {
        ArrayList picked = new ArrayList();
        List pages = state.document.pages;
        for (int p = 0; p < pages.size(); p++) {
            for (Object entry : ((ItemGroup) pages.get(p)).items) {
                CanvasItem item = (CanvasItem) entry;
                Point2 center = state.pageToContent(p, item.getCenter());
                if (lasso ? lassoPoints.size() >= 3 && encloses(lassoPoints, center) : bandRect != null && bandRect.contains(center)) {
                    picked.add(new SelectedItem(p, item));
                }
            }
        }
        setSelection(picked);
        // With switch-back-after-select (the select tool's options) a selection made hands back the tool used before.
        if (!picked.isEmpty() && getToolStyle(Tool.SELECT).switchBackAfterSelect && toolBeforeSelect != null) {
            setTool(toolBeforeSelect);
        }
    }

    /** The tool in use before the select or lasso tool was picked. */
    public Tool toolBeforeSelect;

    /** Whether the polygon (Point2 corners, closed from the last back to the first) holds the point (even-odd rule). */
    private static boolean encloses(List polygon, Point2 point) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            Point2 a = (Point2) polygon.get(i);
            Point2 b = (Point2) polygon.get(j);
            if ((a.y > point.y) != (b.y > point.y) && point.x < (b.x - a.x) * (point.y - a.y) / (b.y - a.y) + a.x) {
                inside = !inside;
            }
        }
        return inside;
    }

    public final void scheduleStrokeHold() {
        cancelStrokeHold();
        strokeHoldTask = new ViewTask(this, 2);
        handler.postDelayed(strokeHoldTask, STROKE_HOLD_MS);
    }

    public final void cancelStrokeHold() {
        if (strokeHoldTask != null) {
            handler.removeCallbacks(strokeHoldTask);
            strokeHoldTask = null;
        }
    }

    public final void scheduleLongPress() {
        cancelLongPress();
        longPressTask = new ViewTask(this, 0);
        handler.postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
    }

    private void cancelLongPress() {
        if (longPressTask != null) {
            handler.removeCallbacks(longPressTask);
            longPressTask = null;
        }
        if (textHoldTask != null) {
            handler.removeCallbacks(textHoldTask);
            textHoldTask = null;
        }
    }

    /** Drops the stroke in progress without adding it. */
    public final void clearStroke() {
        if (currentShape != null) {
            // A shape called off leaves its page.
            ((ItemGroup) state.document.pages.get(currentPageIndex)).items.remove(currentShape);
            currentShape = null;
            state.refresh();
        }
        cancelStrokeHold();
        if (strokeListener != null) strokeListener.reset();
        currentStroke = null;
        currentPageIndex = null;
        holdAnchor = null;
        invalidateView.a();
    }

    public final void resetGestureState() {
        cancelLongPress();
        if (textHoldTask != null) {
            handler.removeCallbacks(textHoldTask);
            textHoldTask = null;
        }
        gestureState = GestureState.IDLE;
        bandRect = null;
        textDragRect = null;
        lassoPoints.clear();
        dragDelta = new Point2(0.0, 0.0);
    }

    public final void reset() {
        resetState();
    }

    public final void resetState() {
        clearStroke();
        resetGestureState();
        deferredStrokes.clear();
        pendingDragItem = null;
        pendingItem = null;
        setSelection(new ArrayList());
    }

    /**
     * Ends text editing; bit 1 of mask keeps the default of committing the text, bit 2 the default
     * of leaving the selection as it is.
     */
    public static void finishTextEditFlags(NoteCanvasController controller, int mask) {
        controller.endTextItemEdit();
        TextEditor editor = controller.textEditor;
        if (editor == null) return;
        if ((mask & 1) != 0) editor.flushComposition();
        if ((mask & 2) == 0) editor.clearSelection();
    }

    /** The region picked with the screenshot tool (content coordinates), or null while none is picked. */
    public Rect2 screenshotRect;
    /** Where the screenshot tool's drag began. */
    public Point2 screenshotStart;
    /** The tool that was on before the screenshot tool, put back once a capture is done. */
    public Tool previousScreenshotTool;

    /** Drops the picked screenshot region. */
    public final void cancelScreenshot() {
        screenshotRect = null;
        screenshotStart = null;
        invalidateView.a();
    }

    /** Ends text editing, committing the text when commit is set. */
    public final void commitTextEdit(boolean commit) {
        finishTextEditFlags(this, commit ? 1 : 0);
    }

    /**
     * Ends the edit of the text item being edited (the text bar's delete button): with delete the item leaves its
     * page as one undoable step, else its text is committed.
     */
    public final void o(boolean delete) {
        TextItem item = activeTextItem();
        commitTextEdit(!delete);
        editingItem = null;
        editing = false;
        if (!delete || item == null) {
            return;
        }
        for (Object entry : state.document.pages) {
            app.notes.model.ItemGroup page = (app.notes.model.ItemGroup) entry;
            if (app.util.MathUtils.containsItem(page.items, item)) {
                ArrayList pairs = new ArrayList();
                pairs.add(new F2.h_2(page, item));
                app.undo.CompositeCommand command = new app.undo.CompositeCommand(pairs, 1);
                command.redo();
                history.push(command);
                state.document.dirty = true;
                break;
            }
        }
        setSelection(new ArrayList());
        notifyChanged.a();
    }

    /**
     * Draws what is not yet part of the pages over the view (SwitchTask kind 4): the selected items where a drag
     * takes them, the stroke being drawn, the band, lasso or selection box with its handles, and the text caret
     * or selection.
     */
    public final void drawOverlay(CanvasRenderer renderer) {
        renderer.save();
        try {
            new app.compose.SwitchTask(renderer, state.getViewOrigin(), this, 4).run();
        } finally {
            renderer.restore();
        }
    }

    public final boolean onHoverEvent(MotionEvent event) {
        lastTouchPoint = new Point2(event.getX(), event.getY());
        return false;
    }

    /** While the stylus's first button is held the eraser is the tool. */
    public final void trackStylusButtons(MotionEvent event) {
        boolean down = (event.getButtonState() & MotionEvent.BUTTON_STYLUS_PRIMARY) != 0;
        toggle(0, down);
    }

    /** A key from the activity: the stylus's buttons switch to the eraser while held. */
    public final boolean onKey(int keyCode, boolean down) {
        return onStylusButtonKey(keyCode, down);
    }

    public final boolean onStylusButtonKey(int keyCode, boolean down) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_STYLUS_BUTTON_PRIMARY:
            case KeyEvent.KEYCODE_STYLUS_BUTTON_SECONDARY:
            case KeyEvent.KEYCODE_STYLUS_BUTTON_TERTIARY:
            case KeyEvent.KEYCODE_STYLUS_BUTTON_TAIL:
                return toggle(keyCode, down);
            default:
                return false;
        }
    }

    public final boolean toggle(int button, boolean down) {
        if (down == stylusButtonDown) return false;
        stylusButtonDown = down;
        if (down) {
            previousTool = currentTool;
            setTool(Tool.ERASER);
        } else if (previousTool != null) {
            setTool(previousTool);
            previousTool = null;
        }
        return true;
    }
}
