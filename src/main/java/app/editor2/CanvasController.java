/*
 * Runs an ink canvas editor session. It owns the document, an undo history, a canvas view and a
 * stylus view stacked in one FrameLayout, the touch controller and many observable states that the
 * UI reads. Edits follow one order: change the document, record an undo command on undoStack, then
 * call notifyChanged, refreshState and often updateScene. Drawing goes through the InkRenderer
 * scene as a queue of commands. drawItem renders one item, rebuildScene clears and redraws every
 * item, updateScene adds the lasso, marquee and selection-box overlays, and updateActiveStroke
 * streams the live stroke as settled chunks plus a tail. A live stroke can move onto the stylus
 * view's front or unbuffered surface, and the volatile generation counter lets posted tasks detect
 * that they are stale. Finished strokes wait in pendingCommits under a one-second delayed
 * FrameCallback.
 */
package app.editor2;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.FrameLayout;

import app.util2.AppUtils;
import app.common.DeferredCall;
import app.ui.compose.NoteDocumentIo;
import app.curve.StrokeBuilder;
import app.document.BatchAction;
import app.document.Document;
import app.document.GradientSpec;
import app.document.IndexComparator;
import app.document.ItemAction;
import app.document.MeshPaint;
import app.document.SplitResult;
import app.document.StrokeRenderer;
import app.document.Mesh;
import app.document.Viewport;
import app.document.Waypoint;
import app.editor.ResizeHandle;
import app.editor.HandlerProvider;
import app.editor.NamedThreadFactory;
import app.editor.RegularizeReady;
import app.editor.RegularizeResult;
import app.editor.RejectedResult;
import app.editor.ResizeUtils;
import app.editor.SketchRegularizeSupport;
import app.flow.ComposeSlotRenderer;
import app.geometry.Bounds;
import app.geometry.Point;
import app.geometry.Point2;
import app.geometry.RotatedBox;
import app.lesson.AiRouteSettings;
import app.lesson.ConversationHolder;
import app.lesson.JsonFileCache;
import app.lesson.TouchEventDispatcher;
import app.media.ImageSize;
import app.geometry.MeshBuilder;
import app.notes.model.CanvasItem;
import app.notes.model.DrawStyle;
import app.notes.model.ImageItem;
import app.notes.model.ImageSource;
import app.notes.model.Color2;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.PluginObject;
import app.notes.model.ShapeElement;
import app.pdf.PdfUtils;
import app.pdf.SvgRenderer;
import app.picker.ColorPickerCallback;
import app.plugin.ItemType;
import app.plugin.PluginContribution;
import app.plugin.NoteSnapshot;
import app.plugin.PluginInputSession;
import app.plugin.PluginManager;
import app.plugin.PluginRegistry;
import app.render3.CanvasView;
import app.render3.ClearMarker;
import app.render3.DrawState;
import app.render3.InkRenderer;
import app.render3.ItemDrawCommand;
import app.render3.ItemsSnapshot;
import app.render3.RenderContext;
import app.render3.StrokeBatch;
import app.render3.StylusView;
import app.selection.SelectionModel;
import app.tagged.TaggedHolder;
import app.tasks.PendingUpdate;
import tools.config.ColorPalette;
import tools.config.ShapeConfig;
import tools.config.ToolConfig;
import tools.config.ToolConfigs;
import tools.config.ToolbarLayout;
import app.ui3.CanvasCallback;
import app.ui.PaletteListener;
import app.undo.ChangeGroup;
import app.undo.MixedCommand;
import app.undo.ParaChange;
import app.undo.SetFlagCommand;
import app.undo.UndoCommand;
import app.util.CloseHelper;
import app.util.GraphicsUtils;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import com.belvalin.core.infinite.InkPass;
import com.belvalin.core.tools.Tool;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class CanvasController implements ToolHost, PlaybackController, PlayerControls {
    /**
     * Zero-sized bounds that updateScene passes with the lasso reset command when a lasso path
     * restarts.
     */
    public static final Bounds EMPTY_BOUNDS = new Bounds(0.0, 0.0, 0.0, 0.0);
    /**
     * Grey with alpha 36 of 255. drawItem fills the placeholder rectangle of an image with it
     * while that image's SvgMeshTask runs on workerPool.
     */
    public static final Color2 SHADOW_COLOR = new Color2(128, 128, 128, 36);
    /**
     * The delayed FrameCallback that scheduleSave posts on delayHandler. scheduleSave and
     * cancelPendingTasks remove the posted one before they replace it or drop it.
     */
    public FrameCallback pendingRunnable;
    public ChangeCallback changeListener;
    /**
     * The last stroke that updateActiveStroke saw in paste mode. It lets scheduleSave run once per
     * new stroke rather than on every update, and cancelPendingTasks resets it.
     */
    public InkStroke focusedItem;
    public ColorScheme palette;
    /**
     * Set once initViewport has placed the view on a view with a real size. Later calls then
     * return at once, so a saved position is applied only one time.
     */
    public boolean viewportInitialized;
    /**
     * Folder where insertImage writes pasted image bytes. While it is null, insertImage does
     * nothing.
     */
    public File tempDir;
    /**
     * True only while commitItem appends an item. drawItem passes it as the last argument of
     * addItemCommand for items drawn during that append.
     */
    public boolean suppressNotify;
    /**
     * Set by cutSelection, so the next paste through commitSelectionBatch empties the clipboard.
     * shuffle clears it, so a plain copy can be pasted many times.
     */
    public boolean pendingClearSelection;
    /**
     * Despite its name this maps each selected stroke or shape to its DrawStyle at the start of a
     * live style edit in open. It stays non-null only while the edit continues (z true), so the
     * final call can compare against the styles from before the first change.
     */
    public Map originalBounds;
    public PaletteListener paletteListener;
    public ColorPickerCallback colorPickerCallback;
    /**
     * Plugin manager of the document. When it, or its registry, is null, applyTool and switchTool
     * accept any tool and addHtmlItem skips its capability check.
     */
    public PluginManager docSession;
    /**
     * Told when the current colour, a tool's settings or the shape config changes.
     */
    public ChangeCallback repaintListener;
    /**
     * Plugin input session. switchTool cancels it before it changes tools.
     */
    public NoteSnapshot toolController;
    public OverlayHost overlayHost;
    /**
     * The opaque ribbon stroke that updateActiveStroke is streaming now. A different stroke resets
     * pointCount, strokeLength and the batch threshold.
     */
    public InkStroke activeStroke;
    /**
     * How many points of activeStroke are already drawn as settled paint. The next tail starts one
     * point before this count.
     */
    public int pointCount;
    /**
     * Summed length of the settled segments of activeStroke. It is passed to ribbonPaint as the
     * starting length of the next chunk.
     */
    public double strokeLength;
    /**
     * True while the live stroke is drawn on stylusView rather than as scene commands.
     * endUnbufferedStroke is the only place in this class that turns it back off.
     */
    public boolean unbufferedActive;
    /**
     * Marks that the one attempt per stroke to move onto the front buffer has been made.
     * updateActiveStroke clears it when a new stroke begins.
     */
    public boolean inFlight;
    /**
     * Bumped by commitActiveBatch and when front buffering starts. Tasks posted with the old value
     * can compare it to learn that they are stale. It is volatile because such tasks may run on
     * other threads.
     */
    public volatile int generation;
    /**
     * Set when commitActiveBatch posts its follow-up action. While it is set, updateActiveStroke
     * does not start unbuffered drawing directly and posts a FrontBufferTask instead.
     */
    public boolean pendingRefresh;
    /**
     * Number of lasso points already drawn as settled segments. Zero means that the next lasso
     * update rebuilds the path.
     */
    public int lassoSettledCount;
    /**
     * Zoom scale at which the lasso segments were built. A different scale forces a rebuild
     * because widths depend on it.
     */
    public double lassoScale;
    /**
     * Index of the next lasso point not yet folded into frame.
     */
    public int lassoCursor;
    public TouchEventDispatcher storage;
    /**
     * Summed length of the settled lasso path. It is passed to lassoSegment as the starting length
     * of the next segment.
     */
    public double lassoLength;
    public boolean pendingUpdate;
    public long lastTimestamp;
    public final Context appContext;
    public Document noteDocument;
    /**
     * History whose first deque holds undo commands and whose second holds redo commands. undo
     * moves a command from first to second and redo moves it back.
     */
    public final NoteDocumentIo undoStack;
    public final CanvasView canvasView;
    public final StylusView stylusView;
    public final FrameLayout rootLayout;
    public final TouchInputController gestureController;
    public final double density;
    public final PdfUtils tileCache;
    /**
     * Settings for each Tool. getToolStyle and createSession fill in a default the first time a
     * tool is asked for, and bindTool replaces an entry.
     */
    public final HashMap toolSettings;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState penStyleState;
    public final androidx.compose.runtime.MutableState snapEnabledState;
    public final androidx.compose.runtime.MutableState zoomPercentState;
    /**
     * Counter that updateViewport, undo, redo, addHtmlItem and deleteTextItem raise by one.
     */
    public final androidx.compose.runtime.MutableState revisionState;
    public AiRouteSettings assistantSession;
    public final ConversationHolder historyRepository;
    public final androidx.compose.runtime.MutableState selectionFrameState;
    /**
     * While true, zoomBy and fitToContent do nothing.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState canUndoState;
    public final androidx.compose.runtime.MutableState canRedoState;
    public final androidx.compose.runtime.MutableState recognitionState;
    public final androidx.compose.runtime.MutableState minimapVisibleState;
    public final androidx.compose.runtime.MutableState pasteModeState;
    public final androidx.compose.runtime.MutableState documentTagState;
    public final androidx.compose.runtime.MutableState dirtyState;
    public SelectionModel selection;
    public final androidx.compose.runtime.MutableState selectionExistsState;
    /**
     * Command queue that the canvas view draws from. This class only appends commands to it, and
     * rebuildScene begins with a ClearMarker to drop earlier paint.
     */
    public final InkRenderer scene;
    /**
     * One worker thread, so image mesh tasks from drawItem run one at a time in submit order.
     */
    public final ExecutorService workerPool;
    public final TaggedHolder documentCallback;
    /**
     * For each image, the id of the latest mesh task started for it. rebuildScene clears the map.
     */
    public final ConcurrentHashMap pendingImageTasks;
    /**
     * Source of the increasing ids stored in pendingImageTasks.
     */
    public final AtomicLong taskCounter;
    /**
     * Copies made by shuffle that commitSelectionBatch pastes. Pasting copies them again, so the
     * entries stay unchanged and can be pasted repeatedly.
     */
    public final ArrayList clipboard;
    public final PdfUtils pdfMeasurer;
    public final androidx.compose.runtime.MutableState selectionBoundsState;
    public final androidx.compose.runtime.MutableState assistantResultState;
    public final androidx.compose.runtime.MutableState paletteColorsState;
    public final androidx.compose.runtime.MutableState selectedColorIndexState;
    public final androidx.compose.runtime.MutableState paletteListState;
    /** The recent colours (paletteListState) under the name the colour menus update it by. */
    public final androidx.compose.runtime.MutableState paletteState;
    /** The page background chosen in this session (null for none), and who is told when it changes. */
    public final androidx.compose.runtime.MutableState backgroundState = W.p_2.y(null);
    public EditorEventHandler onBackgroundChange;
    /** Told after each edit of the board, which it marks unsaved (the editor's delayed write, EditorActions 5). */
    public EditorActions onChange;

    public final void markChanged() {
        noteDocument.dirty = true;
        if (onChange != null) {
            onChange.a();
        }
    }
    /** The background saved as the default for new boards (backgroundState), as the Style panel's switch reads it. */
    public final androidx.compose.runtime.MutableState savedBackground = backgroundState;
    public final androidx.compose.runtime.MutableState brushSizeState;
    public final androidx.compose.runtime.MutableState penKindState;
    public final androidx.compose.runtime.MutableState hoverBoundsState;
    /** The page slot count, kept equal to the editor's slotCount while this session is active (EditorEventHandler kind 9). */
    public final androidx.compose.runtime.MutableState slotCount = W.p_2.y(0);
    /**
     * Despite its name this is the batch size of updateActiveStroke: the number of new committed
     * points needed before a settled chunk is flushed. It is 96 while drawing through the scene
     * and 8 while drawing unbuffered.
     */
    public int dpi;
    /**
     * Items that drawItem must skip, matched by identity. commitActiveBatch draws them and empties
     * the field.
     */
    public Object pendingItems;
    /**
     * Tail paint last produced by updateActiveStroke for the live stroke.
     */
    public List lastTailItems;
    /**
     * Tail paint that is appended to the stylus settled layer when front buffering begins in
     * updateActiveStroke.
     */
    public List pendingTail;
    public final Handler mainHandler;
    /**
     * Bounding box of the lasso points folded in so far. Each update grows it from lassoCursor
     * onward instead of rescanning every point.
     */
    public Bounds frame;
    /**
     * Finished strokes with their rendered paint, waiting for the delayed FrameCallback. applyFade
     * redraws them and cancelPendingTasks hands their strokes to scene.enqueueItem.
     */
    public final ArrayList pendingCommits;
    /**
     * Alpha factor applied by applyFade. Values below 1.0 fade the pending strokes, and
     * scheduleSave and cancelPendingTasks reset it to 1.0.
     */
    public double pendingZoomFactor;
    public final Lazy delayHandler;
    public final Lazy workerHandler;
    public final PendingUpdate viewportListener;

    /**
     * Builds the views first, then the touch controller, which takes the viewport and one callback
     * object for each kind of input. It creates the document before SelectionModel, which needs
     * it. It sets minimapVisibleState before the canvas reads it through isMinimapVisible.
     */
    public CanvasController(Context context) {
        this.appContext = context.getApplicationContext();
        noteDocument = new Document(0, null, null, false, null, null, null, null, 511);
        Integer zero = 0;
        undoStack = new NoteDocumentIo();
        canvasView = new CanvasView(this.appContext);
        stylusView = new StylusView(this.appContext, false);
        FrameLayout frameLayout = new FrameLayout(this.appContext);
        // Both children fill the layout (-1 for width and height). The stylus view is added
        // second, so it lies above the canvas.
        frameLayout.addView(canvasView, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(stylusView, new FrameLayout.LayoutParams(-1, -1));
        rootLayout = frameLayout;
        Viewport viewport = canvasView.getViewport();
        CanvasActions action6 = new CanvasActions(this, 6);
        CanvasActions action2 = new CanvasActions(this, 2);
        CanvasInteractionHandler callback4 = new CanvasInteractionHandler(this, 4);
        CanvasCallback listener10 = new CanvasCallback(this, 10);
        CanvasCallback listener11 = new CanvasCallback(this, 11);
        CanvasCallback listener12 = new CanvasCallback(this, 12);
        CanvasActions action7 = new CanvasActions(this, 7);
        Context appContext = this.appContext;
        CanvasCallback listener13 = new CanvasCallback(this, 13);
        CanvasInteractionHandler callback5 = new CanvasInteractionHandler(this, 5);
        CanvasCallback listener14 = new CanvasCallback(this, 14);
        CanvasCallback listener15 = new CanvasCallback(this, 15);
        CanvasActions action11 = new CanvasActions(this, 11);
        CanvasActions action12 = new CanvasActions(this, 12);
        CanvasActions action13 = new CanvasActions(this, 13);
        CanvasActions action14 = new CanvasActions(this, 14);
        CanvasCallback listener18 = new CanvasCallback(this, 18);
        CanvasActions action15 = new CanvasActions(this, 15);
        CanvasCallback listener4 = new CanvasCallback(this, 4);
        CanvasInteractionHandler callback2 = new CanvasInteractionHandler(this, 2);
        CanvasActions action1 = new CanvasActions(this, 1);
        CanvasInteractionHandler callback3 = new CanvasInteractionHandler(this, 3);
        ComposeSlotRenderer composeSlotRenderer = new ComposeSlotRenderer(18, this);
        CanvasCallback listener5 = new CanvasCallback(this, 5);
        gestureController = new TouchInputController(viewport, action6, action2, callback4, listener10, listener11,
                listener12, action7, listener13, callback5, listener14, listener15, action11, action12, action13,
                action14, listener18, action15, listener4, callback2, action1, callback3, composeSlotRenderer,
                listener5);
        density = appContext.getResources().getDisplayMetrics().density;
        tileCache = new PdfUtils();
        toolSettings = new HashMap<>();
        toolState = W.p_2.y(Tool.PEN);
        colorState = W.p_2.y(ColorPalette.primaryColor);
        penStyleState = W.p_2.y(new ShapeConfig());
        Boolean bool = Boolean.TRUE;
        snapEnabledState = W.p_2.y(bool);
        zoomPercentState = W.p_2.y(100);
        revisionState = W.p_2.y(zero);
        assistantSession = new AiRouteSettings(context);
        Object writeExecutor = JsonFileCache.writeExecutor;
        File noBackupFilesDir = appContext.getNoBackupFilesDir();
        // Assistant conversation history is kept in a file named assistant-history in the
        // no-backup files folder.
        File historyFile = new File(noBackupFilesDir, "assistant-history");
        JsonFileCache cache = new JsonFileCache(historyFile);
        LambdaMapper mapper = new LambdaMapper(16);
        historyRepository = new ConversationHolder(cache, mapper);
        selectionFrameState = W.p_2.y(null);
        Boolean bool2 = Boolean.FALSE;
        busyState = W.p_2.y(bool2);
        titleState = W.p_2.y("Untitled");
        canUndoState = W.p_2.y(bool2);
        canRedoState = W.p_2.y(bool2);
        recognitionState = W.p_2.y(null);
        minimapVisibleState = W.p_2.y(bool);
        pasteModeState = W.p_2.y(bool2);
        G2.w_2 emptyList = G2.w_2.b;
        documentTagState = W.p_2.y(emptyList);
        dirtyState = W.p_2.y(bool2);
        Document document = noteDocument;
        selection = new SelectionModel(document);
        selectionExistsState = W.p_2.y(bool2);
        scene = new InkRenderer();
        // The named thread factory creates the thread for workerPool.
        workerPool = Executors.newSingleThreadExecutor(new NamedThreadFactory(5));
        documentCallback = new TaggedHolder(23, this);
        canvasView.setInput(new CanvasCallback(this, 6));
        canvasView.setGenericMotion(new CanvasCallback(this, 7));
        canvasView.setAfterLayout(new CanvasActions(this, 3));
        canvasView.setOnContextReady(new CanvasCallback(this, 8));
        stylusView.setOnSurfaceLost(new CanvasActions(this, 4));
        canvasView.setOnFourFingerTap(new CanvasActions(this, 5));
        canvasView.setMinimapVisible(isMinimapVisible());
        canvasView.setScene(scene);
        scene.listener = new CanvasCallback(this, 9);
        // The document reports changes to documentCallback, which holds this controller
        // (deleteTextItem reads it back as holder.value).
        noteDocument.listener = documentCallback;
        pendingImageTasks = new ConcurrentHashMap<>();
        taskCounter = new AtomicLong();
        clipboard = new ArrayList<>();
        pdfMeasurer = new PdfUtils();
        selectionBoundsState = W.p_2.y(null);
        assistantResultState = W.p_2.y(null);
        paletteColorsState = W.p_2.y(ColorPalette.primaryPalette);
        selectedColorIndexState = W.p_2.y(zero);
        paletteListState = W.p_2.y(emptyList);
        // Both fields refer to the same state object, so a write through either one is seen
        // through the other.
        paletteState = paletteListState;
        brushSizeState = W.p_2.y(5);
        penKindState = W.p_2.y(ToolbarLayout.DEFAULT);
        hoverBoundsState = W.p_2.y(null);
        dpi = 96;
        pendingItems = emptyList;
        lastTailItems = emptyList;
        pendingTail = emptyList;
        Looper mainLooper = appContext.getMainLooper();
        mainHandler = new Handler(mainLooper);
        frame = new Bounds(0.0, 0.0, 0.0, 0.0);
        pendingCommits = new ArrayList<>();
        pendingZoomFactor = 1.0;
        delayHandler = LazyKt.lazy(new HandlerProvider(19));
        workerHandler = LazyKt.lazy(new HandlerProvider(20));
        viewportListener = new PendingUpdate(2, this);
    }

    /**
     * Regularizes the selected sketch items and returns a message for the user. It refuses while a
     * gesture is running, returns the RejectedResult message, or replaces the source items with
     * the regularized ones as one undo step and selects them.
     */
    @Override
    public final String labelFor(boolean z) {
        if (gestureController.interactionState != InteractionState.IDLE) {
            // A gesture in progress stops the operation, and this fixed message is returned
            // instead.
            return "请先结束当前手势后再规整";
        }
        RegularizeResult regularizeSelection = SketchRegularizeSupport.regularizeSelection(noteDocument.items,
                G2.o_2.w1((List) selection.items), z);
        if (regularizeSelection instanceof RejectedResult) {
            return ((RejectedResult) regularizeSelection).message;
        }
        RegularizeReady regularizeReady = (RegularizeReady) regularizeSelection;
        List regularizedItems = regularizeReady.output.items;
        // An open live style edit is committed first, so its undo step is recorded before the
        // regularize step.
        if (originalBounds != null) {
            open(null, null, false);
        }
        Document document = noteDocument;
        ArrayList slots = regularizeReady.slots;
        // Each slot pairs a document index with an item and becomes a SplitResult. Only the slot
        // whose index matches the one taken from slots by X0 carries the regularized items as its
        // replacement.
        G2.E_2 reversedView = G2.o_2.Q0(slots);
        ArrayList splitResults = new ArrayList<>(G2.q_2.K0(reversedView, 10));
        Iterator iterator = reversedView.iterator();
        while (true) {
            ListIterator listIterator = (ListIterator) ((G2.D_2) iterator).n;
            if (!listIterator.hasPrevious()) {
                break;
            }
            F2.h_2 pair = (F2.h_2) listIterator.previous();
            int intValue = ((Number) pair.getFirst()).intValue();
            CanvasItem item = (CanvasItem) pair.getSecond();
            splitResults.add(new SplitResult(intValue, item,
                    intValue == ((Number) ((F2.h_2) G2.o_2.X0(slots)).getFirst()).intValue() ? regularizedItems
                            : G2.w_2.b));
        }
        // The batch applies itself through redo before it is recorded, so applying and redoing
        // share the same code path.
        BatchAction batchAction = new BatchAction(document, splitResults, 1);
        batchAction.redo();
        undoStack.recordCommand(batchAction);
        // The regularized items become the new selection, replacing the source items that are now
        // gone.
        selection.replaceSelection(regularizedItems);
        notifyChanged();
        refreshState();
        updateScene();
        return regularizeReady.describe();
    }

    /**
     * Live style edit of the selected strokes and shapes. A non-null colour or width overrides
     * that part of each item's DrawStyle. z true keeps the edit open, and z false closes it and
     * records one undo step. Example: width 2 red, then open(null, 4.0, true) captures (2, red)
     * and sets width 4; open(null, 6.0, false) then sets width 6 and records a ParaChange from (2,
     * red) to (6, red).
     */
    @Override
    public final void open(Color2 color, Double width, boolean z) {
        if (((List) selection.items).isEmpty()) {
            return;
        }
        Map map = originalBounds;
        // The starting styles are captured only on the first call of an edit, before any change is
        // applied. Items that are neither InkStroke nor ShapeElement are left out.
        if (map == null) {
            HashMap hashMap = new HashMap<>();
            map = hashMap;
            for (CanvasItem canvasItem : (List<CanvasItem>) selection.items) {
                DrawStyle drawStyle;
                if (canvasItem instanceof InkStroke) {
                    ToolConfig style = ((InkStroke) canvasItem).config;
                    drawStyle = new DrawStyle(style.baseWidth, style.rgba);
                } else if (canvasItem instanceof ShapeElement) {
                    ShapeElement shape = (ShapeElement) canvasItem;
                    drawStyle = new DrawStyle(shape.strokeWidth, shape.strokeRgba);
                } else {
                    drawStyle = null;
                }
                if (drawStyle != null) {
                    hashMap.put(canvasItem, drawStyle);
                }
            }
        }
        // Keeping the map only while z is true lets the closing call compare against the original
        // styles and then forget them.
        originalBounds = z ? map : null;
        if (color != null || width != null) {
            for (CanvasItem canvasItem2 : (List<CanvasItem>) selection.items) {
                DrawStyle drawStyle2;
                if (canvasItem2 instanceof InkStroke) {
                    ToolConfig style = ((InkStroke) canvasItem2).config;
                    drawStyle2 = new DrawStyle(style.baseWidth, style.rgba);
                } else if (canvasItem2 instanceof ShapeElement) {
                    ShapeElement shape = (ShapeElement) canvasItem2;
                    drawStyle2 = new DrawStyle(shape.strokeWidth, shape.strokeRgba);
                } else {
                    drawStyle2 = null;
                }
                if (drawStyle2 == null) {
                    continue;
                }
                Color2 newColor = color == null ? drawStyle2.color : color;
                double newWidth = width != null ? width.doubleValue() : drawStyle2.width;
                new DrawStyle(newWidth, newColor).applyTo(canvasItem2);
            }
            // The document refreshes the changed items so their cached geometry follows the new
            // widths.
            noteDocument.refreshItems((List) selection.items);
        }
        if (!z) {
            ArrayList arrayList = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                CanvasItem canvasItem3 = (CanvasItem) entry.getKey();
                DrawStyle drawStyle = (DrawStyle) entry.getValue();
                DrawStyle drawStyle2;
                if (canvasItem3 instanceof InkStroke) {
                    ToolConfig style = ((InkStroke) canvasItem3).config;
                    drawStyle2 = new DrawStyle(style.baseWidth, style.rgba);
                } else if (canvasItem3 instanceof ShapeElement) {
                    ShapeElement shape = (ShapeElement) canvasItem3;
                    drawStyle2 = new DrawStyle(shape.strokeWidth, shape.strokeRgba);
                } else {
                    drawStyle2 = null;
                }
                ParaChange paraChange = null;
                if (drawStyle2 != null) {
                    // Items whose style ended up equal to the captured one produce no change, so a
                    // no-op edit adds nothing to the undo stack.
                    if (drawStyle2.equals(drawStyle)) {
                        drawStyle2 = null;
                    }
                    if (drawStyle2 != null) {
                        paraChange = new ParaChange(canvasItem3, drawStyle, drawStyle2);
                    }
                }
                if (paraChange != null) {
                    arrayList.add(paraChange);
                }
            }
            if (!arrayList.isEmpty()) {
                Document document = noteDocument;
                ChangeGroup changeGroup = new ChangeGroup(0, arrayList);
                ArrayList elements = new ArrayList<>(G2.q_2.K0(arrayList, 10));
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object change = arrayList.get(index);
                    index++;
                    elements.add(((ParaChange) change).para);
                }
                undoStack.recordCommand(new MixedCommand(document, changeGroup, elements));
            }
            // The picker hears about a colour only when the edit is closed, not on each live step.
            if (color != null) {
                ColorPickerCallback pickerCallback = colorPickerCallback;
                if (pickerCallback != null) {
                    pickerCallback.onPicked(color);
                }
            }
        }
        notifyChanged();
        refreshState();
        updateScene();
    }

    @Override
    public final void close() {
        if (((List) selection.items).isEmpty()) {
            return;
        }
        List copyList = G2.o_2.w1((List) selection.items);
        for (CanvasItem canvasItem : (List<CanvasItem>) copyList) {
            canvasItem.setSelected(true);
        }
        undoStack.recordCommand(new SetFlagCommand(copyList, true));
        gestureController.clearSelection();
        notifyChanged();
        refreshState();
        updateScene();
    }

    @Override
    public final void release() {
        assistantResultState.setValue(null);
    }

    /**
     * Sets the current tool and passes it to the touch controller. If a plugin registry exists, a
     * tool other than PAN must match the nativeTool of some input contribution.
     */
    public final void applyTool(Tool tool) {
        if (tool != Tool.PAN) {
            PluginManager manager = docSession;
            if (manager != null) {
                PluginRegistry registry = manager.registry;
                if (registry != null) {
                    ArrayList listByType = registry.listByType(ItemType.INPUT);
                    boolean found = false;
                    int size = listByType.size();
                    for (int index = 0; index < size; index++) {
                        if (((PluginContribution) listByType.get(index)).dataJson().optString("nativeTool")
                                .equals(tool.getId())) {
                            found = true;
                            break;
                        }
                    }
                    // Tools not offered by the plugin input list fall back to panning
                    if (!found) {
                        tool = Tool.PAN;
                    }
                }
            }
        }
        toolState.setValue(tool);
        // The value is read back from toolState, so the controller gets the same tool that the
        // state now holds.
        Tool tool2 = getTool();
        TouchInputController touchInputController = gestureController;
        touchInputController.currentTool = tool2;
    }

    /**
     * Places the view once it has a non-zero size. It uses the saved Waypoint (zoom and centre)
     * when there is one, otherwise it fits the content, and with no content it centres on the
     * origin.
     */
    public final void initViewport() {
        if (viewportInitialized) {
            return;
        }
        CanvasView view = canvasView;
        if (view.getViewport().width <= 0 || view.getViewport().height <= 0) {
            return;
        }
        viewportInitialized = true;
        Document document = noteDocument;
        Waypoint waypoint = document.extra;
        if (waypoint != null) {
            Viewport viewport = view.getViewport();
            viewport.setScale(waypoint.zoom);
            viewport.centerOn(waypoint.cx, waypoint.cy);
        } else {
            Bounds computeBounds = document.computeBounds();
            if (computeBounds != null) {
                Viewport.zoomToFit(view.getViewport(), computeBounds);
            } else {
                view.getViewport().centerOn(0.0, 0.0);
            }
        }
        // updateViewport writes the new position back into document.extra.
        updateViewport();
        view.requestRedraw();
    }

    /**
     * A paper colour set on the document's background takes priority over the scheme's paper
     * colour. The accent always comes from the scheme.
     */
    public final void setPalette(ColorScheme colorScheme) {
        palette = colorScheme;
        Color2 paperColor = noteDocument.background.paperColor;
        Color2 color = paperColor == null ? colorScheme.paper : paperColor;
        CanvasView view = canvasView;
        view.setPaperColor(color);
        view.setAccent(colorScheme.accent);
    }

    /**
     * Takes limits as percentages. The minimum scale is at least 0.0001 and the maximum is never
     * below the minimum. Example: (0, 50) gives 0.0001 to 0.5, and (200, 100) gives 2.0 to 2.0.
     */
    public final void setZoomLimits(int i, int i2) {
        CanvasView view = canvasView;
        Viewport viewport = view.getViewport();
        double d = i / 100.0;
        if (d < 1.0E-4) {
            d = 1.0E-4;
        }
        viewport.minScale = d;
        Viewport viewport2 = view.getViewport();
        double d2 = i2 / 100.0;
        double d3 = view.getViewport().minScale;
        if (d2 < d3) {
            d2 = d3;
        }
        viewport2.maxScale = d2;
        Viewport viewport3 = view.getViewport();
        // The current scale is passed through setScale again, so it is measured against the new
        // limits.
        viewport3.setScale(viewport3.scale);
        updateViewport();
        view.requestRedraw();
    }

    /**
     * Changes tool at the user's request. Unlike applyTool, a tool that the plugin inputs do not
     * offer is refused here, and the call returns with nothing changed (also when the input list
     * is empty).
     */
    public final void switchTool(Tool tool) {
        if (tool != Tool.PAN) {
            PluginManager manager = docSession;
            if (manager != null) {
                PluginRegistry registry = manager.registry;
                if (registry != null) {
                    ArrayList listByType = registry.listByType(ItemType.INPUT);
                    if (listByType.isEmpty()) {
                        return;
                    }
                    Iterator it = listByType.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return;
                        }
                        if (((PluginContribution) it.next()).dataJson().optString("nativeTool").equals(tool.getId())) {
                            break;
                        }
                    }
                }
            }
        }
        PluginInputSession session = toolController;
        if (session != null) {
            session.cancel();
        }
        PluginManager manager2 = docSession;
        if (manager2 != null) {
            manager2.activeSource.setValue(null);
        }
        // Leaving SELECT or LASSO for another tool drops the selection. Switching to the same tool
        // keeps it.
        if (getTool() != tool && (getTool() == Tool.SELECT || getTool() == Tool.LASSO)) {
            gestureController.clearSelection();
        }
        applyTool(tool);
    }

    /**
     * Drops the delayed save callback and the fade, then hands every waiting finished stroke to
     * scene.enqueueItem and empties pendingCommits.
     */
    public final void cancelPendingTasks() {
        FrameCallback frameCallback = pendingRunnable;
        if (frameCallback != null) {
            ((Handler) delayHandler.getValue()).removeCallbacks(frameCallback);
        }
        pendingRunnable = null;
        pendingUpdate = false;
        pendingZoomFactor = 1.0;
        focusedItem = null;
        ArrayList arrayList = pendingCommits;
        if (arrayList.isEmpty()) {
            return;
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object entry = arrayList.get(index);
            index++;
            scene.enqueueItem(((StrokeStyle) entry).stroke);
        }
        arrayList.clear();
        canvasView.requestRedraw();
    }

    /**
     * Adds one item as its own undo step. suppressNotify is reset in finally, so an exception
     * during append cannot leave it set.
     */
    public final void commitItem(CanvasItem canvasItem) {
        suppressNotify = true;
        try {
            noteDocument.append(canvasItem);
        } finally {
            suppressNotify = false;
        }
        undoStack.recordCommand(new ItemAction(noteDocument, canvasItem));
        notifyChanged();
        refreshState();
    }

    /**
     * Returns a copy of the stored settings for the tool, filling in the default when there are
     * none yet. The copy's colour is the tool's colourOverride, or the current colour when there
     * is no override. The stored entry itself keeps its own colour.
     */
    public final ToolConfig getToolStyle(Tool tool) {
        HashMap hashMap = toolSettings;
        Object obj = hashMap.get(tool);
        if (obj == null) {
            obj = ToolConfigs.defaultFor(tool);
            hashMap.put(tool, obj);
        }
        ToolConfig toolConfig = (ToolConfig) obj;
        Color2 colorOverride = toolConfig.colorOverride;
        return ToolConfig.copy$default(toolConfig, 0.0, false, 0.0, 0.0,
                colorOverride == null ? (Color2) colorState.getValue() : colorOverride, 0.0, false, 0.0, 0.0, 0.0,
                null, false, false, false, false, 0.0, null, 0.0, false, 1048559);
    }

    /**
     * Leaves unbuffered drawing. It first draws waiting items into the scene, then turns off the
     * canvas's unbuffered mode. It keeps the stylus clip viewport as the scratch viewport before
     * clearing it, and then resets the stylus view.
     */
    public final void endUnbufferedStroke() {
        if (!unbufferedActive) {
            return;
        }
        unbufferedActive = false;
        commitActiveBatch();
        canvasView.setUnbufferedStylus(false);
        StylusView stylus = stylusView;
        RenderContext renderContext = stylus.renderContext;
        if (renderContext.clipViewport != null) {
            renderContext.scratchViewport = renderContext.clipViewport;
        }
        renderContext.clipViewport = null;
        stylus.reset();
    }

    /**
     * Forgets the live stroke and its streaming progress, so the next stroke starts from point
     * zero with zero length.
     */
    public final void resetActiveStroke() {
        activeStroke = null;
        pointCount = 0;
        strokeLength = 0.0;
        lastTailItems = G2.w_2.b;
    }

    public final AiRouteSettings getSession2() {
        return assistantSession;
    }

    public final Document getDocument() {
        return noteDocument;
    }

    /**
     * The library drawer's settings as DrawerKt reads them from the editor state: pinned folders, the entry
     * list, the highlight that follows the page (selection mode 0) and the indicator all show; nothing in
     * the code changes them.
     */
    public final app.settings.DrawerSettings drawerSettings = new app.settings.DrawerSettings(true, true, true, 0, true);

    /** The open canvas's file as the toolbar titles it: path is the name the document was opened under (null for a new canvas). */
    public static final class DocumentInfo {
        public final String path;
        public final String uri;

        public DocumentInfo(String path, String uri) {
            this.path = path;
            this.uri = uri;
        }
    }

    public final DocumentInfo getDocumentInfo() {
        return new DocumentInfo(noteDocument.title, null);
    }

    /** The document revision: a counter that every change adds one to, so the screen redraws. */
    public final int getRevision() {
        return ((Number) revisionState.getValue()).intValue();
    }

    public final boolean isMinimapVisible() {
        return (Boolean) minimapVisibleState.getValue();
    }

    public final Pair getSelectionFrame() {
        return (Pair) selectionFrameState.getValue();
    }

    public final PluginManager getDocumentSession() {
        return docSession;
    }

    public final Tool getTool() {
        return (Tool) toolState.getValue();
    }

    public final List getPaletteColors() {
        return (List) paletteColorsState.getValue();
    }

    public final boolean isPasteMode() {
        return (Boolean) pasteModeState.getValue();
    }

    public final boolean isBusy() {
        return (Boolean) busyState.getValue();
    }

    /**
     * Draws the waiting items. Only when there were some does it post a ViewChangeAction tagged
     * with the generation that commitActiveBatch has just raised.
     */
    public final void commitPending() {
        if (!commitActiveBatch()) {
            return;
        }
        int currentGeneration = generation;
        canvasView.postAction(new ViewChangeAction(currentGeneration, 2, this));
    }

    /**
     * Hands a finished stroke to the scene. With paint, it joins pendingCommits and restarts the
     * one-second save timer through scheduleSave. Without paint, only a zero-bounds command is
     * added.
     */
    public final void finishStroke(InkStroke inkStroke) {
        F2.Pair rendered = StrokeRenderer.renderItem(inkStroke);
        CanvasView view = canvasView;
        InkRenderer inkRenderer = scene;
        if (rendered != null) {
            List paints = (List) rendered.first;
            if (!paints.isEmpty()) {
                StrokeStyle strokeStyle = new StrokeStyle(inkStroke, rendered);
                pendingCommits.add(strokeStyle);
                inkRenderer.addItemCommand(inkStroke, paints, (Bounds) rendered.second, true);
                scheduleSave();
                view.requestRedraw();
                return;
            }
        }
        Bounds bounds = new Bounds(0.0, 0.0, 0.0, 0.0);
        inkRenderer.addBoundsCommand(G2.w_2.b, bounds);
        view.requestRedraw();
    }

    @Override
    public final List getQueue() {
        return (List) paletteListState.getValue();
    }

    /**
     * Writes the bytes to a temporary file in tempDir, reads the image size and adds an ImageItem
     * centred on point, or on the view centre when point is null. It fits the image within 60 % of
     * the visible area and never enlarges it. Example: view 1000x800 and image 2000x500 give
     * min(1, 0.3, 0.96) = 0.3, so the item is 600x150.
     */
    public final void insertImage(byte[] bArr, Point point) {
        File file = tempDir;
        if (file != null) {
            ImageSize size = null;
            Object obj;
            try {
                File created = File.createTempFile("img", null, file);
                obj = created;
                FilesKt.writeBytes(created, bArr);
            } catch (Throwable th) {
                // A failure while creating or writing the file is kept as a Result failure, so the
                // step yields no file instead of throwing.
                obj = ResultKt.createFailure(th);
            }
            File imageFile = (File) (obj instanceof Result.Failure ? null : obj);
            if (imageFile != null) {
                String path = imageFile.getPath();
                size = tileCache.getImageSize(path);
            }
            if (imageFile != null && size != null) {
                int height = size.height;
                int width = size.width;
                if (width > 0 && height > 0) {
                    CanvasView view = canvasView;
                    Bounds viewRect = view.getViewport().viewRect();
                    double maxWidth = viewRect.width * 0.6;
                    double maxHeight = viewRect.height * 0.6;
                    double imageWidth = width;
                    double imageHeight = height;
                    double min = Math.min(1.0, Math.min(maxWidth / imageWidth, maxHeight / imageHeight));
                    double d = imageWidth * min;
                    double d2 = imageHeight * min;
                    Point center;
                    if (point == null) {
                        center = view.getViewport().viewCenter();
                    } else {
                        center = point;
                    }
                    Bounds bounds = new Bounds(center.x - d / 2.0, center.y - d2 / 2.0, d, d2);
                    commitItem(new ImageItem(new ImageSource(imageFile, width, height), bounds, 0, 0.0));
                    return;
                }
            }
            // A file whose size could not be read, or whose width or height is zero, is deleted
            // and no item is added.
            if (imageFile != null) {
                imageFile.delete();
            }
        }
    }

    @Override
    public final List getHistory() {
        return getPaletteColors();
    }

    /**
     * Marks the document changed and tells changeListener. markChanged is the separate path that
     * sets dirty and calls onChange.
     */
    public final void notifyChanged() {
        noteDocument.changed = true;
        ChangeCallback changeCallback = changeListener;
        if (changeCallback != null) {
            changeCallback.onChanged();
        }
    }

    /**
     * Sends the palette colour at index i to the picker callback when X0 finds one there. Unlike
     * selectPaletteColor, it does not change the selected index or the current colour.
     */
    @Override
    public final void select(int i) {
        Color2 color = (Color2) G2.o_2.Z0(getPaletteColors(), i);
        if (color != null) {
            ColorPickerCallback pickerCallback = colorPickerCallback;
            if (pickerCallback != null) {
                pickerCallback.onPicked(color);
            }
        }
    }

    /**
     * Call after any move or zoom of the viewport. It stores the position as a Waypoint with an
     * empty name, publishes the zoom as a rounded percentage (scale 1.234 gives 123) and
     * recomputes the screen-space selection bounds and the content bounds.
     */
    public final void updateViewport() {
        // revisionState is a counter: every change here and elsewhere adds one to it.
        setRevision(getRevision() + 1);
        Document document = noteDocument;
        CanvasView view = canvasView;
        Viewport viewport = view.getViewport();
        document.extra = new Waypoint("", viewport.viewCenter().x, viewport.viewCenter().y, viewport.scale);
        int round = (int) Math.round(view.getViewport().scale * 100);
        zoomPercentState.setValue(round);
        updateSelectionBounds();
        view.setContentBounds(noteDocument.computeBounds());
    }

    /**
     * Hands the selection to the assistant. This needs the assistant capability and a non-empty
     * selection. It publishes the document with the union of the item bounds grown by 4 units,
     * clears the selection and switches to PEN.
     */
    @Override
    public final void skip() {
        if (isPlaying2() && !((List) selection.items).isEmpty()) {
            List items = (List) selection.items;
            // Only items that are still part of the document can be handed to the assistant
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if (!noteDocument.contains((CanvasItem) it.next())) {
                    return;
                }
            }
            Iterable selected = (List) selection.items;
            ArrayList arrayList = new ArrayList<>(G2.q_2.K0(selected, 10));
            for (CanvasItem canvasItem : (Iterable<CanvasItem>) selected) {
                arrayList.add(Bounds.of(canvasItem.getBounds()));
            }
            Iterator it2 = arrayList.iterator();
            Object obj;
            if (!it2.hasNext()) {
                obj = null;
            } else {
                obj = it2.next();
                while (it2.hasNext()) {
                    Bounds next = (Bounds) it2.next();
                    obj = ((Bounds) obj).union(next);
                }
            }
            Bounds union = (Bounds) obj;
            if (union != null) {
                Document document = noteDocument;
                Bounds inflated = union.inflate(4.0);
                Pair pair = new Pair(document, inflated);
                selectionFrameState.setValue(pair);
                gestureController.clearSelection();
                switchTool(Tool.PEN);
            }
        }
    }

    /**
     * Pastes copies of the clipboard as one undo step and selects them. With no point, the copies
     * move by (24, 24). Otherwise the top-left of their union moves to point: union at (100, 50)
     * and point (300, 200) give a shift of (200, 150).
     */
    public final void commitSelectionBatch(Point point) {
        ArrayList arrayList = clipboard;
        if (!arrayList.isEmpty()) {
            ArrayList copies = new ArrayList<>(G2.q_2.K0(arrayList, 10));
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object entry = arrayList.get(index);
                index++;
                copies.add(CloseHelper.copyItem((CanvasItem) entry, pdfMeasurer));
            }
            int size1 = copies.size();
            Bounds bounds = null;
            int index2 = 0;
            while (index2 < size1) {
                Object entry = copies.get(index2);
                index2++;
                CanvasItem canvasItem = (CanvasItem) entry;
                if (bounds != null) {
                    bounds = bounds.union(canvasItem.getBounds());
                    continue;
                }
                bounds = Bounds.of(canvasItem.getBounds());
            }
            if (bounds != null) {
                double dx;
                double dy;
                if (point == null) {
                    dx = 24.0;
                    dy = 24.0;
                } else {
                    dx = point.x - bounds.x;
                    dy = point.y - bounds.y;
                }
                int size2 = copies.size();
                int index3 = 0;
                while (index3 < size2) {
                    Object entry = copies.get(index3);
                    index3++;
                    ((CanvasItem) entry).translate(dx, dy);
                }
                // The items are appended before the BatchAction is recorded, so this command is
                // not run through redo here, unlike in labelFor.
                noteDocument.appendAll(copies);
                undoStack.recordCommand(new BatchAction(noteDocument, copies, 0));
                // After a cut the clipboard is emptied, so the cut items are pasted only once.
                if (pendingClearSelection) {
                    arrayList.clear();
                    pendingClearSelection = false;
                }
                selection.replaceSelection(copies);
                // switchTool may refuse SELECT when plugin inputs do not offer it, and in that
                // case the tool stays as it was.
                switchTool(Tool.SELECT);
                notifyChanged();
                refreshState();
                updateScene();
            }
        }
    }

    /**
     * Deletes the selection as one undo step. The command records each item with its document
     * index, sorted by index, so undo can put them back in place. Items not found (index below 0)
     * are left out.
     */
    @Override
    public final void pause() {
        List list = (List) selection.items;
        if (list.isEmpty()) {
            return;
        }
        Document document = noteDocument;
        ArrayList arrayList = new ArrayList<>(G2.q_2.K0(list, 10));
        for (CanvasItem canvasItem : (List<CanvasItem>) list) {
            Integer index = document.indexOf(canvasItem);
            arrayList.add(new F2.h_2(index, canvasItem));
        }
        ArrayList arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            if (((Number) ((F2.h_2) next).getFirst()).intValue() >= 0) {
                arrayList2.add(next);
            }
        }
        List sortedWith = G2.o_2.p1(arrayList2, new IndexComparator());
        // The command is built before removeAll, because the indices can only be read while the
        // items are still in the document.
        ItemAction itemAction = new ItemAction(1, document, sortedWith);
        noteDocument.removeAll(list);
        undoStack.recordCommand(itemAction);
        gestureController.clearSelection();
        notifyChanged();
        refreshState();
    }

    /**
     * Makes palette entry i the current drawing colour and tells repaintListener. An index outside
     * the palette is ignored.
     */
    public final void selectPaletteColor(int i) {
        if (i >= 0 && i < getPaletteColors().size()) {
            selectedColorIndexState.setValue(i);
            Color2 color = (Color2) getPaletteColors().get(i);
            colorState.setValue(color);
            ChangeCallback listener = repaintListener;
            if (listener != null) {
                listener.onChanged();
            }
        }
    }

    @Override
    public final int getCount() {
        return ((Number) selectedColorIndexState.getValue()).intValue();
    }

    /**
     * Adds a lesson item with the given HTML, or replaces existing with it in place, as one undo
     * step that records the item lists before and after. It returns null when the lesson
     * capability is missing, when the HTML is blank or longer than 280000 characters, when a size
     * is not positive, or when existing is given but not in the document.
     */
    public final LessonItem addHtmlItem(app.geometry.Rect2 bounds, String title, String html, LessonItem existing) {
        double height = bounds.height;
        double width = bounds.width;
        PluginManager manager = docSession;
        if ((manager == null || manager.hasCapability("paperlab.lesson")) && !StringsKt.isBlank(html)
                && html.length() <= 280000) {
            List values = G2.m_2.h0(new Double[]{bounds.x, bounds.y, width, height});
            if (!values.isEmpty()) {
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    // Rejects infinite and NaN coordinates
                    if (!(Math.abs(((Number) it.next()).doubleValue()) <= Double.MAX_VALUE)) {
                        return null;
                    }
                }
            }
            // Written as a negation so that a NaN width or height also fails the check.
            if (!(width <= 0.0) && !(height <= 0.0)) {
                LessonItem lessonItem = new LessonItem(title, html, bounds, null, null, 120);
                List copyList = G2.o_2.w1(noteDocument.items);
                int indexOf;
                if (existing != null) {
                    indexOf = noteDocument.indexOf(existing);
                } else {
                    indexOf = -1;
                }
                if (existing == null || indexOf >= 0) {
                    if (indexOf >= 0) {
                        noteDocument.replace(existing, G5.b_2.b0(lessonItem));
                    } else {
                        noteDocument.append(lessonItem);
                    }
                    Document document = noteDocument;
                    undoStack.recordCommand(new MixedCommand(document, copyList, G2.o_2.w1(document.items)));
                    setRevision(getRevision() + 1);
                    notifyChanged();
                    refreshState();
                    return lessonItem;
                }
            }
        }
        return null;
    }

    @Override
    public final Bounds getProgressBounds() {
        return (Bounds) selectionBoundsState.getValue();
    }

    /**
     * Rebuilds the overlay commands from the current lasso, marquee and selection box. All widths
     * are divided by the scale so that they stay the same on screen. While the lasso has two or
     * more points, only the lasso is drawn and the method returns early.
     */
    public final void updateScene() {
        boolean hasSelection = !((List) selection.items).isEmpty();
        selectionExistsState.setValue(hasSelection);
        updateSelectionBounds();
        ColorScheme colorScheme = palette;
        Color2 accent;
        if (colorScheme == null || (accent = colorScheme.accent) == null) {
            accent = ColorPalette.primaryColor;
        }
        CanvasView view = canvasView;
        double scale = view.getViewport().scale;
        TouchInputController controller = gestureController;
        ArrayList points = controller.lassoPoints;
        int size = points.size();
        InkRenderer inkRenderer = scene;
        List paints = G2.w_2.b;
        if (size >= 2 && !(scale <= 0.0)) {
            // The lasso path is rebuilt from scratch when it restarts or the zoom changes
            if (lassoSettledCount == 0 || points.size() < lassoSettledCount || scale != lassoScale) {
                inkRenderer.addBoundsCommand(paints, EMPTY_BOUNDS);
                lassoScale = scale;
                lassoSettledCount = 1;
                lassoCursor = 0;
                lassoLength = 0.0;
                // Each restart begins with the first point settled and a zero-sized frame at that
                // point.
                frame = new Bounds(((Point) points.get(0)).x, ((Point) points.get(0)).y, 0.0, 0.0);
            }
            while (lassoCursor < points.size()) {
                Object entry = points.get(lassoCursor++);
                Point point = (Point) entry;
                frame = frame.union(new Bounds(point.x, point.y, 0.0, 0.0));
            }
            // Grows the bounds by 4 screen pixels (4 / scale in world units) so that the stroke
            // width of the outline is covered.
            Bounds bounds = frame.inflate(4.0 / scale);
            int size1 = points.size();
            int settled = lassoSettledCount;
            // A settled segment is cut once 16 or more new points have gathered. It starts one
            // point back so it joins the previous segment. Example: settled 1 with 20 points
            // covers points 0 to 19, adds the lengths of segments 1 to 19, and settled becomes 20.
            if (size1 - settled >= 16) {
                int start = settled - 1;
                List segment = StrokeRenderer.lassoSegment(points, start, points.size() - start, scale, accent,
                        lassoLength, density);
                if (!segment.isEmpty()) {
                    inkRenderer.commands.add(new StrokeBatch(segment, bounds, DrawState.SETTLED));
                }
                int size2 = points.size();
                for (; settled < size2; settled++) {
                    double length = lassoLength;
                    Point current = (Point) points.get(settled);
                    Object previous = points.get(settled - 1);
                    lassoLength = current.distanceTo((Point) previous) + length;
                }
                lassoSettledCount = points.size();
            }
            // The tail from the last settled point to the newest is redrawn on every call, so only
            // this short part is rebuilt while the lasso grows.
            int start = lassoSettledCount - 1;
            double length = lassoLength;
            List tail = start >= 0 && start < points.size()
                    ? StrokeRenderer.lassoSegment(points, start, points.size() - start, scale, accent, length, density)
                    : paints;
            inkRenderer.commands.add(new StrokeBatch(tail, bounds, DrawState.TAIL));
            view.requestRedraw();
            return;
        }
        // Resetting here makes the next lasso rebuild its path from scratch.
        lassoSettledCount = 0;
        ArrayList overlay = new ArrayList<>(3);
        Bounds marquee = Bounds.of(controller.bandRect);
        Bounds overlayBounds;
        if (marquee != null) {
            double top = marquee.y;
            double left = marquee.x;
            List outline;
            // The marquee is outlined 1.4 screen pixels wide, and only when at least one side has
            // a size.
            if (!(scale <= 0.0) && (!(marquee.width <= 0.0) || !(marquee.height <= 0.0))) {
                MeshBuilder builder = new MeshBuilder();
                StrokeRenderer.outlinePath(builder,
                        G2.m_2.h0(new Point[]{new Point(left, top), new Point(marquee.right(), top),
                                new Point(marquee.right(), marquee.bottom()), new Point(left, marquee.bottom())}),
                        1.4 / scale / 2.0, true, scale, density, 0.0);
                if (!builder.isEmpty()) {
                    outline = G5.b_2.b0(new MeshPaint(builder.build(), accent, InkPass.OPAQUE, null));
                } else {
                    outline = paints;
                }
            } else {
                outline = paints;
            }
            G2.u_2.N0(outline, overlay);
            overlayBounds = marquee.inflate(4.0 / scale);
        } else {
            overlayBounds = null;
        }
        // For a selected box it draws the rotated outline, a stem from the middle of the top edge
        // to a knob 34 screen pixels further out, square handles 11 pixels wide and a knob circle
        // 13 pixels across.
        RotatedBox box = RotatedBox.of(selection.frame);
        if (box != null) {
            Point center = box.center;
            double angle = box.angle;
            double halfHeight = box.halfHeight;
            if (!(scale <= 0.0)) {
                MeshBuilder outlineBuilder = new MeshBuilder();
                Point[] stem = new Point[2];
                List corners = box.corners();
                double densityValue = density;
                double halfWidth = 1.6 / scale / 2.0;
                StrokeRenderer.outlinePath(outlineBuilder, corners, halfWidth, true, scale, densityValue, 0.0);
                double cos = Math.cos(angle);
                double sin = Math.sin(angle);
                double offset = -halfHeight;
                // Rotates the local point (0, offset) by angle around the centre: x = cx - offset
                // * sin, y = cy + offset * cos. At angle 0 this is (cx, cy - halfHeight).
                stem[0] = new Point(0.0 * cos + center.x - offset * sin, offset * cos + (sin * 0.0 + center.y));
                double cos1 = Math.cos(angle);
                double sin1 = Math.sin(angle);
                double knobOffset = -halfHeight - 34.0 / scale;
                Point knob = new Point(0.0 * cos1 + center.x - knobOffset * sin1,
                        knobOffset * cos1 + (sin1 * 0.0 + center.y));
                stem[1] = knob;
                outlineBuilder.addPolyline(G2.m_2.h0(stem), halfWidth, false);
                MeshBuilder handleBuilder = new MeshBuilder();
                double handleHalf = 11.0 / scale / 2.0;
                for (ResizeHandle spot : ResizeUtils.getHandlePositions(box)) {
                    Point2 position = spot.position;
                    double side;
                    handleBuilder.addRect(position.x - handleHalf, position.y - handleHalf, side = handleHalf * 2,
                            side);
                }
                handleBuilder.addCircle(knob.x, knob.y, 13.0 / scale / 2.0);
                ArrayList boxPaints = new ArrayList<>(2);
                paints = boxPaints;
                if (!outlineBuilder.isEmpty()) {
                    boxPaints.add(new MeshPaint(outlineBuilder.build(), accent, InkPass.OPAQUE, null));
                }
                if (!handleBuilder.isEmpty()) {
                    boxPaints.add(new MeshPaint(handleBuilder.build(), accent, InkPass.OPAQUE, null));
                }
            }
            G2.u_2.N0(paints, overlay);
            // A margin of 58 screen pixels covers the handles and the knob. The lower limit on the
            // divisor avoids dividing by zero.
            double margin = 58.0 / Math.max(scale, 1e-09);
            Bounds boxBounds = Bounds.of(GraphicsUtils.computeBounds(box.corners())).inflate(margin);
            overlayBounds = overlayBounds != null ? overlayBounds.union(boxBounds) : boxBounds;
        }
        // With nothing to show, a zero-bounds pass command takes the place of the overlay.
        if (overlay.isEmpty()) {
            Color2 fallback = ColorPalette.primaryColor;
            inkRenderer.addPassCommand(InkPass.OPAQUE, new Bounds(0.0, 0.0, 0.0, 0.0));
        } else {
            inkRenderer.addBoundsCommand(overlay,
                    overlayBounds == null ? new Bounds(0.0, 0.0, 0.0, 0.0) : overlayBounds);
        }
        view.requestRedraw();
    }

    @Override
    public final boolean isPlaying() {
        return !clipboard.isEmpty();
    }

    /**
     * Streams the live stroke to the screen. For an opaque stroke with a ribbon, committed points
     * are flushed as settled chunks once dpi new ones have gathered, and the rest is redrawn as a
     * tail on each call. Any other stroke is rendered whole each time. Null ends the stroke.
     */
    public final void updateActiveStroke(InkStroke inkStroke) {
        G2.w_2 empty = G2.w_2.b;
        if (isPasteMode() && inkStroke != null && inkStroke != focusedItem) {
            focusedItem = inkStroke;
            scheduleSave();
        }
        if (inkStroke == null) {
            endUnbufferedStroke();
            resetActiveStroke();
            scene.addBoundsCommand(empty, new Bounds(0.0, 0.0, 0.0, 0.0));
            return;
        }
        StrokeBuilder strokeBuilder = inkStroke.ribbon;
        if (strokeBuilder != null && inkStroke.isOpaque()) {
            if (activeStroke != inkStroke) {
                endUnbufferedStroke();
                resetActiveStroke();
                activeStroke = inkStroke;
                scene.addBoundsCommand(empty, new Bounds(0.0, 0.0, 0.0, 0.0));
                inFlight = false;
                dpi = 96;
            }
            Bounds outerBounds = Bounds.of(inkStroke.getOuterBounds());
            int settledCount = strokeBuilder.committedCount;
            int count = pointCount;
            // Example with dpi 96: pointCount 0 and 100 committed points paint points 0 to 99, add
            // the lengths of segments 1 to 99, and set pointCount to 100. The next chunk starts at
            // point 99 so the pieces join.
            if (settledCount - count >= dpi) {
                int start = count - 1;
                if (start < 0) {
                    start = 0;
                }
                MeshPaint settledPaint = StrokeRenderer.ribbonPaint(inkStroke, strokeBuilder, start,
                        settledCount - start, strokeLength);
                if (settledPaint != null) {
                    if (unbufferedActive) {
                        stylusView.appendSettled(G5.b_2.b0(settledPaint));
                    } else {
                        InkRenderer inkRenderer = scene;
                        List list = G5.b_2.b0(settledPaint);
                        inkRenderer.commands.add(new StrokeBatch(list, outerBounds, DrawState.SETTLED));
                    }
                }
                for (int index = start + 1; index < settledCount; index++) {
                    double length = strokeLength;
                    double x = strokeBuilder.xAt(index);
                    int previous = index - 1;
                    strokeLength = Math.hypot(x - strokeBuilder.xAt(previous),
                            strokeBuilder.yAt(index) - strokeBuilder.yAt(previous)) + length;
                }
                pointCount = settledCount;
            }
            int start = pointCount - 1;
            if (start < 0) {
                start = 0;
            }
            MeshPaint tailPaint = StrokeRenderer.ribbonPaint(inkStroke, strokeBuilder, start,
                    strokeBuilder.count - start, strokeLength);
            List tail;
            if (tailPaint == null) {
                tail = empty;
            } else {
                tail = G5.b_2.b0(tailPaint);
            }
            checked: {
                // Front buffering is tried only once per stroke, on its first update.
                if (!inFlight) {
                    inFlight = true;
                    if (stylusView.getFrontBuffering() && !tail.isEmpty()) {
                        // Front buffering only handles opaque ink
                        Iterator it = tail.iterator();
                        while (it.hasNext()) {
                            if (((MeshPaint) it.next()).pass != InkPass.OPAQUE) {
                                break checked;
                            }
                        }
                        if (!((List) pendingItems).isEmpty()) {
                            View view = canvasView;
                            Rect rect = stylusView.getDirtyBounds();
                            long area;
                            // Front buffering is allowed when the dirty area is unknown, when the
                            // view has no area, or when the dirty area is at most half the view.
                            // Example: 1000x900 dirty in a 1000x2000 view gives 1,800,000, which
                            // is at most 2,000,000, so it is allowed.
                            if ((rect == null || (area = (long) view.getWidth() * view.getHeight()) <= 0L
                                    || (long) rect.width() * rect.height() * 2 <= area)
                                    && stylusView.beginFrontBuffer(canvasView.getViewport().offsetX,
                                            canvasView.getViewport().offsetY, canvasView.getViewport().scale, null)) {
                                // Raising generation marks tasks that were posted before the
                                // switch as stale.
                                generation++;
                                if (!pendingTail.isEmpty()) {
                                    stylusView.appendSettled(pendingTail);
                                }
                                pendingTail = empty;
                                stylusView.setTail(empty);
                                unbufferedActive = true;
                                dpi = 8;
                                canvasView.setUnbufferedStylus(true);
                                break checked;
                            }
                        }
                        // With nothing waiting to be drawn, unbuffered drawing starts now, or
                        // through a FrontBufferTask when the stylus view is showing. Otherwise the
                        // waiting items are drawn first and the task is posted to the canvas.
                        if (((Collection) pendingItems).isEmpty() && !pendingRefresh) {
                            if (!stylusView.getShowing()) {
                                tryStartUnbuffered();
                            } else {
                                int currentGeneration = generation;
                                StylusView stylus = stylusView;
                                FrontBufferTask task = new FrontBufferTask(currentGeneration, this, inkStroke);
                                stylus.renderContext.scratchViewport = null;
                                if (!stylus.ready) {
                                    // If the stylus view is not ready yet, the task runs at once.
                                    // Otherwise it is queued to run with the next render.
                                    task.execute();
                                } else {
                                    stylus.queueOnRender(new DeferredCall(17, stylus, task));
                                }
                            }
                        } else {
                            commitActiveBatch();
                            int currentGeneration = generation;
                            canvasView.postAction(new FrontBufferTask(this, currentGeneration, inkStroke));
                        }
                    }
                }
            }
            // The tail goes to the stylus view while unbuffered and to the scene as a TAIL batch
            // otherwise.
            lastTailItems = tail;
            if (unbufferedActive) {
                stylusView.setTail(tail);
                return;
            }
            scene.commands.add(new StrokeBatch(tail, outerBounds, DrawState.TAIL));
            return;
        }
        endUnbufferedStroke();
        resetActiveStroke();
        F2.Pair rendered = StrokeRenderer.renderItem(inkStroke);
        if (rendered == null) {
            return;
        }
        scene.addBoundsCommand((List) rendered.first, (Bounds) rendered.second);
    }

    @Override
    public final void stop() {
        selectionBoundsState.setValue(null);
    }

    /**
     * Adds the draw commands for one item, unless it is in pendingItems. Images get an
     * ItemDrawCommand or a grey placeholder plus a background mesh task. Plugin objects with a
     * cached layer are drawn as an image. Everything else is rendered directly, and the time the
     * render takes is recorded.
     */
    public final void drawItem(CanvasItem canvasItem) {
        G2.w_2 empty = G2.w_2.b;
        Iterator it = ((List) pendingItems).iterator();
        while (it.hasNext()) {
            if ((CanvasItem) it.next() == canvasItem) {
                return;
            }
        }
        if (canvasItem instanceof ImageItem) {
            ImageItem imageItem = (ImageItem) canvasItem;
            LruCache cache = SvgRenderer.recentCache;
            String path = imageItem.source.file.getPath();
            // When SvgRenderer.fileExists reports false for the path, the item gets an
            // ItemDrawCommand that carries the item itself and no mesh task is started.
            if (!SvgRenderer.fileExists(path)) {
                InkRenderer inkRenderer = scene;
                Bounds bounds = Bounds.of(imageItem.getBounds());
                inkRenderer.commands.add(new ItemDrawCommand(imageItem, empty, bounds, imageItem, false));
                return;
            }
            Bounds bounds2 = Bounds.of(imageItem.getBounds());
            InkRenderer inkRenderer2 = scene;
            // Placeholder rectangle while the image is decoded in the background
            MeshBuilder builder = new MeshBuilder(4, 6);
            builder.addRect(bounds2.x, bounds2.y, bounds2.width, bounds2.height);
            inkRenderer2.addItemCommand(imageItem,
                    G5.b_2.b0(new MeshPaint(builder.build(), SHADOW_COLOR, InkPass.OPAQUE, null)), bounds2, false);
            long incrementAndGet = taskCounter.incrementAndGet();
            // The task is tagged with a fresh id, and the map keeps only the latest id for each
            // image.
            pendingImageTasks.put(imageItem, incrementAndGet);
            Bounds rect = Bounds.of(imageItem.bounds);
            int quarterTurns = imageItem.zOrder;
            double angle = imageItem.angle;
            workerPool.execute(new SvgMeshTask(imageItem, rect, quarterTurns, angle, this, incrementAndGet, bounds2));
            return;
        }
        if (canvasItem instanceof PluginObject) {
            PluginObject pluginObject = (PluginObject) canvasItem;
            ImageSource imageSource = pluginObject.cachedLayer;
            if (imageSource != null) {
                InkRenderer inkRenderer3 = scene;
                ImageItem imageItem2 = new ImageItem(imageSource, pluginObject.currentRect, 0, 0.0);
                Bounds currentRect = Bounds.of(pluginObject.currentRect);
                inkRenderer3.commands.add(new ItemDrawCommand(canvasItem, empty, currentRect, imageItem2, false));
                return;
            }
        }
        long nanoTime = System.nanoTime();
        F2.Pair rendered = StrokeRenderer.renderItem(canvasItem);
        // Elapsed nanoseconds divided by 1e6 give milliseconds.
        scene.lastFrameMs = (System.nanoTime() - nanoTime) / 1E06;
        if (rendered != null && !((List) rendered.first).isEmpty()) {
            scene.addItemCommand(canvasItem, (List) rendered.first, (Bounds) rendered.second, suppressNotify);
            return;
        }
        // Items whose render yields no paint are handed to the scene's queue instead.
        scene.enqueueItem(canvasItem);
    }

    /**
     * True when the clipboard holds an image URI or SVG bytes, which are the two sources
     * addCallback pastes from.
     */
    @Override
    public final boolean isReady() {
        Context context = appContext;
        return AppUtils.getClipboardImageUri(context) != null || AppUtils.getClipboardSvgBytes(context) != null;
    }

    /**
     * Redraws an item whose geometry changed in place. The scene only adds paint, so the old paint
     * goes with a clear and the whole document is drawn again.
     */
    public final void renderItem(CanvasItem canvasItem) {
        rebuildScene();
    }

    /**
     * The ClearMarker comes first so the redraw replaces all earlier paint. The image task map is
     * cleared before the items are drawn again. The closing snapshot is a copy, so later changes
     * to the document do not change it.
     */
    public final void rebuildScene() {
        InkRenderer inkRenderer = scene;
        inkRenderer.commands.add(ClearMarker.INSTANCE);
        pendingImageTasks.clear();
        ArrayList items = noteDocument.items;
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            drawItem((CanvasItem) item);
        }
        ArrayList allItems = noteDocument.items;
        inkRenderer.commands.add(new ItemsSnapshot(new ArrayList<>(allItems)));
    }

    /**
     * Reapplies the last undone command, if there is one. The revision bump, the cleared selection
     * and the refresh happen even when the redo deque is empty.
     */
    public final void redo() {
        NoteDocumentIo history = undoStack;
        G2.l_2 redoStack = (G2.l_2) history.second;
        UndoCommand undoCommand = (UndoCommand) (redoStack.isEmpty() ? null : redoStack.removeLast());
        if (undoCommand != null) {
            undoCommand.redo();
            ((G2.l_2) history.first).addLast(undoCommand);
        }
        setRevision(getRevision() + 1);
        gestureController.clearSelection();
        notifyChanged();
        refreshState();
        canvasView.requestRedraw();
    }

    /**
     * Clears the flag of one item as its own undo step. An item whose flag is already clear is
     * ignored.
     */
    @Override
    public final void addListener(CanvasItem canvasItem) {
        if (!canvasItem.isSelected()) {
            return;
        }
        canvasItem.setSelected(false);
        undoStack.recordCommand(new SetFlagCommand(G5.b_2.b0(canvasItem), false));
        notifyChanged();
        refreshState();
    }

    /** Re-reads title, undo state, tags and content bounds after the document changed. */
    public final void invalidateLayout() {
        refreshState();
    }

    public final void notifyDocumentChanged() {
        notifyChanged();
    }

    /**
     * Publishes the display title, whether undo and redo are possible, a copy of the document
     * waypoints as tags, and the content bounds for the canvas.
     */
    public final void refreshState() {
        String title = noteDocument.getDisplayTitle();
        titleState.setValue(title);
        NoteDocumentIo history = undoStack;
        boolean canUndo = !((G2.l_2) history.first).isEmpty();
        canUndoState.setValue(canUndo);
        boolean canRedo = !((G2.l_2) history.second).isEmpty();
        canRedoState.setValue(canRedo);
        List tags = G2.o_2.w1(noteDocument.waypoints);
        documentTagState.setValue(tags);
        Bounds bounds = noteDocument.computeBounds();
        canvasView.setContentBounds(bounds);
    }

    /**
     * Replaces palette entry i with color in a new list, makes it the current colour and tells
     * paletteListener. An index outside the palette is ignored.
     */
    @Override
    public final void insertPage(int i, Color2 color) {
        if (i >= 0 && i < getPaletteColors().size()) {
            ArrayList colors = G2.o_2.x1(getPaletteColors());
            colors.set(i, color);
            paletteColorsState.setValue(colors);
            selectPaletteColor(i);
            PaletteListener listener = paletteListener;
            if (listener != null) {
                listener.onColorChanged(i, color);
            }
        }
    }

    /**
     * Publishes the screen-space box of the rotated selection, but only while no gesture runs, and
     * null otherwise. The box is grown 40.5 units upward and its bottom stays put: (100, 200, 50,
     * 30) becomes (100, 159.5, 50, 70.5).
     */
    public final void updateSelectionBounds() {
        RotatedBox box = RotatedBox.of(selection.frame);
        androidx.compose.runtime.MutableState state = selectionBoundsState;
        if (box != null && gestureController.interactionState == InteractionState.IDLE) {
            Iterable corners = box.corners();
            ArrayList arrayList = new ArrayList<>(G2.q_2.K0(corners, 10));
            for (Point corner : (Iterable<Point>) corners) {
                arrayList.add(canvasView.getViewport().toScreen(corner));
            }
            Bounds bounds = Bounds.of(GraphicsUtils.computeBounds(arrayList));
            state.setValue(new Bounds(bounds.x, bounds.y - 40.5, bounds.width, 40.5 + bounds.height));
            return;
        }
        state.setValue(null);
    }

    /**
     * Copies the selection into the clipboard, replacing what was there, and marks it as a copy
     * rather than a cut.
     */
    @Override
    public final void shuffle() {
        if (!((List) selection.items).isEmpty()) {
            ArrayList arrayList = clipboard;
            arrayList.clear();
            pendingClearSelection = false;
            Iterator it = ((List) selection.items).iterator();
            while (it.hasNext()) {
                arrayList.add(CloseHelper.copyItem((CanvasItem) it.next(), pdfMeasurer));
            }
        }
    }

    /**
     * Redraws every waiting finished stroke with its paint alpha multiplied by pendingZoomFactor,
     * clamped to 0 to 255. For a gradient, the radius, glowOut and both colours' alpha are scaled
     * too. Example: alpha 200 with factor 0.5 gives 100. With a factor of 1.0 or more the paint is
     * unchanged.
     */
    public final void applyFade() {
        ArrayList commits = pendingCommits;
        int size = commits.size();
        int index = 0;
        while (index < size) {
            Object entry = commits.get(index);
            index++;
            StrokeStyle strokeStyle = (StrokeStyle) entry;
            InkStroke inkStroke = strokeStyle.stroke;
            F2.Pair brush = strokeStyle.brush;
            Iterable paints = (List) brush.first;
            ArrayList arrayList = new ArrayList<>(G2.q_2.K0(paints, 10));
            for (MeshPaint meshPaint : (Iterable<MeshPaint>) paints) {
                double fade = pendingZoomFactor;
                if (!(fade >= 1.0)) {
                    GradientSpec gradientSpec = meshPaint.gradient;
                    Mesh mesh = meshPaint.mesh;
                    Color2 color = meshPaint.color;
                    Color2 withAlpha = color.withAlpha(MathUtils.clamp((int) (color.alpha * fade), 0, 255));
                    InkPass inkPass = meshPaint.pass;
                    GradientSpec fadedGradient;
                    if (gradientSpec == null) {
                        fadedGradient = null;
                    } else {
                        double width = gradientSpec.width;
                        double radius = gradientSpec.radius * fade;
                        double glowIn = gradientSpec.glowIn;
                        double glowOut = gradientSpec.glowOut * fade;
                        Color2 coreColor = gradientSpec.coreColor;
                        Color2 fadedCore = coreColor.withAlpha(
                                MathUtils.clamp((int) (coreColor.alpha * fade), 0, 255));
                        Color2 outerColor = gradientSpec.outerColor;
                        Color2 fadedOuter = outerColor.withAlpha(
                                MathUtils.clamp((int) (outerColor.alpha * fade), 0, 255));
                        fadedGradient = new GradientSpec(width, radius, glowIn, glowOut, fadedCore, fadedOuter);
                    }
                    meshPaint = new MeshPaint(mesh, withAlpha, inkPass, fadedGradient);
                }
                arrayList.add(meshPaint);
            }
            Bounds bounds = (Bounds) brush.second;
            scene.addItemCommand(inkStroke, arrayList, bounds, false);
        }
    }

    @Override
    public final void bindTool(Tool tool, ToolConfig toolConfig) {
        toolSettings.put(tool, toolConfig);
        ChangeCallback listener = repaintListener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    public final void setRevision(int i) {
        revisionState.setValue(i);
    }

    /**
     * Cut is copy, then the paste-once flag, then delete. The flag is set after shuffle because
     * shuffle clears it.
     */
    @Override
    public final void cutSelection() {
        if (((List) selection.items).isEmpty()) {
            return;
        }
        shuffle();
        pendingClearSelection = true;
        pause();
    }

    /**
     * Raises generation on every call, then draws the waiting items. It returns false when there
     * were none.
     */
    public final boolean commitActiveBatch() {
        generation++;
        Object items = pendingItems;
        if (((List) items).isEmpty()) {
            return false;
        }
        G2.w_2 empty = G2.w_2.b;
        // The pending list must be emptied before the loop, because drawItem skips any item still
        // in pendingItems.
        pendingItems = empty;
        pendingTail = empty;
        Iterator it = ((List) items).iterator();
        while (it.hasNext()) {
            drawItem((CanvasItem) it.next());
        }
        // pendingRefresh stays set until the posted follow-up action handles it, and while it is
        // set no unbuffered start happens directly.
        pendingRefresh = true;
        canvasView.postAction(new CanvasActions(this, 8));
        return true;
    }

    /**
     * Returns the DrawStyle of each selected stroke or shape in selection order. Other items are
     * left out.
     */
    @Override
    public final ArrayList getPlaylist() {
        Iterable selected = (List) selection.items;
        ArrayList arrayList = new ArrayList<>();
        for (CanvasItem canvasItem : (Iterable<CanvasItem>) selected) {
            DrawStyle drawStyle;
            if (canvasItem instanceof InkStroke) {
                ToolConfig style = ((InkStroke) canvasItem).config;
                drawStyle = new DrawStyle(style.baseWidth, style.rgba);
            } else if (canvasItem instanceof ShapeElement) {
                ShapeElement shape = (ShapeElement) canvasItem;
                drawStyle = new DrawStyle(shape.strokeWidth, shape.strokeRgba);
            } else {
                drawStyle = null;
            }
            if (drawStyle != null) {
                arrayList.add(drawStyle);
            }
        }
        return arrayList;
    }

    /**
     * Restarts the one-second timer for the waiting finished strokes, so each new stroke pushes
     * the callback later. Strokes at 0 s and 0.6 s give a callback at about 1.6 s. Faded strokes
     * are first drawn again at full opacity.
     */
    public final void scheduleSave() {
        if (pendingCommits.isEmpty()) {
            return;
        }
        pendingUpdate = false;
        if (pendingZoomFactor != 1.0) {
            pendingZoomFactor = 1.0;
            applyFade();
        }
        FrameCallback frameCallback = pendingRunnable;
        Lazy lazyValue = delayHandler;
        if (frameCallback != null) {
            ((Handler) lazyValue.getValue()).removeCallbacks(frameCallback);
        }
        FrameCallback frameCallback2 = pendingRunnable = new FrameCallback(this, 0);
        ((Handler) lazyValue.getValue()).postDelayed(frameCallback2, 1000L);
    }

    /**
     * Pastes a clipboard image at point. It reads the image URI's stream, falls back to clipboard
     * SVG bytes when the read fails or there is no URI, and does nothing when neither source gives
     * bytes.
     */
    @Override
    public final void addCallback(Point2 point) {
        Context context = appContext;
        Uri uri = AppUtils.getClipboardImageUri(context);
        byte[] bytes;
        if (uri != null) {
            Object result;
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    result = null;
                } else {
                    try {
                        result = GraphicsUtils.readBytes(stream);
                    } catch (Throwable e) {
                        // The stream is closed on both the failure and the success path before the
                        // result is used.
                        CloseHelper.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                }
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            bytes = (byte[]) (!(result instanceof Result.Failure) ? result : null);
            if (bytes == null) {
                bytes = AppUtils.getClipboardSvgBytes(context);
            }
        } else {
            bytes = AppUtils.getClipboardSvgBytes(context);
        }
        if (bytes == null) {
            return;
        }
        insertImage(bytes, Point.of(point));
    }

    /** Draws the active stroke again from its start, as the front buffer takes it over: updateActiveStroke. */
    public final void renderStroke(InkStroke inkStroke) {
        updateActiveStroke(inkStroke);
    }

    /**
     * Asks the stylus view to begin unbuffered drawing with the current offset, scale and sample
     * count. The answer is stored in unbufferedActive. On success, settled chunks flush every 8
     * points.
     */
    public final boolean tryStartUnbuffered() {
        CanvasView view = canvasView;
        double offsetX = view.getViewport().offsetX;
        double offsetY = view.getViewport().offsetY;
        double scale = view.getViewport().scale;
        int msaaSamples = view.getMsaaSamples();
        int defaultSamples = StylusView.defaultSampleCount;
        if (!(unbufferedActive = stylusView.beginUnbuffered(offsetX, offsetY, scale, msaaSamples, null))) {
            return false;
        }
        dpi = 8;
        view.setUnbufferedStylus(true);
        return true;
    }

    @Override
    public final ContextMenuTarget getSession() {
        return (ContextMenuTarget) assistantResultState.getValue();
    }

    /**
     * Reverts the last command, if there is one, and moves it to the redo deque. As in redo, the
     * revision bump, the cleared selection and the refresh always happen.
     */
    public final void undo() {
        NoteDocumentIo history = undoStack;
        G2.l_2 undoHistory = (G2.l_2) history.first;
        UndoCommand undoCommand = (UndoCommand) (undoHistory.isEmpty() ? null : undoHistory.removeLast());
        if (undoCommand != null) {
            undoCommand.undo();
            ((G2.l_2) history.second).addLast(undoCommand);
        }
        setRevision(getRevision() + 1);
        gestureController.clearSelection();
        notifyChanged();
        refreshState();
        canvasView.requestRedraw();
    }

    @Override
    public final ShapeConfig getToolState() {
        return (ShapeConfig) penStyleState.getValue();
    }

    /**
     * Does not remove the item. It runs beforeRemove, updates the item's place in the spatial
     * index, marks the cached bounds stale and redraws the item through the document listener's
     * owner. Items not in the document are ignored.
     */
    public final void deleteTextItem(LessonItem lessonItem, T2.a_2 beforeRemove) {
        if (!noteDocument.contains(lessonItem)) {
            return;
        }
        beforeRemove.a();
        Document document = noteDocument;
        document.spatialIndex.updateItemIndex(lessonItem);
        document.boundsValid = false;
        TaggedHolder holder = document.listener;
        if (holder != null) {
            CanvasController owner = (CanvasController) holder.value;
            owner.drawItem(lessonItem);
            owner.canvasView.requestRedraw();
        }
        setRevision(getRevision() + 1);
        notifyChanged();
    }

    /**
     * Moves the selected items to the end of the drawing order and keeps their relative order, as
     * one undo step. Example: [A, B, C] with A selected becomes [B, C, A]. With C selected the
     * order stays the same, and nothing is recorded.
     */
    @Override
    public final void previous() {
        if (!((List) selection.items).isEmpty()) {
            List copyList = G2.o_2.w1(noteDocument.items);
            List selected = (List) selection.items;
            List reordered;
            if (!selected.isEmpty()) {
                // Matching is by identity, and the picked items follow document order rather than
                // selection order.
                ArrayList picked = new ArrayList<>();
                Iterator it = copyList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    CanvasItem canvasItem = (CanvasItem) next;
                    Iterator it2 = selected.iterator();
                    while (it2.hasNext()) {
                        if ((CanvasItem) it2.next() == canvasItem) {
                            picked.add(next);
                            break;
                        }
                    }
                }
                if (!picked.isEmpty()) {
                    ArrayList rest = new ArrayList<>();
                    Iterator it3 = copyList.iterator();
                    outer: while (it3.hasNext()) {
                        Object next = it3.next();
                        CanvasItem canvasItem2 = (CanvasItem) next;
                        int size = picked.size();
                        int index = 0;
                        while (index < size) {
                            Object candidate = picked.get(index);
                            index++;
                            if ((CanvasItem) candidate == canvasItem2) {
                                continue outer;
                            }
                        }
                        rest.add(next);
                    }
                    // Selected items move to the end of the drawing order
                    reordered = G2.o_2.k1(rest, picked);
                } else {
                    reordered = copyList;
                }
            } else {
                reordered = copyList;
            }
            // The index loop returns as soon as every position holds the same item as before, so
            // an unchanged order adds no undo step.
            if (copyList.size() == reordered.size()) {
                Z2.e_2 indices = G2.p_2.A0(copyList);
                if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                    return;
                }
                Iterator iterator = indices.iterator();
                int nextInt;
                do {
                    Z2.f_2 indexIterator = (Z2.f_2) iterator;
                    if (!indexIterator.A) {
                        return;
                    }
                    nextInt = indexIterator.nextInt();
                } while (copyList.get(nextInt) == reordered.get(nextInt));
            }
            noteDocument.replaceAll(reordered);
            undoStack.recordCommand(new MixedCommand(noteDocument, copyList, reordered));
            notifyChanged();
            refreshState();
            updateScene();
        }
    }

    /**
     * Zooms by factor d around the view centre, using the world point under the centre before
     * scaling. Example: scale 1 to 2 in an 800x600 view with the centre at world (500, 400) gives
     * offsets (500 - 400/2, 400 - 300/2) = (300, 250).
     */
    public final void zoomBy(double d) {
        if (isBusy()) {
            return;
        }
        CanvasView view = canvasView;
        Viewport viewport = view.getViewport();
        double d2 = view.getViewport().scale * d;
        double d3 = viewport.width / 2.0;
        double d4 = viewport.height / 2.0;
        Point world = viewport.toWorld(new Point(d3, d4));
        viewport.setScale(d2);
        double worldX = world.x;
        // The scale is read back after setScale, so the offsets match the scale that was applied.
        double scale = viewport.scale;
        viewport.offsetX = worldX - d3 / scale;
        viewport.offsetY = world.y - d4 / scale;
        updateViewport();
        view.requestRedraw();
    }

    /**
     * Copies the selection, moves the copies by (24, 24), appends them as one undo step and
     * selects them. Unlike a paste, it leaves the clipboard and the tool unchanged.
     */
    @Override
    public final void duplicateSelection() {
        if (((List) selection.items).isEmpty()) {
            return;
        }
        Iterable selected = (List) selection.items;
        ArrayList arrayList = new ArrayList<>(G2.q_2.K0(selected, 10));
        for (CanvasItem canvasItem : (Iterable<CanvasItem>) selected) {
            arrayList.add(CloseHelper.copyItem(canvasItem, pdfMeasurer));
        }
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object copy = arrayList.get(index);
            index++;
            ((CanvasItem) copy).translate(24.0, 24.0);
        }
        noteDocument.appendAll(arrayList);
        undoStack.recordCommand(new BatchAction(noteDocument, arrayList, 0));
        selection.replaceSelection(arrayList);
        notifyChanged();
        refreshState();
        updateScene();
    }

    /**
     * Fits the whole content in the view. An empty document gets scale 1 centred on the origin.
     */
    public final void fitToContent() {
        if (isBusy()) {
            return;
        }
        Bounds computeBounds = noteDocument.computeBounds();
        CanvasView view = canvasView;
        if (computeBounds == null) {
            view.getViewport().setScale(1.0);
            view.getViewport().centerOn(0.0, 0.0);
        } else {
            Viewport.zoomToFit(view.getViewport(), computeBounds);
        }
        updateViewport();
        view.requestRedraw();
    }

    @Override
    public final void setToolState(ShapeConfig shapeConfig) {
        penStyleState.setValue(shapeConfig);
        ChangeCallback listener = repaintListener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    /**
     * Refreshes the plugin manager before checking for the assistant capability. Without a manager
     * the answer is false.
     */
    @Override
    public final boolean isPlaying2() {
        PluginManager manager = docSession;
        if (manager != null) {
            manager.refresh();
        }
        PluginManager current = docSession;
        return current != null && current.hasCapability("paperlab.assistant");
    }

    /**
     * Pastes the clipboard so that its top-left lands at point.
     */
    @Override
    public final void removeCallback(Point2 point) {
        commitSelectionBatch(Point.of(point));
    }

    /**
     * Returns the stored settings for the tool, filling in the default first when there are none.
     * Unlike getToolStyle, it returns the stored object without the current colour applied.
     */
    @Override
    public final ToolConfig createSession(Tool tool) {
        HashMap hashMap = toolSettings;
        Object obj = hashMap.get(tool);
        if (obj == null) {
            obj = ToolConfigs.defaultFor(tool);
            hashMap.put(tool, obj);
        }
        return (ToolConfig) obj;
    }
}
