/*
 * Turns Android MotionEvents into canvas edits and viewport moves. On ACTION_DOWN it picks an
 * effective tool from the pointer's tool type, the stylus buttons, the finger-pan setting and
 * whether the touch lands on the current selection's box or handles, then enters one
 * InteractionState. ACTION_MOVE dispatches on that state to extend an ink stroke, erase, stretch a
 * shape, grow a band or lasso, move, resize or rotate the selection, or pan and pinch the
 * viewport. ACTION_UP commits the result and may start inertial scrolling through the
 * Choreographer. All output goes through injected callbacks, so the controller keeps only gesture
 * state: the active stroke or shape, the erase session, anchors, velocity and pinch baselines.
 */
package app.editor2;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;

import app.anim.InertiaFrame;
import app.selection.SelectionModel;
import app.bundle.StylusState;
import app.curve.Sample;
import app.document.Document;
import app.document.ItemIndex;
import app.document.LiftTransform;
import app.document.Splice;
import app.document.Viewport;
import app.editor.HandleDirection;
import app.editor.ObbResize;
import app.editor.ResizeUtils;
import app.flow.ComposeSlotRenderer;
import app.geometry.OrientedBox;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.geometry.Transform;
import app.notes.model.CanvasItem;
import app.notes.model.Color2;
import app.notes.model.ImageItem;
import app.notes.model.InkStroke;
import app.notes.model.ShapeElement;
import app.notes.model.SnapTarget;
import app.notes.model.StrokeData;
import app.notes.model.TextItem;
import app.pdf.SvgRenderer;
import F2.IllegalState;
import app.ui3.CanvasCallback;
import app.util.GraphicsUtils;
import app.util.MathUtils;
import com.belvalin.core.tools.EraseMode;
import com.belvalin.core.tools.ShapeKind;
import com.belvalin.core.tools.Tool;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import tools.config.ShapeConfig;
import tools.config.ToolConfig;

public final class TouchInputController {
    /**
     * When false, a finger whose current tool reports getFingerPansWhenOff pans the viewport
     * instead of using the tool, or selects when it lands on the selection box.
     */
    public boolean fingerPanEnabled;
    /**
     * When set, a pinch keeps pinchStartScale instead of scaling, and pinchMode then decides
     * whether one-finger pans and pinch centering still move the offset and whether the gesture
     * may fling.
     */
    public boolean pinchLocked;
    /**
     * When set, drawing never arms the pen-hold timer.
     */
    public boolean penOnlyDraw;
    /**
     * Non-null only from an eraser press until endErase. It records a Splice for each original
     * item the eraser replaced during this gesture.
     */
    public ItemIndex eraseSession;
    public ShapeElement activeShape;
    public Rect2 bandRect;
    public HandleDirection resizeHandle;
    public boolean selectionDragging;
    /**
     * Set on a PAN press while something is selected. If the finger lifts within 12 screen pixels
     * of panAnchor, ACTION_UP clears the selection; a real drag keeps it.
     */
    public boolean pendingDeselect;
    /**
     * Posted 450 ms after a qualifying finger press. It is removed by cancelHold, which runs on a
     * second pointer, on up and on cancel, and also when the first pointer moves more than 6
     * pixels from pressPoint.
     */
    public DrawFinishTask longPressTask;
    /**
     * An unselected item under the long-press point, or null; reset by cancelHold.
     */
    public CanvasItem pressedElement;
    /**
     * A selected item under the long-press point, or null; reset by cancelHold.
     */
    public CanvasItem pressedSelectable;
    /**
     * Restored into currentTool by clearSelection and then nulled, so the restore happens at most
     * once per saved value.
     */
    public Tool savedTool;
    /**
     * Posted 500 ms after a stroke starts, and reposted each time the pen moves more than 4 screen
     * pixels from holdAnchor. It fires only after the pen stays nearly still for that long, and
     * ACTION_UP removes it.
     */
    public DrawFinishTask penHoldTask;
    public boolean holdPending;
    public InkStroke activeStroke;
    public boolean stylusActive;
    /**
     * Event time of the stroke's press; each later sample stores its time relative to this value.
     */
    public long strokeStartTime;
    /**
     * Holds milliseconds (nanoTime divided by one million). updateVelocity uses it as the time of
     * the previous pan or pinch sample.
     */
    public long lastFrameNanos;
    /**
     * True for a pan started by a stylus button while previousTool is PAN; such a pan never flings
     * on release.
     */
    public boolean pinchPanFlag;
    public boolean inertiaActive;
    /**
     * Milliseconds, taken the same way as lastFrameNanos, when inertia starts.
     */
    public long inertiaStartNanos;
    /**
     * Only PAN and PINCH write the viewport's scale and offset. Every other path only reads it to
     * convert screen points to world points.
     */
    public final Viewport viewport;
    public final CanvasActions invalidateSink;
    public final CanvasActions frameSink;
    public final CanvasInteractionHandler gestureFlagSetter;
    public final CanvasCallback toolStyles;
    public final CanvasCallback strokeSink;
    public final CanvasCallback eraseSink;
    public final CanvasActions eraseSessionFactory;
    public final CanvasCallback shapeSink;
    public final CanvasInteractionHandler selectionSetter;
    public final CanvasCallback shapeSinkStore;
    public final CanvasCallback shapeCommitSink;
    public final CanvasActions shapeStyleHolder;
    public final CanvasActions shapeRefHolder;
    public final CanvasActions shapeStyleSource;
    public final CanvasActions documentHolder;
    public final CanvasCallback hitTestIndex;
    public final CanvasActions undoInvalidator;
    public final CanvasCallback selectionRefresher;
    public final CanvasInteractionHandler selectionApplier;
    public final CanvasActions penWidthSource;
    public final CanvasInteractionHandler touchFilter;
    public final ComposeSlotRenderer gestureState;
    public final CanvasCallback toolChanger;
    public final Choreographer choreographer;
    public Tool currentTool;
    public Tool previousTool;
    /**
     * Compared only with "single" and "none". It matters only while pinchLocked is set.
     */
    public String pinchMode;
    public final StylusState stylusState;
    /**
     * World-space Point2 values of the lasso in progress, spaced at least 3 screen pixels apart.
     */
    public final ArrayList lassoPoints;
    public Point2 panStartPoint;
    public Point2 moveStartPoint;
    public Point2 moveDelta;
    public Point2 lastPointer;
    /**
     * Screen point where the current pan started; used for the tap-to-deselect distance test.
     */
    public Point2 panAnchor;
    public Point2 pressPoint;
    public final Handler mainHandler;
    /**
     * Screen point from which pen movement is measured for restarting the pen-hold timer.
     */
    public Point2 holdAnchor;
    public InteractionState interactionState;
    /**
     * Pointer id of the press that started the gesture, or -1 before the first press. DRAW and
     * ERASE read samples from this pointer.
     */
    public int activePointerId;
    public Point2 panLastPoint;
    public Point2 panVelocity;
    /**
     * Screen velocity in pixels per second, handed to frameCallback when a fling starts.
     */
    public Point2 inertiaVelocity;
    public final InertiaFrame frameCallback;
    /**
     * Screen distance between the two fingers when the pinch began. It is never below 1.0, so the
     * scale ratio in PINCH never divides by zero.
     */
    public double pinchStartSpan;
    public double pinchStartScale;
    /**
     * World point that was under the fingers' midpoint when the pinch began; PINCH keeps it under
     * the current midpoint.
     */
    public Point2 pinchCenterWorld;

    /**
     * Only stores the collaborators and sets defaults. currentTool starts as PEN and previousTool
     * as ERASER, so a stylus button erases until previousTool changes.
     */
    public TouchInputController(Viewport viewport, CanvasActions invalidateSink, CanvasActions frameSink, CanvasInteractionHandler gestureFlagSetter, CanvasCallback toolStyles, CanvasCallback strokeSink, CanvasCallback eraseSink, CanvasActions eraseSessionFactory, CanvasCallback shapeSink, CanvasInteractionHandler selectionSetter, CanvasCallback shapeSinkStore, CanvasCallback shapeCommitSink, CanvasActions shapeStyleHolder, CanvasActions shapeRefHolder, CanvasActions shapeStyleSource, CanvasActions documentHolder, CanvasCallback hitTestIndex, CanvasActions undoInvalidator, CanvasCallback selectionRefresher, CanvasInteractionHandler selectionApplier, CanvasActions penWidthSource, CanvasInteractionHandler touchFilter, ComposeSlotRenderer gestureState, CanvasCallback toolChanger) {
        this.viewport = viewport;
        this.invalidateSink = invalidateSink;
        this.frameSink = frameSink;
        this.gestureFlagSetter = gestureFlagSetter;
        this.toolStyles = toolStyles;
        this.strokeSink = strokeSink;
        this.eraseSink = eraseSink;
        this.eraseSessionFactory = eraseSessionFactory;
        this.shapeSink = shapeSink;
        this.selectionSetter = selectionSetter;
        this.shapeSinkStore = shapeSinkStore;
        this.shapeCommitSink = shapeCommitSink;
        this.shapeStyleHolder = shapeStyleHolder;
        this.shapeRefHolder = shapeRefHolder;
        this.shapeStyleSource = shapeStyleSource;
        this.documentHolder = documentHolder;
        this.hitTestIndex = hitTestIndex;
        this.undoInvalidator = undoInvalidator;
        this.selectionRefresher = selectionRefresher;
        this.selectionApplier = selectionApplier;
        this.penWidthSource = penWidthSource;
        this.touchFilter = touchFilter;
        this.gestureState = gestureState;
        this.toolChanger = toolChanger;
        // Choreographer.getInstance belongs to the calling thread's Looper, so the controller has
        // to be built on a Looper thread, normally the main one where mainHandler also runs.
        this.choreographer = Choreographer.getInstance();
        this.currentTool = Tool.PEN;
        this.previousTool = Tool.ERASER;
        this.pinchMode = "single";
        this.stylusState = new StylusState();
        this.lassoPoints = new ArrayList<>();
        this.panStartPoint = Point2.ZERO;
        this.moveStartPoint = Point2.ZERO;
        this.moveDelta = Point2.ZERO;
        this.lastPointer = Point2.ZERO;
        this.panAnchor = Point2.ZERO;
        this.pressPoint = Point2.ZERO;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.holdAnchor = Point2.ZERO;
        this.interactionState = InteractionState.IDLE;
        this.activePointerId = -1;
        this.panLastPoint = Point2.ZERO;
        this.panVelocity = Point2.ZERO;
        this.inertiaVelocity = Point2.ZERO;
        this.frameCallback = new InertiaFrame(3, this);
        this.pinchStartSpan = 1.0;
        this.pinchStartScale = 1.0;
        this.pinchCenterWorld = Point2.ZERO;
    }

    /**
     * Adds one screen-space sample to activeStroke and does nothing when no stroke is active.
     * Pressure is clamped to 0..1 and time is made relative to strokeStartTime. Unless force is
     * set, a sample closer than minDistWorld to the previous one is dropped; DRAW moves pass false
     * and the release passes true, so the final lift point is always kept.
     */
    public final void addStrokeSample(double x, double y, double pressure, long eventTime, boolean force) {
        InkStroke stroke = this.activeStroke;
        if (stroke != null) {
            Point2 world = this.viewport.toWorld(new Point2(x, y));
            double elapsed = eventTime - this.strokeStartTime;
            // A raw stroke takes each sample through restartWith and bypasses the spacing filter
            // below.
            if (stroke.getRaw()) {
                stroke.restartWith(new Sample(world.getX(), world.getY(), MathUtils.clamp(pressure, 0.0, 1.0), elapsed));
                return;
            }
            Sample last = (Sample) CollectionsKt.lastOrNull(stroke.getPoints());
            // minDistWorld is min(1, 1/scale). At scale 4 it is 0.25 world units, one screen
            // pixel. At scale 0.5, 1/scale is 2 but the cap makes it 1 world unit, which is half a
            // screen pixel.
            double scaled = 1.0 / this.viewport.getScale();
            double minDistWorld = 1.0;
            if (!(scaled > 1.0)) {
                minDistWorld = scaled;
            }
            // Skip samples closer than one screen pixel (Manhattan distance)
            if (!force && last != null) {
                double dx = Math.abs(last.getX() - world.getX());
                if (!(Math.abs(last.getY() - world.getY()) + dx >= minDistWorld)) {
                    return;
                }
            }
            // The sample is appended only after passing the spacing test, or unconditionally when
            // force is set or the stroke has no samples yet.
            stroke.appendSample(new Sample(world.getX(), world.getY(), MathUtils.clamp(pressure, 0.0, 1.0), elapsed));
        }
    }

    /**
     * Stores point as lastPointer and decides whether the selection can be previewed through a
     * live transform. That is true when every item is an InkStroke, a ShapeElement, or an
     * ImageItem whose source path SvgRenderer.fileExists accepts; an empty list also counts as
     * true. When true, an identity transform is pushed to selectionApplier. When false, RESIZE and
     * ROTATE moves call resizeTo and rotateTo directly on the selection.
     */
    public final void refreshSelection(SelectionModel selection, Point2 point) {
        this.lastPointer = point;
        List items = selection.getItems();
        boolean transformable = true;
        if (!items.isEmpty()) {
            for (Object element : items) {
                CanvasItem item = (CanvasItem) element;
                if (!(item instanceof InkStroke) && !(item instanceof ShapeElement)) {
                    if (item instanceof ImageItem) {
                        String path = ((ImageItem) item).getSource().getFile().getPath();
                        if (SvgRenderer.fileExists(path)) {
                            continue;
                        }
                    }
                    transformable = false;
                    break;
                }
            }
        }
        this.selectionDragging = transformable;
        if (transformable) {
            this.selectionApplier.accept(selection.getItems(), LiftTransform.IDENTITY);
        }
    }

    /**
     * Starts a MOVE gesture. The anchor is cleared, the world start point is recorded, the delta
     * is reset to zero, and an identity transform begins the live preview. The items themselves
     * are not changed until ACTION_UP applies moveDelta once.
     */
    public final void beginMove(SelectionModel selection, Point2 point) {
        selection.setAnchor(null);
        this.moveStartPoint = point;
        this.moveDelta = Point2.ZERO;
        this.interactionState = InteractionState.MOVE;
        this.selectionApplier.accept(selection.getItems(), LiftTransform.IDENTITY);
    }

    /**
     * Removes only the long-press callback and its pressed items; penHoldTask is left alone and is
     * managed by the DRAW paths.
     */
    public final void cancelHold() {
        DrawFinishTask task = this.longPressTask;
        if (task != null) {
            this.mainHandler.removeCallbacks(task);
        }

        this.longPressTask = null;
        this.pressedElement = null;
        this.pressedSelectable = null;
    }

    /**
     * Restores savedTool first so toolChanger sees the change before the selection empties. It
     * then blanks every field of the selection from documentHolder and drops the band, the lasso
     * and the live preview. It also works when nothing is selected or documentHolder returns null.
     */
    public final void clearSelection() {
        Tool tool = this.savedTool;
        if (tool != null) {
            this.savedTool = null;
            this.currentTool = tool;
            this.toolChanger.invoke(tool);
        }

        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
        List emptyList = CollectionsKt.emptyList();
        if (sel != null) {
            sel.setItems(emptyList);
            sel.setCurrentBox(null);
            sel.setSnapshots(emptyList);
            sel.setOriginalBox(null);
            sel.setExtra(null);
        }

        this.bandRect = null;
        this.lassoPoints.clear();
        this.selectionApplier.accept(emptyList, LiftTransform.IDENTITY);
        this.undoInvalidator.invoke();
        this.invalidateSink.invoke();
    }

    /**
     * Does nothing without an active session. The field is cleared before the session goes to
     * shapeSink, so a repeated call, for example from cancel after pointer-down already ended the
     * erase, is a no-op.
     */
    public final void endErase() {
        ItemIndex session = this.eraseSession;
        if (session == null) {
            return;
        }
        this.eraseSession = null;
        Double zero = 0.0;
        // The same callback that eraseAt feeds with the cursor position and radius receives null
        // and zero here.
        this.selectionSetter.accept(null, zero);
        this.shapeSink.invoke(session);
        this.invalidateSink.invoke();
    }

    /**
     * Erases around one screen point within the active session and does nothing without one. The
     * radius comes from the ERASER ToolConfig: a non-scaling eraser keeps a constant screen size.
     * With base width 20 at viewport scale 2, the world radius is 10 and the cursor radius 20
     * pixels; a scaling eraser gets world radius 20 and a cursor of 40 pixels.
     */
    public final void eraseAt(double screenX, double screenY) {
        ItemIndex session = this.eraseSession;
        if (session == null) {
            return;
        }
        Point2 screen = new Point2(screenX, screenY);
        Tool tool = Tool.ERASER;
        ToolConfig cursorConfig = (ToolConfig) this.toolStyles.invoke(tool);
        double cursorBase = cursorConfig.getBaseWidth();
        // Converts the world radius back to screen pixels for the cursor; both branches end as
        // world radius times scale.
        Double cursorRadius = (!cursorConfig.getScale() ? cursorBase / this.viewport.getScale() : cursorBase) * this.viewport.getScale();
        this.selectionSetter.accept(screen, cursorRadius);
        Point2 w = this.viewport.toWorld(new Point2(screenX, screenY));
        double wx = w.getX();
        double wy = w.getY();
        ToolConfig radiusConfig = (ToolConfig) this.toolStyles.invoke(tool);
        double worldRadius = !radiusConfig.getScale() ? radiusConfig.getBaseWidth() / this.viewport.getScale() : radiusConfig.getBaseWidth();
        boolean areaErase = ((ToolConfig) this.toolStyles.invoke(tool)).getEraseMode() == EraseMode.AREA;
        // A square of side 2r centered on the point limits which items get the finer per-item
        // test.
        Rect2 searchRect = new Rect2(wx - worldRadius, wy - worldRadius, worldRadius * 2, worldRadius * 2);
        Document doc = session.getDoc();
        ArrayList found = doc.queryItems(searchRect);
        int count = found.size();
        Rect2 dirty = null;
        int index = 0;
        while (index < count) {
            CanvasItem item = (CanvasItem) found.get(index);
            index++;
            // Selected items, images and text items are never erased here.
            if (!item.isSelected() && !(item instanceof ImageItem) && !(item instanceof TextItem)) {
                List pieces;
                // In area mode an InkStroke or ShapeElement is cut around the circle, and a null
                // result means it was untouched. In the other mode any item the hit test reaches
                // is removed whole, with an empty replacement list.
                if (areaErase) {
                    if (item instanceof InkStroke) {
                        pieces = ((InkStroke) item).splitAt(wx, wy, worldRadius);
                        if (pieces == null) {
                            continue;
                        }
                    } else {
                        if (!(item instanceof ShapeElement)) {
                            continue;
                        }
                        pieces = ((ShapeElement) item).eraseAt(wx, wy, worldRadius);
                        if (pieces == null) {
                            continue;
                        }
                    }
                } else {
                    if (!item.hitTest(wx, wy, worldRadius)) {
                        continue;
                    }
                    pieces = CollectionsKt.emptyList();
                }

                Rect2 oldBounds = item.getOuterBounds();
                // A negative index from doc.replace means nothing was replaced, so the session
                // records nothing for this item.
                int liftIndex = doc.replace(item, pieces);
                if (liftIndex >= 0) {
                    IdentityHashMap itemToIndex = session.getItemToIndex();
                    IdentityHashMap itemToPosition = session.getItemToPosition();
                    // itemToPosition maps a fragment made earlier in this session to the original
                    // item, and itemToIndex maps that original to its Splice. A fragment erased
                    // again is therefore folded into the original's Splice instead of getting a
                    // Splice of its own.
                    CanvasItem owner = (CanvasItem) itemToPosition.get(item);
                    Splice existing;
                    if (owner != null) {
                        existing = (Splice) itemToIndex.get(owner);
                    } else {
                        existing = null;
                    }
                    if (existing != null) {
                        // Replace the erased piece in place with its remaining fragments
                        ArrayList replacements = existing.getReplacements();
                        int replIdx = -1;
                        for (int i = 0; i < replacements.size(); i++) {
                            if (replacements.get(i) == item) {
                                replIdx = i;
                                break;
                            }
                        }
                        if (replIdx >= 0) {
                            replacements.remove(replIdx);
                            // The fragment's slot is replaced by its own remaining pieces at the
                            // same position, so the replacements keep their order. If the fragment
                            // is cut into A and B, the list [X, fragment, Y] becomes [X, A, B, Y].
                            replacements.addAll(replIdx, pieces);
                        }
                        itemToPosition.remove(item);
                        for (Object piece : pieces) {
                            // New pieces map to the Splice's own item, so erasing them later finds
                            // the same Splice.
                            itemToPosition.put(piece, existing.getItem());
                        }
                    } else {
                        // A first cut of an item gets a new Splice over a copy of the pieces; the
                        // in-place edits above then change only that copy.
                        Splice splice = new Splice(liftIndex, item, new ArrayList<>(pieces));
                        session.getList().add(splice);
                        itemToIndex.put(item, splice);
                        for (Object piece : pieces) {
                            itemToPosition.put(piece, item);
                        }
                    }

                    dirty = dirty != null ? dirty.union(oldBounds) : oldBounds;
                }
            }
        }

        this.invalidateSink.invoke();
    }

    /**
     * Handles the first pointer of a gesture. The touchFilter callback can reject the press and
     * leave the state IDLE. Otherwise the press is classified by tool type, stylus buttons and
     * selection geometry, an effective tool is chosen, any long-press or pen-hold timers are
     * armed, and the matching interaction starts.
     */
    public final void onPointerDown(MotionEvent e) {
        this.inertiaActive = false;
        Double downX = (double) e.getX(0);
        Double downY = (double) e.getY(0);
        if ((Boolean) this.touchFilter.accept(downX, downY)) {
            this.interactionState = InteractionState.IDLE;
            return;
        }
        this.activePointerId = e.getPointerId(0);
        // Tool type 2 is MotionEvent.TOOL_TYPE_STYLUS. Only a stylus supplies real pressure; other
        // pointers use 1.0.
        this.stylusActive = e.getToolType(0) == 2;
        double x = e.getX(0);
        double y = e.getY(0);
        int toolType = e.getToolType(0);
        // 0x66: secondary, tertiary and both stylus buttons
        boolean stylusButton = e.getToolType(0) == 2 && ((e.getButtonState() & 0x66) != 0 || this.stylusState.isButtonHeld());
        Point2 world = this.viewport.toWorld(new Point2(x, y));
        SelectionModel canvasSelection = (SelectionModel) this.documentHolder.invoke();
        // edgeTouch is true when a non-empty selection's rotation handle or a resize handle lies
        // within 22/scale world units of the press, or the box contains it. The rotation handle
        // sits halfHeight + 34/scale above the center along the box's rotated y axis. With angle
        // 0, center (100,100), halfHeight 20 and scale 1 it is at (100,46).
        boolean edgeTouch = false;
        if (canvasSelection != null && !canvasSelection.getItems().isEmpty()) {
            double scale = this.viewport.getScale();
            double grabRadius = 22.0 / scale;
            double handleOffset = 34.0 / scale;
            OrientedBox box = canvasSelection.getCurrentBox();
            Point2 rotHandle;
            if (box != null) {
                double offset = -box.getHalfHeight() - handleOffset;
                double angle = box.getAngle();
                double cos = Math.cos(angle);
                double sin = Math.sin(angle);
                Point2 center = box.getCenter();
                rotHandle = new Point2(0.0 * cos + center.getX() - offset * sin, offset * cos + (sin * 0.0 + center.getY()));
            } else {
                rotHandle = null;
            }
            if (rotHandle == null || !(world.distanceTo(rotHandle) <= grabRadius)) {
                OrientedBox handleBox = canvasSelection.getCurrentBox();
                if (ResizeUtils.findHandleNear(handleBox != null ? ResizeUtils.getHandlePositions(handleBox) : CollectionsKt.emptyList(), world, grabRadius) == null) {
                    OrientedBox bodyBox = canvasSelection.getCurrentBox();
                    edgeTouch = bodyBox != null && bodyBox.contains(world);
                } else {
                    edgeTouch = true;
                }
            } else {
                edgeTouch = true;
            }
        }

        // The first matching rule wins. Type 4 (TOOL_TYPE_ERASER) forces the eraser. A stylus
        // button uses previousTool. A non-finger on the selection with a stroke or shape tool
        // selects. A finger with finger-pan off and a tool that pans by finger selects on the
        // selection and pans elsewhere. Otherwise currentTool is used.
        Tool useTool;
        if (toolType == 4) {
            useTool = Tool.ERASER;
        } else if (stylusButton && this.previousTool != null) {
            useTool = this.previousTool;
        } else if (edgeTouch && (this.currentTool.isStroke() || this.currentTool == Tool.SHAPE) && toolType != 1) {
            useTool = Tool.SELECT;
        } else if (toolType == 1 && !this.fingerPanEnabled && this.currentTool.getFingerPansWhenOff() && edgeTouch) {
            useTool = Tool.SELECT;
        } else if (toolType == 1 && !this.fingerPanEnabled && this.currentTool.getFingerPansWhenOff()) {
            useTool = Tool.PAN;
        } else {
            useTool = this.currentTool;
        }

        // A press away from the selection with a tool other than select or lasso deselects. For a
        // pan the deselect is deferred to ACTION_UP so that a drag keeps the selection; every
        // other tool clears it now.
        this.pendingDeselect = false;
        if (!edgeTouch && useTool != Tool.SELECT && useTool != Tool.LASSO) {
            if (useTool == Tool.PAN) {
                SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                this.pendingDeselect = sel != null && !sel.getItems().isEmpty();
            } else {
                this.clearSelection();
            }
        }

        Point2 anchor = new Point2(x, y);
        boolean isFinger = toolType == 1;
        // Any earlier long-press is cancelled first, so at most one is pending.
        this.cancelHold();
        // Only a finger press outside the selection arms the long press. It is armed when the
        // press hits nothing, hits a selected item, or the current tool is a stroke tool, PAN,
        // SELECT, LASSO or SHAPE.
        if (isFinger && !edgeTouch) {
            CanvasItem hitOnPress = this.hitTest(this.viewport.toWorld(anchor));
            boolean allowLongPress = this.currentTool.isStroke() || this.currentTool == Tool.PAN || this.currentTool == Tool.SELECT || this.currentTool == Tool.LASSO || this.currentTool == Tool.SHAPE;
            CanvasItem selectable = hitOnPress != null && hitOnPress.isSelected() ? hitOnPress : null;
            this.pressedSelectable = selectable;
            if (hitOnPress == null || selectable != null || allowLongPress) {
                this.pressedElement = hitOnPress == null || hitOnPress.isSelected() ? null : hitOnPress;
                this.pressPoint = anchor;
                this.longPressTask = new DrawFinishTask(this, 1);
                this.mainHandler.postDelayed(this.longPressTask, 450L);
            }
        }

        // Starts an ink stroke for any stroke tool. The first sample is added at the press point,
        // the stroke is handed to strokeSink for live drawing, and the method returns before the
        // eraser, shape, select and pan branches.
        if (useTool.isStroke()) {
            ToolConfig config = (ToolConfig) this.toolStyles.invoke(useTool);
            double scale = this.viewport.getScale();
            if (!config.getScale()) {
                // A tool that does not scale with zoom has its width and dash length and gap
                // divided by the scale. A 4-pixel pen at scale 2 therefore gets 2 world units and
                // still draws 4 pixels wide.
                config = ToolConfig.copyWith(config, config.getBaseWidth() / scale, false, 0.0, 0.0, null, 0.0, false, 0.0, config.getDashLength() / scale, config.getDashGap() / scale, null, false, false, false, true, 0.0, null, 0.0, false, 1014270);
            }

            boolean lineShear = useTool == Tool.HIGHLIGHTER && config.getStraightLine();
            double penWidth = ((Number) this.penWidthSource.invoke()).doubleValue();
            // penWidth is floored at 1e-9 before dividing. Scale 2 with penWidth 4 gives 0.5.
            double previewWorldWidth = scale / (penWidth < 1.0E-9 ? 1.0E-9 : penWidth);
            double minStep = 1.0;
            // minStep is 1/scale only when the scale is finite, positive and at least 1; otherwise
            // it stays 1.0. Scale 2 gives 0.5 and scale 0.5 gives 1.0.
            if (Math.abs(scale) <= Double.MAX_VALUE && scale > 0.0 && 1.0 / scale <= 1.0) {
                minStep = 1.0 / scale;
            }

            InkStroke stroke = new InkStroke(useTool, config, previewWorldWidth, lineShear, minStep, 4);
            stroke.setFinished(false);
            this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.FALSE);
            this.strokeStartTime = e.getEventTime();
            Point2 start = this.viewport.toWorld(new Point2(x, y));
            double pressure = this.stylusActive ? e.getPressure(0) : 1.0;
            stroke.appendSample(new Sample(start.getX(), start.getY(), pressure));
            this.activeStroke = stroke;
            this.interactionState = InteractionState.DRAW;
            // The pen-hold timer is armed only when shapeStyleSource is true, the tool is a stroke
            // tool other than the highlighter, the stroke is not a straight line, and penOnlyDraw
            // is off.
            this.holdPending = (Boolean) this.shapeStyleSource.invoke() && useTool.isStroke() && useTool != Tool.HIGHLIGHTER && !lineShear && !this.penOnlyDraw;
            if (this.holdPending) {
                Point2 anchorScreen = new Point2(x, y);
                DrawFinishTask pending = this.penHoldTask;
                if (pending != null) {
                    // Any earlier hold task is removed before a new one is posted, so at most one
                    // is pending.
                    this.mainHandler.removeCallbacks(pending);
                }

                this.holdAnchor = anchorScreen;
                this.penHoldTask = new DrawFinishTask(this, 0);
                this.mainHandler.postDelayed(this.penHoldTask, 500L);
            }

            this.strokeSink.invoke(stroke);
            this.invalidateSink.invoke();
            return;
        }

        if (useTool == Tool.ERASER) {
            // The session is created before the first eraseAt, so a tap without movement still
            // erases at the press point.
            this.eraseSession = (ItemIndex) this.eraseSessionFactory.invoke();
            this.interactionState = InteractionState.ERASE;
            this.eraseAt(x, y);
            return;
        }

        if (useTool == Tool.SHAPE) {
            ShapeConfig sc = (ShapeConfig) this.shapeStyleHolder.invoke();
            Point2 s = this.viewport.toWorld(new Point2(x, y));
            Color2 color = (Color2) this.shapeRefHolder.invoke();
            // Only a closed shape with fill enabled gets a fill, using the stroke color with the
            // configured fill alpha.
            Color2 fillColor = sc.getFill() && sc.getShape().isClosed() ? color.withAlpha(sc.getFillAlpha()) : null;
            // Start and end both begin at the press point; SHAPE moves then update only the end.
            this.activeShape = new ShapeElement(sc.getShape(), s, s, color, sc.getStrokeWidth() * 0.675, fillColor, sc.getNeon(), sc.getNeonStrength(), null, sc.getDashed(), sc.getDashLength(), sc.getDashGap(), 256);
            this.interactionState = InteractionState.SHAPE;
            this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.FALSE);
            this.shapeSinkStore.invoke(this.activeShape);
            this.invalidateSink.invoke();
            return;
        }

        // A grab on a handle or inside the box is handled by tryGrabHandle. Otherwise an
        // unselected item under the press is selected and dragged at once. If no item is hit, the
        // selection is emptied and a zero-size band starts at the press point.
        if (useTool == Tool.SELECT) {
            SelectionModel selection = (SelectionModel) this.documentHolder.invoke();
            if (selection != null) {
                Point2 worldAtAnchor = this.viewport.toWorld(new Point2(x, y));
                this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.FALSE);
                if (!this.tryGrabHandle(selection, worldAtAnchor)) {
                    CanvasItem hit = this.hitTest(worldAtAnchor);
                    if (hit == null || hit.isSelected()) {
                        hit = null;
                    }

                    if (hit != null) {
                        boolean alreadySelected = false;
                        for (Object item : selection.getItems()) {
                            if (item == hit) {
                                alreadySelected = true;
                                break;
                            }
                        }
                        if (!alreadySelected) {
                            selection.select(CollectionsKt.listOf(hit));
                        }

                        this.beginMove(selection, worldAtAnchor);
                        this.undoInvalidator.invoke();
                        return;
                    }

                    List emptyList = CollectionsKt.emptyList();
                    selection.setItems(emptyList);
                    selection.setCurrentBox(null);
                    selection.setSnapshots(emptyList);
                    selection.setOriginalBox(null);
                    selection.setExtra(null);
                    this.panStartPoint = worldAtAnchor;
                    this.bandRect = new Rect2(worldAtAnchor.getX(), worldAtAnchor.getY(), 0.0, 0.0);
                    this.interactionState = InteractionState.BAND;
                    this.undoInvalidator.invoke();
                }
            }
        } else if (useTool == Tool.LASSO) {
            SelectionModel selection = (SelectionModel) this.documentHolder.invoke();
            if (selection != null) {
                Point2 worldAtAnchor = this.viewport.toWorld(new Point2(x, y));
                this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.FALSE);
                if (!this.tryGrabHandle(selection, worldAtAnchor)) {
                    List emptyList = CollectionsKt.emptyList();
                    selection.setItems(emptyList);
                    selection.setCurrentBox(null);
                    selection.setSnapshots(emptyList);
                    selection.setOriginalBox(null);
                    selection.setExtra(null);
                    this.lassoPoints.clear();
                    this.lassoPoints.add(worldAtAnchor);
                    this.interactionState = InteractionState.LASSO;
                    this.undoInvalidator.invoke();
                }
            }
        } else {
            // Every remaining tool, PAN included, pans the viewport. The velocity baseline is
            // reset so the first move measures only its own motion.
            boolean pan = stylusButton && this.previousTool == Tool.PAN;
            this.interactionState = InteractionState.PAN;
            this.panAnchor = new Point2(x, y);
            this.pinchPanFlag = pan;
            this.gestureFlagSetter.accept(Boolean.TRUE, Boolean.TRUE);
            this.inertiaActive = false;
            this.panLastPoint = new Point2(x, y);
            // nanoTime divided by one million gives milliseconds, the unit updateVelocity expects.
            this.lastFrameNanos = System.nanoTime() / 1000000L;
            this.panVelocity = Point2.ZERO;
        }
    }

    /**
     * Returns the topmost item whose contains2 accepts the exact world point, or null. The
     * 12/scale radius, 12 screen pixels, only widens the index query, so whether an item counts as
     * hit is decided by contains2 alone.
     */
    public final CanvasItem hitTest(Point2 worldPt) {
        double worldRadius = 12.0 / this.viewport.getScale();
        Rect2 searchRect = new Rect2(worldPt.getX() - worldRadius, worldPt.getY() - worldRadius, worldRadius * 2, worldRadius * 2);
        List items = (List) this.hitTestIndex.invoke(searchRect);
        // Topmost item first
        ListIterator iterator = items.listIterator(items.size());
        while (iterator.hasPrevious()) {
            CanvasItem item = (CanvasItem) iterator.previous();
            if (item.contains2(worldPt)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Dispatches on the masked action. DOWN starts a gesture, MOVE advances the current state, UP
     * commits it, CANCEL discards what can be discarded, and POINTER_DOWN and POINTER_UP switch
     * between pan and pinch. Every state change goes through interactionState.
     */
    public final void onTouchEvent(MotionEvent e) {
        List emptyList = CollectionsKt.emptyList();
        int actionMasked = e.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                this.onPointerDown(e);
                return;
            case MotionEvent.ACTION_UP: {
                this.cancelHold();
                // Fling eligibility is computed before the state is reset below. It needs a pan
                // that really moved the viewport and was not started by a stylus button, or a
                // pinch not locked in mode "none".
                boolean flingEligible = this.interactionState == InteractionState.PAN && (!this.pinchLocked || Intrinsics.areEqual(this.pinchMode, "single")) && !this.pinchPanFlag
                        || this.interactionState == InteractionState.PINCH && (!this.pinchLocked || !Intrinsics.areEqual(this.pinchMode, "none"));
                if (this.interactionState == InteractionState.PAN && this.pendingDeselect) {
                    double upX = e.getX(0);
                    double upY = e.getY(0);
                    Point2 o = this.panAnchor;
                    // A tap without dragging clears the selection
                    if (Math.hypot(upX - o.getX(), upY - o.getY()) <= 12.0) {
                        this.clearSelection();
                    }
                }

                this.pendingDeselect = false;
                if (this.interactionState == InteractionState.DRAW) {
                    DrawFinishTask holdTask = this.penHoldTask;
                    if (holdTask != null) {
                        this.mainHandler.removeCallbacks(holdTask);
                    }

                    this.penHoldTask = null;
                    this.holdPending = false;
                    // findPointerIndex returns -1 when the pointer is no longer in the event; the
                    // first pointer is then used instead.
                    int idx = e.findPointerIndex(this.activePointerId);
                    if (idx < 0) {
                        idx = 0;
                    }

                    this.addStrokeSample(e.getX(idx), e.getY(idx), this.stylusActive ? e.getPressure(idx) : 1.0, e.getEventTime(), true);
                    InkStroke endStroke = this.activeStroke;
                    this.activeStroke = null;
                    // A stroke with no samples is dropped and the preview cleared through
                    // strokeSink(null). A non-empty one is finished, simplified or compacted, and
                    // passed to eraseSink.
                    if (endStroke != null && endStroke.getData().getCount() != 0) {
                        endStroke.setFinished(true);
                        simplify: {
                            if (!endStroke.getRaw()) {
                                // The tolerance is min(0.2/scale, 0.2) world units: 0.05 at scale
                                // 4, and 0.2 at scale 0.5 where 0.4 would exceed the cap. Raw
                                // strokes skip simplification.
                                double tolerance = 0.2 / this.viewport.getScale();
                                if (tolerance > 0.2) {
                                    tolerance = 0.2;
                                }

                                List simplified = GraphicsUtils.simplifyPath(endStroke.getState(), endStroke.getProfile().getWidths(), tolerance, endStroke.getSmoothing(), endStroke.getConfig().getDirectionStrength());
                                // Samples are replaced and the stroke rebuilt only when
                                // simplification removed points; otherwise control falls through
                                // to compaction.
                                if (simplified.size() != endStroke.getData().getCount()) {
                                    endStroke.replaceSamples(simplified);
                                    endStroke.rebuild();
                                    break simplify;
                                }
                            }
                            // Drop unused buffer capacity
                            StrokeData data = endStroke.getData();
                            if (data.getBuffer().length != data.getCount()) {
                                endStroke.setData(data.compact());
                            }
                        }

                        this.eraseSink.invoke(endStroke);
                    } else {
                        this.strokeSink.invoke(null);
                    }
                }

                if (this.interactionState == InteractionState.ERASE) {
                    this.endErase();
                }

                if (this.interactionState == InteractionState.SHAPE) {
                    ShapeElement shape = this.activeShape;
                    this.activeShape = null;
                    this.shapeSinkStore.invoke(null);
                    // Shapes whose endpoints are 3 world units or less apart are dropped, so a tap
                    // does not leave a degenerate shape. The preview is cleared either way.
                    if (shape != null && shape.getStart().distanceTo(shape.getEnd()) > 3.0) {
                        this.shapeCommitSink.invoke(shape);
                    }

                    this.invalidateSink.invoke();
                }

                switch (this.interactionState) {
                    case BAND: {
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        Rect2 band = this.bandRect;
                        this.bandRect = null;
                        // A band needs some width or height. Candidates come from the index and
                        // are kept when unselected and their bounds overlap the band.
                        if (sel != null && band != null && (band.getWidth() > 1.0E-6 || band.getHeight() > 1.0E-6)) {
                            List candidates = (List) this.hitTestIndex.invoke(band);
                            ArrayList picked = new ArrayList<>();
                            for (Object element : candidates) {
                                CanvasItem item = (CanvasItem) element;
                                if (!item.isSelected() && item.getBounds().overlaps(band)) {
                                    picked.add(element);
                                }
                            }
                            sel.select(picked);
                        }

                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        break;
                    }
                    case LASSO: {
                        ArrayList points = this.lassoPoints;
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        // At least three points are needed to form a polygon. Items are queried by
                        // the lasso's bounding box and kept when their center is inside the
                        // polygon. The polygon is a copy, so the points.clear below cannot affect
                        // it.
                        if (sel != null && points.size() >= 3) {
                            Rect2 lassoBounds = GraphicsUtils.computeBounds(points);
                            List candidates = (List) this.hitTestIndex.invoke(lassoBounds);
                            List polygon = CollectionsKt.toList(points);
                            List picked = emptyList;
                            if (polygon.size() >= 3) {
                                ArrayList inside = new ArrayList<>();
                                picked = inside;
                                for (Object element : candidates) {
                                    CanvasItem item = (CanvasItem) element;
                                    if (!item.isSelected() && MathUtils.containsCenter(polygon, item.getCenter())) {
                                        inside.add(element);
                                    }
                                }
                            }
                            sel.select(picked);
                        }

                        points.clear();
                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        break;
                    }
                    // During the drag only the preview transform moved. Each item's snapshot is
                    // restored by index, which needs at least as many snapshots as items, and the
                    // full delta is applied once. The box follows the original box. After that the
                    // preview is cleared and an update carrying the delta goes to
                    // selectionRefresher.
                    case MOVE: {
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        if (sel == null) {
                            break;
                        }
                        Point2 delta = this.moveDelta;
                        double dx = delta.getX();
                        double dy = delta.getY();
                        int count = sel.getItems().size();
                        for (int i = 0; i < count; i++) {
                            ((CanvasItem) sel.getItems().get(i)).restoreSnapshot((SnapTarget) sel.getSnapshots().get(i));
                        }

                        for (Object element : sel.getItems()) {
                            ((CanvasItem) element).translate(dx, dy);
                        }

                        OrientedBox original = sel.getOriginalBox();
                        if (original != null) {
                            sel.setCurrentBox(original.translate(dx, dy));
                        }

                        sel.getDocument().refreshItems(sel.getItems());
                        this.selectionApplier.accept(emptyList, LiftTransform.IDENTITY);
                        Point2 finalDelta = this.moveDelta;
                        this.selectionRefresher.invoke(sel.buildUpdate(finalDelta.getX(), finalDelta.getY(), true));
                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        break;
                    }
                    // lastPointer holds the last move position, or the press point from
                    // refreshSelection when there were no moves. In the preview mode the final
                    // resize or rotate is applied from that point before the preview is cleared;
                    // otherwise the moves already edited the items.
                    case RESIZE:
                    case ROTATE: {
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        if (sel == null) {
                            break;
                        }
                        HandleDirection handle = this.resizeHandle;
                        boolean wasResizing = handle != null;
                        this.resizeHandle = null;
                        if (this.selectionDragging) {
                            if (handle != null) {
                                sel.resizeTo(handle, this.lastPointer);
                            } else {
                                sel.rotateTo(this.lastPointer);
                            }

                            this.selectionApplier.accept(emptyList, LiftTransform.IDENTITY);
                            this.selectionDragging = false;
                        }

                        this.selectionRefresher.invoke(sel.buildUpdate(0.0, 0.0, false));
                        OrientedBox currentBox = sel.getCurrentBox();
                        // The angle is read after the final resize. An unrotated box, with angle
                        // under 1e-9, is replaced by the union of the items' bounds, or by null
                        // when the selection is empty.
                        boolean wasAxisAligned = currentBox != null && Math.abs(currentBox.getAngle()) < 1.0E-9;
                        // An unrotated resize snaps the box to the items' new bounds
                        if (wasResizing && wasAxisAligned) {
                            Rect2 bounds = null;
                            for (Object element : sel.getItems()) {
                                Rect2 b = ((CanvasItem) element).getBounds();
                                if (bounds != null) {
                                    b = bounds.union(b);
                                }
                                bounds = b;
                            }
                            sel.setCurrentBox(bounds != null ? new OrientedBox(bounds.center(), bounds.getWidth() / 2.0, bounds.getHeight() / 2.0, 0.0) : null);
                        }

                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        break;
                    }
                    default:
                        break;
                }

                // The state returns to IDLE before any fling starts. A fling needs a smoothed
                // speed of at least 120 screen pixels per second, and frameCallback then continues
                // from that velocity.
                this.interactionState = InteractionState.IDLE;
                this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.TRUE);
                if (flingEligible) {
                    Point2 velocity = this.panVelocity;
                    if (!(velocity.length() < 120.0)) {
                        this.gestureFlagSetter.accept(Boolean.TRUE, Boolean.TRUE);
                        this.inertiaVelocity = velocity;
                        this.inertiaActive = true;
                        this.inertiaStartNanos = System.nanoTime() / 1000000L;
                        this.choreographer.postFrameCallback(this.frameCallback);
                    }
                }

                this.frameSink.invoke();
                this.undoInvalidator.invoke();
                this.invalidateSink.invoke();
                return;
            }
            case MotionEvent.ACTION_MOVE: {
                // A long press is cancelled once the first pointer drifts more than 6 screen
                // pixels from the press.
                if (this.longPressTask != null) {
                    double mx = e.getX(0);
                    double my = e.getY(0);
                    Point2 o = this.pressPoint;
                    if (Math.hypot(mx - o.getX(), my - o.getY()) > 6.0) {
                        this.cancelHold();
                    }
                }

                switch (this.interactionState) {
                    case IDLE:
                        break;
                    // Velocity is updated even when the pan is locked, so a later fling check sees
                    // real motion. A screen move is divided by scale: 10 pixels at scale 2 shift
                    // the offset by 5 world units, and the offset moves opposite to the finger.
                    case PAN: {
                        double px = e.getX(0);
                        double py = e.getY(0);
                        this.updateVelocity(px, py);
                        if (!this.pinchLocked || Intrinsics.areEqual(this.pinchMode, "single")) {
                            Point2 last = this.panLastPoint;
                            double dx = px - last.getX();
                            double dy = py - last.getY();
                            double scale = this.viewport.getScale();
                            this.viewport.setOffsetX(this.viewport.getOffsetX() - dx / scale);
                            this.viewport.setOffsetY(this.viewport.getOffsetY() - dy / scale);
                        }

                        this.panLastPoint = new Point2(px, py);
                        this.frameSink.invoke();
                        this.invalidateSink.invoke();
                        break;
                    }
                    // Scale is span / startSpan * startScale: fingers spreading from 200 to 300
                    // pixels at scale 1 give 1.5. The offset is then set to center - mid/scale.
                    // With center (100,100), midpoint (300,200) and scale 2 that gives (-50,0),
                    // keeping the pinch's world point under the fingers.
                    case PINCH: {
                        if (e.getPointerCount() < 2) {
                            break;
                        }

                        double x0 = e.getX(0);
                        double y0 = e.getY(0);
                        double x1 = e.getX(1);
                        double y1 = e.getY(1);
                        double span = Math.hypot(x0 - x1, y0 - y1);
                        // Fingers closer than 0.001 pixels would give a scale near zero, so that
                        // event is ignored.
                        if (span < 0.001) {
                            break;
                        }

                        double midX = (x0 + x1) * 0.5;
                        double midY = (y0 + y1) * 0.5;
                        Point2 midScreen = new Point2(midX, midY);
                        this.updateVelocity(midX, midY);
                        double newScale;
                        if (this.pinchLocked) {
                            newScale = this.pinchStartScale;
                        } else {
                            newScale = span / this.pinchStartSpan * this.pinchStartScale;
                        }

                        this.viewport.setScale(newScale);
                        if (!this.pinchLocked || !Intrinsics.areEqual(this.pinchMode, "none")) {
                            Point2 center = this.pinchCenterWorld;
                            // Reads back the scale the viewport holds after setScale instead of
                            // reusing newScale.
                            double scale = this.viewport.getScale();
                            this.viewport.setOffsetX(center.getX() - midX / scale);
                            this.viewport.setOffsetY(center.getY() - midY / scale);
                        }

                        this.panLastPoint = midScreen;
                        this.frameSink.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    // Batched historical samples are added before the current one, oldest first,
                    // so quick strokes keep their shape. All use the gesture's own pointer, and a
                    // move without that pointer is ignored.
                    case DRAW: {
                        int idx = e.findPointerIndex(this.activePointerId);
                        if (idx < 0) {
                            break;
                        }

                        int historySize = e.getHistorySize();
                        for (int h = 0; h < historySize; h++) {
                            this.addStrokeSample(e.getHistoricalX(idx, h), e.getHistoricalY(idx, h),
                                    this.stylusActive ? e.getHistoricalPressure(idx, h) : 1.0,
                                    e.getHistoricalEventTime(h), false);
                        }

                        this.addStrokeSample(e.getX(idx), e.getY(idx), this.stylusActive ? e.getPressure(idx) : 1.0, e.getEventTime(), false);
                        this.strokeSink.invoke(this.activeStroke);
                        if (this.holdPending) {
                            Point2 pos = new Point2(e.getX(idx), e.getY(idx));
                            // Restart the hold timer once the pen moves noticeably
                            if (pos.distanceTo(this.holdAnchor) > 4.0) {
                                DrawFinishTask pending = this.penHoldTask;
                                if (pending != null) {
                                    this.mainHandler.removeCallbacks(pending);
                                }

                                this.holdAnchor = pos;
                                this.penHoldTask = new DrawFinishTask(this, 0);
                                this.mainHandler.postDelayed(this.penHoldTask, 500L);
                            }
                        }

                        this.invalidateSink.invoke();
                        return;
                    }
                    case ERASE: {
                        int idx = e.findPointerIndex(this.activePointerId);
                        if (idx < 0) {
                            break;
                        }

                        // Every historical position is erased too, so a fast swipe leaves no gaps
                        // between event positions.
                        int historySize = e.getHistorySize();
                        for (int h = 0; h < historySize; h++) {
                            this.eraseAt(e.getHistoricalX(idx, h), e.getHistoricalY(idx, h));
                        }

                        this.eraseAt(e.getX(idx), e.getY(idx));
                        return;
                    }
                    case SHAPE: {
                        double rawX = e.getX(0);
                        double rawY = e.getY(0);
                        ShapeElement shape = this.activeShape;
                        if (shape == null) {
                            break;
                        }

                        Point2 w = this.viewport.toWorld(new Point2(rawX, rawY));
                        double wy = w.getY();
                        double wx = w.getX();
                        // Line-like shapes snap to horizontal or vertical within 4 degrees. With
                        // dx 100 and dy 5 the angle is about 2.9 degrees, so the end keeps the
                        // start's y. The zero-length case is skipped because atan2 gives no useful
                        // direction.
                        if (shape.getKind().isEndpointShape()) {
                            // Snap nearly horizontal or vertical lines
                            Point2 start = shape.getStart();
                            double dx = wx - start.getX();
                            double dy = wy - start.getY();
                            if (dx != 0.0 || dy != 0.0) {
                                double snap = Math.toRadians(4.0);
                                double angle = Math.atan2(Math.abs(dy), Math.abs(dx));
                                if (angle <= snap) {
                                    w = new Point2(wx, start.getY());
                                } else if (angle >= 1.5707963267948966 - snap) {
                                    w = new Point2(start.getX(), wy);
                                }
                            }
                        } else if (shape.getKind() == ShapeKind.CIRCLE) {
                            // Keep the circle's bounding box square
                            Point2 start = shape.getStart();
                            double r = Math.max(Math.abs(wx - start.getX()), Math.abs(wy - start.getY()));
                            double sx = wx >= start.getX() ? 1.0 : -1.0;
                            double sy = wy >= start.getY() ? 1.0 : -1.0;
                            w = new Point2(sx * r + start.getX(), sy * r + start.getY());
                        }

                        shape.setEnd(w);
                        this.shapeSinkStore.invoke(shape);
                        this.invalidateSink.invoke();
                        return;
                    }
                    case BAND: {
                        Point2 worldPoint = this.viewport.toWorld(new Point2(e.getX(0), e.getY(0)));
                        Point2 a = this.panStartPoint;
                        double aX = a.getX();
                        double aY = a.getY();
                        double bX = worldPoint.getX();
                        double bY = worldPoint.getY();
                        // The rectangle is normalized with min corner and absolute size, so
                        // dragging in any direction gives a valid band.
                        this.bandRect = new Rect2(Math.min(aX, bX), Math.min(aY, bY), Math.abs(bX - aX), Math.abs(bY - aY));
                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    case LASSO: {
                        Point2 lassoPoint = this.viewport.toWorld(new Point2(e.getX(0), e.getY(0)));
                        Point2 last = (Point2) CollectionsKt.lastOrNull(this.lassoPoints);
                        // World distance times scale is screen distance, so points closer than 3
                        // screen pixels are skipped.
                        if (last == null || last.distanceTo(lassoPoint) * this.viewport.getScale() >= 3.0) {
                            this.lassoPoints.add(lassoPoint);
                        }

                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    case MOVE: {
                        double mx = e.getX(0);
                        double my = e.getY(0);
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        if (sel == null) {
                            break;
                        }

                        Point2 mw = this.viewport.toWorld(new Point2(mx, my));
                        Point2 start = this.moveStartPoint;
                        // The delta is measured from the gesture start, not the last move, so each
                        // move sets an absolute offset and rounding does not build up.
                        double dx = mw.getX() - start.getX();
                        double dy = mw.getY() - start.getY();
                        this.moveDelta = new Point2(dx, dy);
                        OrientedBox original = sel.getOriginalBox();
                        if (original != null) {
                            sel.setCurrentBox(original.translate(dx, dy));
                        }

                        Point2 delta = this.moveDelta;
                        this.selectionApplier.accept(sel.getItems(), new LiftTransform(delta.getX(), delta.getY(), 124));
                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    case RESIZE: {
                        double mx = e.getX(0);
                        double my = e.getY(0);
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        if (sel == null) {
                            break;
                        }

                        // A RESIZE state without a handle ignores the move.
                        HandleDirection handle = this.resizeHandle;
                        if (handle == null) {
                            break;
                        }

                        Point2 wc = this.viewport.toWorld(new Point2(mx, my));
                        this.lastPointer = wc;
                        if (this.selectionDragging) {
                            OrientedBox original = sel.getOriginalBox();
                            Transform liveT;
                            if (original == null) {
                                liveT = null;
                            } else {
                                // computeResize works from originalBox, not the current box, so
                                // each move describes the whole resize since the press.
                                ObbResize resize = ResizeUtils.computeResize(original, handle, wc);
                                sel.setCurrentBox(resize.obb);
                                liveT = resize.transform;
                            }

                            if (liveT == null) {
                                break;
                            }

                            OrientedBox pivotBox = sel.getOriginalBox();
                            Point2 center = pivotBox != null ? pivotBox.getCenter() : null;
                            Point2 pivot = Point2.ZERO;
                            if (center != null) {
                                pivot = center;
                            }

                            Point2 applied = liveT.apply(pivot);
                            // The preview transform is the linear part of liveT around the
                            // original box's center, plus translation liveT(pivot) - pivot. A null
                            // box leaves the move without a repaint.
                            this.selectionApplier.accept(sel.getItems(), new LiftTransform(applied.getX() - pivot.getX(), applied.getY() - pivot.getY(), pivot, liveT.getM00(), liveT.getM01(), liveT.getM10(), liveT.getM11()));
                        } else {
                            sel.resizeTo(handle, wc);
                        }

                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    case ROTATE: {
                        double rx = e.getX(0);
                        double ry = e.getY(0);
                        SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                        if (sel == null) {
                            break;
                        }

                        Point2 rotWorld = this.viewport.toWorld(new Point2(rx, ry));
                        this.lastPointer = rotWorld;
                        if (this.selectionDragging) {
                            OrientedBox originalBox = sel.getOriginalBox();
                            double deltaAngle;
                            if (originalBox == null) {
                                deltaAngle = 0.0;
                            } else {
                                // The box keeps its original center and size, and only its angle
                                // grows by deltaAngle. The preview rotates by the same angle
                                // around the original center.
                                deltaAngle = sel.angleTo(originalBox, rotWorld);
                                sel.setCurrentBox(OrientedBox.copyWith(originalBox, null, originalBox.getAngle() + deltaAngle, 7));
                            }

                            OrientedBox pivotBox = sel.getOriginalBox();
                            Point2 center = pivotBox != null ? pivotBox.getCenter() : null;
                            Point2 pivot = center == null ? Point2.ZERO : center;
                            double cos = Math.cos(deltaAngle);
                            double sin = Math.sin(deltaAngle);
                            this.selectionApplier.accept(sel.getItems(), new LiftTransform(0.0, 0.0, pivot, cos, sin, -sin, cos));
                        } else {
                            sel.rotateTo(rotWorld);
                        }

                        this.undoInvalidator.invoke();
                        this.invalidateSink.invoke();
                        return;
                    }
                    default:
                        throw new IllegalState(0);
                }
                return;
            }
            // Cancel commits nothing new. A stroke or shape in progress is dropped. endErase still
            // hands the session to shapeSink, so erasures already made stay. MOVE and preview
            // RESIZE/ROTATE snap the box back to the original and clear the preview; items were
            // not changed during those previews. No fling starts.
            case MotionEvent.ACTION_CANCEL: {
                this.cancelHold();
                if (this.interactionState == InteractionState.DRAW) {
                    this.activeStroke = null;
                    this.strokeSink.invoke(null);
                }

                if (this.interactionState == InteractionState.ERASE) {
                    this.endErase();
                }

                if (this.interactionState == InteractionState.SHAPE) {
                    this.activeShape = null;
                    this.shapeSinkStore.invoke(null);
                }

                if (this.interactionState == InteractionState.MOVE) {
                    SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                    if (sel != null) {
                        OrientedBox original = sel.getOriginalBox();
                        if (original != null) {
                            // translate(0,0) puts the box back at its original position.
                            sel.setCurrentBox(original.translate(0.0, 0.0));
                        }
                    }

                    this.selectionApplier.accept(emptyList, LiftTransform.IDENTITY);
                    this.undoInvalidator.invoke();
                }

                InteractionState state = this.interactionState;
                if ((state == InteractionState.ROTATE || state == InteractionState.RESIZE) && this.selectionDragging) {
                    SelectionModel sel = (SelectionModel) this.documentHolder.invoke();
                    if (sel != null) {
                        OrientedBox original = sel.getOriginalBox();
                        if (original != null) {
                            sel.setCurrentBox(original);
                        }
                    }

                    this.selectionApplier.accept(emptyList, LiftTransform.IDENTITY);
                    this.selectionDragging = false;
                    this.undoInvalidator.invoke();
                }

                this.interactionState = InteractionState.IDLE;
                this.gestureFlagSetter.accept(Boolean.FALSE, Boolean.TRUE);
                this.inertiaActive = false;
                this.invalidateSink.invoke();
                return;
            }
            // A stylus that is drawing or erasing keeps its gesture. Otherwise a second pointer
            // discards the stroke without committing it, ends erasing, and starts a pinch from the
            // first two pointers' midpoint and span.
            case MotionEvent.ACTION_POINTER_DOWN: {
                this.cancelHold();
                InteractionState state = this.interactionState;
                // A stylus that is drawing or erasing ignores extra touches
                if (state == InteractionState.DRAW && this.stylusActive) {
                    return;
                }
                if (state == InteractionState.ERASE && this.stylusActive) {
                    return;
                }
                if (e.getPointerCount() >= 2) {
                    if (this.interactionState == InteractionState.DRAW) {
                        this.activeStroke = null;
                        this.strokeSink.invoke(null);
                    }

                    if (this.interactionState == InteractionState.ERASE) {
                        this.endErase();
                    }

                    this.interactionState = InteractionState.PINCH;
                    this.gestureFlagSetter.accept(Boolean.TRUE, Boolean.TRUE);
                    double x0 = e.getX(0);
                    double y0 = e.getY(0);
                    double x1 = e.getX(1);
                    double y1 = e.getY(1);
                    double midX = (x0 + x1) * 0.5;
                    double midY = (y0 + y1) * 0.5;
                    Point2 mid = new Point2(midX, midY);
                    double span = Math.hypot(x0 - x1, y0 - y1);
                    // The span is floored at 1 pixel; the baseline scale and the world point under
                    // the midpoint are captured for PINCH.
                    this.pinchStartSpan = span < 1.0 ? 1.0 : span;
                    this.pinchStartScale = this.viewport.getScale();
                    this.pinchCenterWorld = this.viewport.toWorld(mid);
                    this.inertiaActive = false;
                    this.panLastPoint = new Point2(midX, midY);
                    this.lastFrameNanos = System.nanoTime() / 1000000L;
                    this.panVelocity = Point2.ZERO;
                }
                return;
            }
            // Lifting one of two pinch fingers keeps panning with the other. getActionIndex is the
            // lifting pointer, so the other index is used. With more pointers down, the pinch
            // simply ends in IDLE.
            case MotionEvent.ACTION_POINTER_UP: {
                if (this.interactionState == InteractionState.PINCH) {
                    if (e.getPointerCount() == 2) {
                        // Continue panning with the finger that stays down
                        int remaining = e.getActionIndex() == 0 ? 1 : 0;
                        double px = e.getX(remaining);
                        double py = e.getY(remaining);
                        this.interactionState = InteractionState.PAN;
                        this.panAnchor = new Point2(px, py);
                        this.pinchPanFlag = false;
                        this.gestureFlagSetter.accept(Boolean.TRUE, Boolean.TRUE);
                        this.inertiaActive = false;
                        this.panLastPoint = new Point2(px, py);
                        this.lastFrameNanos = System.nanoTime() / 1000000L;
                        this.panVelocity = Point2.ZERO;
                        return;
                    }
                    this.interactionState = InteractionState.IDLE;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Measures speed from the previous sample in pixels per second, with the time step floored at
     * 1 ms, then blends 60% new speed with 40% old. A 12-pixel move in 16 ms is 750 px/s; with a
     * previous 500 the result is 650.
     */
    public final void updateVelocity(double screenX, double screenY) {
        long now = System.nanoTime() / 1000000L;
        long dt = now - this.lastFrameNanos;
        double dts = (dt < 1L ? 1L : dt) / 1000.0;
        Point2 last = this.panLastPoint;
        double vx = (screenX - last.getX()) / dts;
        double vy = (screenY - last.getY()) / dts;
        Point2 previous = this.panVelocity;
        double inertiaDecay = 0.4;
        double blend = 1 - inertiaDecay;
        this.panVelocity = new Point2(vx * blend + previous.getX() * inertiaDecay, vy * blend + previous.getY() * inertiaDecay);
        this.lastFrameNanos = now;
    }

    /**
     * Tries the selection's grab targets in priority order: rotation handle, resize handles, box
     * body. It uses the same 22/scale and 34/scale geometry as onPointerDown. A hit sets the state
     * and returns true. An empty selection or a miss returns false, so the caller starts a band or
     * lasso.
     */
    public final boolean tryGrabHandle(SelectionModel selection, Point2 point) {
        if (!selection.getItems().isEmpty()) {
            double scale = this.viewport.getScale();
            double grabRadius = 22.0 / scale;
            double handleOffset = 34.0 / scale;
            OrientedBox box = selection.getCurrentBox();
            Point2 rotHandle;
            if (box != null) {
                double offset = -box.getHalfHeight() - handleOffset;
                double angle = box.getAngle();
                double cos = Math.cos(angle);
                double sin = Math.sin(angle);
                Point2 center = box.getCenter();
                rotHandle = new Point2(0.0 * cos + center.getX() - offset * sin, offset * cos + (0.0 * sin + center.getY()));
            } else {
                rotHandle = null;
            }

            if (rotHandle != null && point.distanceTo(rotHandle) <= grabRadius) {
                // Rotation needs no handle and keeps the press as the selection's anchor; resize
                // clears the anchor instead.
                this.resizeHandle = null;
                selection.setAnchor(point);
                this.refreshSelection(selection, point);
                this.interactionState = InteractionState.ROTATE;
                return true;
            }

            OrientedBox handleBox = selection.getCurrentBox();
            HandleDirection handle = ResizeUtils.findHandleNear(handleBox != null ? ResizeUtils.getHandlePositions(handleBox) : CollectionsKt.emptyList(), point, grabRadius);
            if (handle != null) {
                this.resizeHandle = handle;
                selection.setAnchor(null);
                this.refreshSelection(selection, point);
                this.interactionState = InteractionState.RESIZE;
                return true;
            }

            OrientedBox bodyBox = selection.getCurrentBox();
            if (bodyBox != null && bodyBox.contains(point)) {
                this.beginMove(selection, point);
                return true;
            }
        }
        return false;
    }
}
