/*
 * CommandBuffer bundles many small deferred operations into one Action. The header value chooses
 * the branch in call(), and markup and refs are that branch's two operands, cast to the types it
 * needs. The branches cover syncing text field state, opening links, placing selection handles,
 * visiting hash-set slots, drawing ink and vector items, searching a composition slot table,
 * scheduling frame and GL work, and toggling AI consent. The two extra constructors fix the header
 * at 2 or 8. Any throwable from call() leaves through rethrow without being wrapped.
 */
package app.ui.compose;

import F2.Pair;
import F2.UnmatchedBranchException;
import kotlin.Unit;
import app.channel.SimpleChannel;
import app.codec.AnnotationRange;
import X0.g_2;
import app.codec.TextLayout;
import app.codec.LinkTarget;
import X0.o_2;
import app.codec.RangeKey;
import app.codec.UrlTarget;
import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import G2.MutableCollections;
import app.compose.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.RecomposeTrigger;
import app.compose.ValueHolder;
import app.compose.ValueVisitor;
import java.util.concurrent.atomic.AtomicInteger;
import app.consent.AiChoice;
import app.consent.AiNetworkChoiceStore;
import L2.SuspendLambda;
import e3.CoroutineLauncher;
import e3.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.drawnode.LayoutDrawScope;
import app.drawnode.NodeUtils;
import app.events.EventForwarder;
import app.events.ForwardedEvent;
import functions.Action;
import functions.Callback;
import app.geometry.Point2;
import app.geometry.Rect2;
import app.helpers.Helpers;
import app.input.TextFieldValue;
import app.layout.LayoutSizer;
import app.list.StateList;
import app.lookup.LookupOutcome;
import app.lookup.LookupRequest;
import app.lookup.LookupResult;
import app.map.OpenHashMap;
import app.node.Coordinates;
import app.node.NodeTypes;
import app.notes.model.LessonItem;
import app.notes.model.InkStroke;
import app.notes.model.Color2;
import app.notes.model.PluginObject;
import drawing.Canvas2;
import drawing.StrokeStyle;
import c3.Regex;
import app.platform.UriOpener;
import app.position.PackedOffset;
import app.scene.CounterHolder;
import app.text.JsonParsers;
import app.selection.FieldHandleCases;
import app.render.TextFieldController;
import app.selection.ManagerHandleCases;
import app.selection.Selection;
import app.selection.SelectionGeometry;
import app.selection.SelectionManager;
import app.settings.ConsentDialogState;
import app.shape.OutlineNode;
import app.shape.ShapeNode;
import app.state.TrackedValue;
import app.state.ValueObserver;
import U2.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.render3.CanvasView;
import app.surface.FrameScheduler;
import app.surface.FrameTask;
import slots.SlotMath;
import slots.SlotReader;
import slots.SlotTable;
import app.ui.EventRunnable;
import app.ui.PlatformCompat;
import app.unit.PackedIntSize;
import app.util2.PackedSize;
import app.util.MathUtils;
import focus.FocusController;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.util.Log;
import android.view.Choreographer;
import android.view.SurfaceHolder;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommandBuffer implements Action {
    /**
     * Selects the case in call(). A value outside 0 to 28 falls through to the default branch,
     * which clears text and focus.
     */
    public final int header;
    public final Object markup;
    public final Object refs;

    public CommandBuffer(int i, Object obj, Object obj2) {
        this.header = i;
        this.markup = obj;
        this.refs = obj2;
    }

    @Override
    public final Object call() {
        // Checked exceptions (e.g. from PendingIntent.send) propagate unchanged.
        try {
            // found is used only by the slot-table search in case 16. i starts at 0 and serves as
            // the loop counter in cases 1 and 15 and as the fallback request code in case 6.
            LookupResult found = null;
            int i = 0;
            switch (this.header) {
                case 0:
                    {
                        final TextFieldValue textFieldValue = (TextFieldValue) this.markup;
                        final MutableState mutableState = (MutableState) this.refs;
                        // The stored value is replaced only when the selection range or the
                        // composition differs. A value that differs in text alone is not written
                        // here.
                        if (!RangeKey.sameRange(textFieldValue.selection, ((TextFieldValue) mutableState.getValue()).selection)
                                || !Intrinsics.areEqual(textFieldValue.composition, ((TextFieldValue) mutableState.getValue()).composition)) {
                            mutableState.setValue(textFieldValue);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        final StyledTextHolder holder = (StyledTextHolder) this.markup;
                        g_2 fallback = (g_2) this.refs;
                        if (holder != null) {
                            // The transforms run in list order on a scope seeded with the current
                            // text, so each one sees the previous one's output. With two
                            // transforms, the second receives what the first left in scope.text.
                            final StateList transforms = holder.transforms;
                            g_2 transformed;
                            if (transforms.isEmpty()) {
                                transformed = holder.text;
                            } else {
                                final TextTransformScope scope = new TextTransformScope(holder.text);
                                final int size = transforms.size();
                                for (; i < size; i++) {
                                    ((Callback) transforms.get(i)).invoke(scope);
                                }
                                transformed = scope.text;
                            }
                            // The result is written back into holder.text, so a later call starts
                            // from the already-transformed text rather than the original.
                            holder.text = transformed;
                            if (transformed != null) {
                                fallback = transformed;
                            }
                        }
                        // The fallback is returned when the holder is null or the transforms leave
                        // a null text.
                        return fallback;
                    }
                case 2:
                    {
                        final AnnotationRange range = (AnnotationRange) this.markup;
                        final UriOpener uriOpener = (UriOpener) this.refs;
                        final LinkTarget target = (LinkTarget) range.item;
                        // Only URL targets are opened. Any other link target is ignored and the
                        // branch still returns Unit.
                        if (target instanceof UrlTarget) {
                            try {
                                uriOpener.open(((UrlTarget) target).url);
                            } catch (IllegalArgumentException e) {
                                // Malformed link: ignored.
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    ((Ref.ObjectRef) this.markup).element = ((Action) this.refs).call();
                    return Unit.INSTANCE;
                case 4:
                    {
                        // The coordinates come from calling the stored Action at execution time,
                        // so they are measured when the command runs, not when it is built. The
                        // measured size is converted to a packed integer size.
                        final long mutate = Helpers.toIntSize(((LayoutSizer) this.markup).sizeOf((Coordinates) ((Action) this.refs).call()));
                        return new PackedIntSize(mutate);
                    }
                case 5:
                    {
                        final EventForwarder forwarder = (EventForwarder) this.markup;
                        final ForwardedEvent event = (ForwardedEvent) this.refs;
                        forwarder.onEvent.invoke(event);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        final Context context = (Context) this.markup;
                        final TextClassification classification = (TextClassification) this.refs;
                        final String text = classification.getText();
                        // The request code is the text's hashCode, or i (which is 0) when the
                        // classification has no text. Classifications with the same text therefore
                        // share a code.
                        final PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : i,
                                classification.getIntent(), 201326592);
                        // On SDK 34 and above, the intent is sent with basic options passed
                        // through PlatformCompat.withBackgroundActivityStart, and a
                        // CanceledException is only logged. Below 34, the plain send() can throw
                        // that checked exception, and it leaves call() through rethrow.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(PlatformCompat.withBackgroundActivityStart(ActivityOptions.makeBasic()).toBundle());
                            } catch (final PendingIntent.CanceledException ex) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + ex);
                            }
                        } else {
                            activity.send();
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        final SelectionManager selectionManager = (SelectionManager) this.markup;
                        final long packedValue = ((PackedSize) ((MutableState) this.refs).getValue()).packedValue;
                        // Without a selection, or while no handle is being dragged, the branch
                        // returns the unspecified offset constant.
                        final Selection selection = selectionManager.getSelection();
                        long offsetBits;
                        if (selection != null) {
                            final C.i0_2 handle = selectionManager.getDraggingHandle();
                            int branch;
                            if (handle == null) {
                                branch = -1;
                            } else {
                                // The handle's ordinal is mapped through ManagerHandleCases.
                                // Branch 1 positions against selection.start and branch 2 against
                                // selection.end. Branch 3 throws because the container has no
                                // cursor, and any other mapped value throws
                                // UnmatchedBranchException.
                                branch = ManagerHandleCases.BY_ORDINAL[handle.ordinal()];
                            }
                            if (branch != -1) {
                                if (branch != 1) {
                                    if (branch != 2) {
                                        if (branch != 3) {
                                            throw new UnmatchedBranchException(0);
                                        }
                                        throw new IllegalStateException("SelectionContainer does not support cursor");
                                    }
                                    offsetBits = SelectionGeometry.handlePosition(selectionManager, packedValue, selection.end);
                                } else {
                                    offsetBits = SelectionGeometry.handlePosition(selectionManager, packedValue, selection.start);
                                }
                            } else {
                                // Unspecified offset
                                offsetBits = 9205357640488583168L;
                            }
                        } else {
                            // Unspecified offset
                            offsetBits = 9205357640488583168L;
                        }
                        return new PackedOffset(offsetBits);
                    }
                case 8:
                    {
                        // The coroutine is launched through CoroutineLauncher with the block
                        // wrapped in a SuspendTask. The call returns immediately, without waiting
                        // for the block.
                        final CoroutineScope coroutineScope = (CoroutineScope) this.markup;
                        final SuspendLambda block = (SuspendLambda) this.refs;
                        final CoroutineStart start = CoroutineStart.DEFAULT;
                        CoroutineLauncher.launch(coroutineScope, null, new SuspendTask((Callback) block, null), 1);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        final TextFieldController fieldManager = (TextFieldController) this.markup;
                        final long packedValue2 = ((PackedSize) ((MutableState) this.refs).getValue()).packedValue;
                        // A position is produced only when every step below succeeds: a cursor
                        // offset exists, the transformed text is non-empty, a handle is mapped,
                        // the state, layout and text are present, and the distance check passes.
                        // Any other path falls through to the unspecified constant after the
                        // labelled block.
                        final s0.a_2 anchor = fieldManager.getCursorOffset();
                        long l;
                        resolved: {
                            if (anchor != null) {
                                final long anchorBits = anchor.a;
                                final g_2 transformedText = fieldManager.getTransformedText();
                                if (transformedText != null && transformedText.text.length() != 0) {
                                    final C.i0_2 selectionHandle = (C.i0_2) fieldManager.handleState.getValue();
                                    int branch;
                                    if (selectionHandle == null) {
                                        branch = -1;
                                    } else {
                                        branch = FieldHandleCases.BY_ORDINAL[selectionHandle.ordinal()];
                                    }
                                    if (branch != -1) {
                                        long offsetBits;
                                        // Branches 1 and 2 take the upper 32 bits of the field
                                        // value's b, and branch 3 takes the lower 32 bits. The
                                        // chosen half becomes the original-text offset.
                                        if (branch != 1 && branch != 2) {
                                            if (branch != 3) {
                                                throw new UnmatchedBranchException(0);
                                            }
                                            final long selectionBits = fieldManager.getFieldValue().b;
                                            final int bits = RangeKey.bits;
                                            offsetBits = selectionBits & 0xffffffffL;
                                        } else {
                                            final long selectionBits = fieldManager.getFieldValue().b;
                                            final int bits = RangeKey.bits;
                                            offsetBits = selectionBits >> 32;
                                        }
                                        final int offset = (int) offsetBits;
                                        final TextFieldState state = fieldManager.state;
                                        if (state != null) {
                                            final BoundsMapper mapper = state.layoutResult();
                                            if (mapper != null) {
                                                final TextFieldState state2 = fieldManager.state;
                                                if (state2 != null) {
                                                    final g_2 text = state2.textDelegate.text;
                                                    if (text != null) {
                                                        // The offset is mapped into transformed text and
                                                        // clamped to [0, text length]. An out-of-range
                                                        // mapping therefore still picks a real line.
                                                        final int clampInt = MathUtils.clampInt(fieldManager.offsetMapping.originalToTransformed(offset), 0, text.text.length());
                                                        // The x coordinate is read from the upper 32 bits of
                                                        // the anchor converted to local coordinates. It is
                                                        // then clamped to the line's horizontal span, using
                                                        // min and max because startOf may be greater than
                                                        // endOf.
                                                        final float intBitsToFloat = Float.intBitsToFloat((int) (mapper.toLocal(anchorBits) >> 32));
                                                        final TextLayout layout = mapper.layout;
                                                        final o_2 paragraphs = layout.value;
                                                        final int lineOf = paragraphs.lineForOffset(clampInt);
                                                        final float left = layout.startOf(lineOf);
                                                        final float right = layout.endOf(lineOf);
                                                        final float clampFloat = MathUtils.clampFloat(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                                        // A zero packed size skips the distance check.
                                                        // Otherwise the check uses half of the packed size's
                                                        // upper 32 bits as an int. Example: the line spans
                                                        // 10 to 90 and the anchor x is 120, so the clamped x
                                                        // is 90 and the gap is 30. With an upper half of 40
                                                        // the limit is 20 and the result is unspecified;
                                                        // with 80 the limit is 40 and the position is kept.
                                                        if (PackedSize.packedEquals(packedValue2, 0L)
                                                                || !(Math.abs(intBitsToFloat - clampFloat) > (int) (packedValue2 >> 32) / 2)) {
                                                            final float top = paragraphs.lineTop(lineOf);
                                                            // The y coordinate is the line's vertical centre. A
                                                            // line with top 100 and bottom 120 gives 110. Both
                                                            // floats are then packed with x in the upper half.
                                                            final float centerY = (paragraphs.lineBottom(lineOf) - top) / 2 + top;
                                                            l = (long) Float.floatToRawIntBits(clampFloat) << 32
                                                                    | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                            break resolved;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Unspecified offset
                            l = 9205357640488583168L;
                        }
                        return new PackedOffset(l);
                    }
                case 10:
                    {
                        final TrackedValue trackedValue = (TrackedValue) this.markup;
                        final ValueObserver observer = (ValueObserver) this.refs;
                        // Cleanup happens only when the observer's current value is no longer this
                        // tracked value. Matching entries are removed, and the handle is disposed
                        // if one exists.
                        if (!Intrinsics.areEqual(trackedValue, observer.current)) {
                            MutableCollections.removeAll(observer.entries, new Selector(13, trackedValue));
                            final DisposableEffectResult disposableHandle = observer.handle;
                            if (disposableHandle != null) {
                                disposableHandle.dispose();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        final CounterHolder counterHolder = (CounterHolder) this.markup;
                        final RecomposeTrigger trigger = (RecomposeTrigger) this.refs;
                        // The trigger fires only while the counter reads zero. Any non-zero count
                        // suppresses it.
                        if (((AtomicInteger) counterHolder.counter).get() == 0) {
                            trigger.fire();
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        final OpenHashMap set = (OpenHashMap) this.markup;
                        final ValueVisitor visitor = (ValueVisitor) this.refs;
                        final Object[] elements = set.elements;
                        final long[] control = set.control;
                        // The loop stops after the group at control.length - 2. A control array
                        // shorter than 2 has no groups to scan.
                        final int lastGroup = control.length - 2;
                        // Scan the control words; a byte below 0x80 marks a full slot.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = control[group];
                                // Only words that pass this mask test are scanned slot by slot.
                                // The others go straight to the next group.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group before the last scans 8 slots, and the last group
                                    // scans 7. When group is below lastGroup, ~(group - lastGroup)
                                    // is non-negative and the shift yields 0. When they are equal,
                                    // ~0 is -1 and the shift yields 1.
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            // Each control byte maps to one element. Group 2, slot
                                            // 3 reads elements[19].
                                            visitor.visit(elements[(group << 3) + slot]);
                                        }
                                        // The word is shifted so that its low byte describes the
                                        // next slot.
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    // Returns a Boolean that reports whether the whole CharSequence matches the
                    // regex.
                    return ((Regex) this.markup).matches((CharSequence) this.refs);
                case 14:
                    {
                        Canvas2 sceneCanvas = (Canvas2) this.markup;
                        LessonItem inkLayer = (LessonItem) this.refs;

                        // Clipping comes before the translate, so the clip uses the rect in
                        // unshifted coordinates. The scale then maps a 1000-by-1000 stroke space
                        // onto the rect: a rect 500 wide scales x by 0.5.
                        sceneCanvas.clipRect(inkLayer.rect);
                        Rect2 bounds = inkLayer.rect;
                        sceneCanvas.translate(bounds.x, bounds.y);
                        Rect2 scaleBounds = inkLayer.rect;
                        sceneCanvas.scale(scaleBounds.width / 1000.0, scaleBounds.height / 1000.0);
                        for (InkStroke stroke : (List<InkStroke>) inkLayer.annotations) {
                            stroke.draw(sceneCanvas);
                        }

                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        Canvas2 canvas = (Canvas2) this.markup;
                        PluginObject drawing = (PluginObject) this.refs;

                        canvas.translate(drawing.currentRect.x, drawing.currentRect.y);

                        double frameWidth = drawing.currentRect.width;
                        double viewBoxWidth = drawing.rect.width;
                        // The view box (drawing.rect) is fitted into currentRect. Each divisor has
                        // a floor of 0.001 to avoid division by zero. Example: a frame 200 wide
                        // over a view box 100 wide gives scaleX 2.
                        double scaleX = frameWidth / (viewBoxWidth < 0.001 ? 0.001 : viewBoxWidth);
                        double frameHeight = drawing.currentRect.height;
                        double viewBoxHeight = drawing.rect.height;
                        canvas.scale(scaleX, frameHeight / (!(viewBoxHeight < 0.001) ? viewBoxHeight : 0.001));
                        Rect2 viewBox = drawing.rect;
                        // This translate runs after the scale, so it shifts in view-box units and
                        // places the view box origin at the frame origin.
                        canvas.translate(-viewBox.x, -viewBox.y);

                        int length = drawing.geometry.length();
                        for (; i < length; i++) {
                            JSONObject itemObject = drawing.geometry.optJSONObject(i);
                            // Entries that are not JSON objects are skipped. Colour and points are
                            // parsed before the type check, whatever the type turns out to be.
                            if (itemObject != null) {
                                Color2 color = JsonParsers.readColor(itemObject.optJSONArray("rgba"));
                                List pointsList = JsonParsers.readPoints(itemObject.optJSONArray("points"));
                                String itemType = itemObject.optString("type");
                                if (itemType != null) {
                                    // The switch on hashCode only narrows the candidates. Each
                                    // case confirms the exact string with equals, and unknown
                                    // types draw nothing.
                                    switch (itemType.hashCode()) {
                                        case -1360216880:
                                            if (itemType.equals("circle")) {
                                                // The radius defaults to 1 and is clamped to [0,
                                                // 100].
                                                canvas.fillCircle(
                                                        new Point2(itemObject.optDouble("x"), itemObject.optDouble("y")),
                                                        MathUtils.clampDouble(itemObject.optDouble("radius", 1.0), 0.0, 100.0),
                                                        color
                                                );
                                            }
                                            break;
                                        case -397519558:
                                            // A polygon needs at least 3 points, and a path needs
                                            // at least one. Shorter point lists draw nothing.
                                            if (itemType.equals("polygon") && pointsList.size() >= 3) {
                                                Canvas2.fillPolygon(canvas, pointsList, color);
                                            }
                                            break;
                                        case 3433509:
                                            if (itemType.equals("path") && !pointsList.isEmpty()) {
                                                canvas.strokeOpenPath(pointsList, new StrokeStyle(
                                                        color,
                                                        MathUtils.clampDouble(itemObject.optDouble("width", 3.0), 0.1, 200.0),
                                                        false,
                                                        false,
                                                        0.0,
                                                        0.0,
                                                        0.0,
                                                        248
                                                ));
                                            }
                                            break;
                                    }
                                }
                            }
                        }

                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        final LookupRequest request = (LookupRequest) this.markup;
                        final Object target = this.refs;
                        final Composer composer = request.composer;
                        final SlotTable slots = composer.slotTable;
                        final SlotReader openReader = slots.openReader();
                        int group = 0;
                        try {
                            int nextGroup;
                            // Groups are searched in order. A group whose node is the target, or
                            // whose node is a ValueHolder wrapping the target, wins with a null
                            // slot. Otherwise the group's slots are checked the same way, and the
                            // first match stops the outer loop.
                            search: for (; group < slots.groupsSize; group = nextGroup) {
                                checkSlots: {
                                    if (openReader.isNode(group)) {
                                        final Object node = openReader.node(group);
                                        if (node != target) {
                                            ValueHolder holder;
                                            if (node instanceof ValueHolder) {
                                                holder = (ValueHolder) node;
                                            } else {
                                                holder = null;
                                            }
                                            if ((holder != null ? holder.getValue() : null) != target) {
                                                break checkSlots;
                                            }
                                        }
                                        found = new LookupResult(group, null);
                                        break;
                                    }
                                }
                                final int[] groups = openReader.groups;
                                final int dataStart = SlotMath.dataAnchor(groups, group);
                                nextGroup = group + 1;
                                // A group's slot count is the next group's data start, read from
                                // the groups array, minus this group's data anchor. The last group
                                // uses slotsSize as its end instead.
                                final int slotCount = (nextGroup < openReader.groupsSize ? groups[nextGroup * 5 + 4] : openReader.slotsSize) - dataStart;
                                int slot = 0;
                                while (slot < slotCount) {
                                    final Object value = openReader.groupSlot(group, slot);
                                    if (value != target) {
                                        ValueHolder holder;
                                        if (value instanceof ValueHolder) {
                                            holder = (ValueHolder) value;
                                        } else {
                                            holder = null;
                                        }
                                        if ((holder != null ? holder.getValue() : null) != target) {
                                            slot++;
                                            continue;
                                        }
                                    }
                                    found = new LookupResult(group, slot);
                                    break search;
                                }
                            }
                        } finally {
                            // The reader is closed in finally, so an exception during the search
                            // cannot leave it open. The parent trace below opens a second reader
                            // and closes it the same way.
                            openReader.close();
                        }
                        List list2;
                        if (found != null) {
                            final int foundGroup = found.group;
                            final Integer foundSlot = found.slot;
                            final SlotReader parentReader = slots.openReader();
                            ArrayList list;
                            try {
                                list = Helpers.traceParents(parentReader, foundGroup, foundSlot);
                            } finally {
                                parentReader.close();
                            }
                            // The parents traced from the found group and slot are followed by the
                            // composer's root trace. When nothing matches, the outcome carries an
                            // empty list with the same identity.
                            list2 = CollectionUtils.plus(list, composer.getRootTrace());
                        } else {
                            list2 = EmptyList.INSTANCE;
                        }
                        return new LookupOutcome(list2, composer.identity);
                    }
                case 17:
                    {
                        final FrameScheduler scheduler = (FrameScheduler) this.markup;
                        final Action action = (Action) this.refs;
                        // The token is incremented before posting, so each FrameTask carries the
                        // newest value of frameToken.
                        final int frameToken = ++scheduler.frameToken;
                        Choreographer.getInstance().postFrameCallback(new FrameTask(frameToken, scheduler, action));
                        return Unit.INSTANCE;
                    }
                case 18:
                    ((FrameScheduler) this.markup).attachSurface((SurfaceHolder) this.refs);
                    return Unit.INSTANCE;
                case 19:
                    {
                        final GLSurfaceView surfaceView = (CanvasView) this.markup;
                        final Action action = (Action) this.refs;
                        // GLSurfaceView.queueEvent runs the wrapped action on the renderer thread
                        // rather than the calling thread.
                        surfaceView.queueEvent(new EventRunnable(action, 8));
                        return Unit.INSTANCE;
                    }
                case 20:
                    ((SimpleChannel) this.markup).send(this.refs);
                    return Unit.INSTANCE;
                case 21:
                    ((Callback) this.markup).invoke((JSONObject) this.refs);
                    return Unit.INSTANCE;
                case 22:
                    {
                        final List items = (List) this.markup;
                        final MutableIntState intState = (MutableIntState) this.refs;
                        final int next = intState.getIntValue() + 1;
                        final int lastIndex = ListUtils.lastIndex(items);
                        // The index advances by one but is capped at the list's last index. With 3
                        // items and a current value of 2, it stays at 2.
                        intState.setIntValue(next > lastIndex ? lastIndex : next);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        final OutlineNode outlineNode = (OutlineNode) this.markup;
                        final LayoutDrawScope layoutScope = (LayoutDrawScope) this.refs;
                        // The outline is rebuilt from the current draw size and layout direction
                        // each time this runs, replacing the stored one.
                        outlineNode.outline = outlineNode.shape.createOutline(layoutScope.drawScope.getSize(), layoutScope.getLayoutDirection(), layoutScope);
                        return Unit.INSTANCE;
                    }
                case 24:
                    ((Ref.ObjectRef) this.markup).element = NodeUtils.requireCoordinator((ShapeNode) this.refs, NodeTypes.LAYOUT);
                    return Unit.INSTANCE;
                case 25:
                    {
                        PluginObject vectorDrawing = (PluginObject) this.markup;
                        ((MutableState) this.refs).setValue(vectorDrawing);
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        final AiNetworkChoiceStore choiceStore = (AiNetworkChoiceStore) this.markup;
                        final ConsentDialogState dialogState = (ConsentDialogState) this.refs;
                        // When AI is enabled, this switches straight to offline-only. In every
                        // other state it does not enable AI; it opens the consent dialog instead.
                        if (choiceStore.getChoice() == AiChoice.AI_ENABLED) {
                            choiceStore.saveChoice(AiChoice.OFFLINE_ONLY);
                        } else {
                            dialogState.showDialog.setValue(Boolean.TRUE);
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        final Pair pair = (Pair) this.markup;
                        ((MutableState) this.refs).setValue(pair);
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        final Action action = (Action) this.markup;
                        // Returns the larger of the state's value and the action's result, both
                        // read as floats.
                        return Math.max(((Number) ((State) this.refs).getValue()).floatValue(), ((Number) action.call()).floatValue());
                    }
                default:
                    {
                        final Callback callback = (Callback) this.markup;
                        final FocusController focusController = (FocusController) this.refs;
                        // The text is emptied through the callback first, and focus is cleared
                        // afterwards.
                        callback.invoke("");
                        FocusController.clearFocus(focusController);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a link-opening command with header 2, storing only the range and the opener.
     */
    public CommandBuffer(StyledTextHolder holder, AnnotationRange range, UriOpener uriOpener) {
        this.header = 2;
        this.markup = range;
        this.refs = uriOpener;
    }

    /**
     * Builds a coroutine-launch command with header 8. The callback must be a SuspendLambda, or
     * the cast throws ClassCastException.
     */
    public CommandBuffer(CoroutineScope coroutineScope, Callback callback) {
        this.header = 8;
        this.markup = coroutineScope;
        this.refs = (SuspendLambda) callback;
    }

    /**
     * The unchecked cast to T lets a checked exception leave call() without being declared or
     * wrapped. The throw statement at the call site is never reached because this method always
     * throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
