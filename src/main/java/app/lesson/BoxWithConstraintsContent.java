/*
 * Sizes and places a chat panel inside a box whose maximum width and height are known. The mode
 * read from modeStore picks an inset, and the stored width, height and offset from layoutStore and
 * offsetStore are limited to what fits. invoke first works out the available space and the minimum
 * panel sizes. It then derives the panel size, a compact flag and the drag range, builds the
 * modifier chain, and hands the clamped values and all captured state to a MessageBubble shown as
 * the card's content. Two modifier blocks are kept in the composer between passes and rebuilt only
 * when their input changes.
 */
package app.lesson;

import app.animation.OffsetBlock;
import app.border.Borders;
import app.border.StrokeSpec;
import app.canvas.CardContainer;
import U2.Intrinsics;
import app.comparisons.ComparableUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import e3.CoroutineScope;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import app.graphics.ColorCompanion;
import app.graphics.MotionUtils;
import app.layout.BoxScope;
import app.layout.FlowLayouts;
import app.layout.Modifiers;
import app.layout.SizeModifiers;
import app.loading.LoadState;
import app.offset.OffsetValue;
import app.runtime.ComposableLambda2;
import app.shape.RoundedShape;
import app.shape.RoundedShapes;
import app.ui.Alignment;
import app.ui.AlignmentDefaults;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.util.MathUtils;
import app.util2.DensityScope;
import app.util2.DpValue;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import focus.FocusState;

/**
 * Every captured field is forwarded to the MessageBubble built in invoke. layoutStore, density,
 * colors, loadState, modeStore and offsetStore are also read here to compute the layout.
 */
public final class BoxWithConstraintsContent implements ComposableFunction3 {
    public final /* synthetic */ ConversationStore $layoutStore;
    public final /* synthetic */ DensityScope $density;
    public final /* synthetic */ ColorScheme $colors;
    public final /* synthetic */ LoadState $loadState;
    public final /* synthetic */ ConversationStore $modeStore;
    public final /* synthetic */ ConversationStore $offsetStore;
    public final /* synthetic */ boolean $editable;
    public final /* synthetic */ String $title;
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ FocusState $focusState;
    public final /* synthetic */ MutableState $inputState;
    public final /* synthetic */ Action $onClose;
    public final /* synthetic */ Callback $onInputChange;
    public final /* synthetic */ LessonContentSnapshot $snapshot;
    public final /* synthetic */ Action $onRetry;
    public final /* synthetic */ Action $onSend;
    public final /* synthetic */ MutableState $messagesState;
    public final /* synthetic */ MutableState $loadingState;
    public final /* synthetic */ MutableState $errorState;
    public final /* synthetic */ MutableState $draftState;
    public final /* synthetic */ MutableState $scrollState;
    public final /* synthetic */ MutableState $selectionState;
    public final /* synthetic */ MutableState $expandedState;
    public final /* synthetic */ Callback $onSelect;
    public final /* synthetic */ boolean $showTools;
    public final /* synthetic */ String $placeholder;
    public final /* synthetic */ Action $onStart;
    public final /* synthetic */ Action $onStop;
    public final /* synthetic */ Action $onClear;
    public final /* synthetic */ Action $onExport;
    public final /* synthetic */ MutableState $menuState;
    public final /* synthetic */ Action $onBack;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ Callback $onToolSelected;
    public final /* synthetic */ Action $onHelp;

    public BoxWithConstraintsContent(ConversationStore layoutStore, DensityScope density, ColorScheme colors, LoadState loadState, ConversationStore modeStore, ConversationStore offsetStore, boolean editable, String title, CoroutineScope scope, String subtitle, FocusState focusState, MutableState inputState, Action onClose, Callback onInputChange, LessonContentSnapshot snapshot, Action onRetry, Action onSend, MutableState messagesState, MutableState loadingState, MutableState errorState, MutableState draftState, MutableState scrollState, MutableState selectionState, MutableState expandedState, Callback onSelect, boolean showTools, String placeholder, Action onStart, Action onStop, Action onClear, Action onExport, MutableState menuState, Action onBack, int changed, Callback onToolSelected, Action onHelp) {
        this.$layoutStore = layoutStore;
        this.$density = density;
        this.$colors = colors;
        this.$loadState = loadState;
        this.$modeStore = modeStore;
        this.$offsetStore = offsetStore;
        this.$editable = editable;
        this.$title = title;
        this.$scope = scope;
        this.$subtitle = subtitle;
        this.$focusState = focusState;
        this.$inputState = inputState;
        this.$onClose = onClose;
        this.$onInputChange = onInputChange;
        this.$snapshot = snapshot;
        this.$onRetry = onRetry;
        this.$onSend = onSend;
        this.$messagesState = messagesState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$draftState = draftState;
        this.$scrollState = scrollState;
        this.$selectionState = selectionState;
        this.$expandedState = expandedState;
        this.$onSelect = onSelect;
        this.$showTools = showTools;
        this.$placeholder = placeholder;
        this.$onStart = onStart;
        this.$onStop = onStop;
        this.$onClear = onClear;
        this.$onExport = onExport;
        this.$menuState = menuState;
        this.$onBack = onBack;
        this.$changed = changed;
        this.$onToolSelected = onToolSelected;
        this.$onHelp = onHelp;
    }

    /**
     * obj is the BoxScope that supplies maxWidth and maxHeight, obj2 is the Composer and obj3 is
     * the change mask. The result is Unit whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConversationStore offsetStore = this.$offsetStore;
        // panelOffset holds the drag offset as an OffsetValue whose packed long carries both x and
        // y. It is read only in the floating branch below.
        androidx.compose.runtime.MutableState offsetState = offsetStore.panelOffset;
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkParameter("$this$BoxWithConstraints", boxScope);
        // Bits 1 and 2 (mask 6) describe the scope argument. When the caller left them clear, they
        // are filled in here: 4 if the composer reports the scope changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The body runs only when shouldExecute agrees. Its second argument is false just when
        // bits 1 and 4 are set and bit 0 is clear: a mask of 18 gives 18 & 0x13 = 18, so false,
        // while 4 gives 0, so true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            ConversationStore modeStore = this.$modeStore;
            float padding;
            // The floating layout is inset by 12 on every side. The other layout uses no inset, so
            // doublePadding is 0 there.
            if (LessonComposables.isFloating(modeStore)) {
                padding = 12;
            } else {
                padding = 0;
            }
            float maxWidth = boxScope.maxWidth();
            float two = 2;
            float doublePadding = padding * two;
            // Available space is the max size minus both insets, floored at 1. For example,
            // maxWidth 400 when floating gives 400 - 24 = 376, and maxWidth 20 gives -4, which is
            // raised to 1.
            DpValue widthDp = new DpValue(maxWidth - doublePadding);
            float one = 1;
            DpValue minWidthDp = new DpValue(one);
            DpValue availableWidthDp = widthDp.compareTo(minWidthDp) < 0 ? minWidthDp : widthDp;
            float heightValue = boxScope.maxHeight() - doublePadding;
            DpValue heightDp = new DpValue(heightValue);
            DpValue minHeightDp = new DpValue(one);
            DpValue availableHeightDp = heightDp.compareTo(minHeightDp) < 0 ? minHeightDp : heightDp;
            float availableWidth;
            // The minimum width is 320, or the available width if that is smaller, so it never
            // exceeds availableWidth: 376 available gives 320, and 200 gives 200.
            float minPanelWidth = ((DpValue) ComparableUtils.minOf(new DpValue(320), new DpValue(availableWidth = availableWidthDp.value))).value;
            float availableHeight;
            // The minimum height is likewise 300, capped by the available height. It bounds the
            // stored height only in floating mode, but it is also passed to MessageBubble.
            float minPanelHeight = ((DpValue) ComparableUtils.minOf(new DpValue(300), new DpValue(availableHeight = availableHeightDp.value))).value;
            ConversationStore layoutStore = this.$layoutStore;
            float storedWidth = ((Number) layoutStore.panelWidth.getValue()).floatValue();
            // clampDp receives the stored width with minPanelWidth and availableWidth as its
            // bounds. Because minPanelWidth is the minimum of 320 and availableWidth, the first
            // bound never exceeds the second.
            float panelWidth = ((DpValue) MathUtils.clampDp(new DpValue(storedWidth), new DpValue(minPanelWidth), new DpValue(availableWidth))).value;
            float panelHeight;
            if (LessonComposables.isFloating(modeStore)) {
                float storedHeight = ((Number) layoutStore.panelHeight.getValue()).floatValue();
                panelHeight = ((DpValue) MathUtils.clampDp(new DpValue(storedHeight), new DpValue(minPanelHeight), new DpValue(availableHeight))).value;
            } else {
                // When maximised, the stored height is ignored and the panel takes the full
                // available height.
                panelHeight = availableHeight;
            }
            // compact is true when the panel is shorter than 330. With maxHeight 340 when
            // floating, 340 - 24 = 316, so compact is true.
            boolean compact = DpValue.compare(panelHeight, 330) < 0;
            // Free width is the room left beside the panel after both insets. For example,
            // maxWidth 400, panelWidth 320 and floating insets of 24 leave 56. A negative result
            // is raised to 0 on the next lines.
            float freeWidth = boxScope.maxWidth() - panelWidth - doublePadding;
            DpValue freeWidthDp = new DpValue(freeWidth);
            float zero = 0;
            DpValue zeroWidthDp = new DpValue(zero);
            float freeWidthValue = (freeWidthDp.compareTo(zeroWidthDp) < 0 ? zeroWidthDp : freeWidthDp).value;
            DensityScope density = this.$density;
            float minOffsetX = -density.toPx(freeWidthValue);
            float freeHeight = boxScope.maxHeight() - panelHeight - doublePadding;
            DpValue freeHeightDp = new DpValue(freeHeight);
            DpValue zeroHeightDp = new DpValue(zero);
            // The free height is floored at 0 like the free width and then turned into pixels.
            // These two bounds pair with 0 in the clamps below, so x stays within minOffsetX..0
            // and y within 0..maxOffsetY.
            float maxOffsetY = density.toPx((freeHeightDp.compareTo(zeroHeightDp) < 0 ? zeroHeightDp : freeHeightDp).value);
            long packedOffset;
            if (LessonComposables.isFloating(modeStore)) {
                // x and y are stored as float bits in the high and low halves of the packed value
                float offsetX = MathUtils.clamp(Float.intBitsToFloat((int) (((OffsetValue) offsetState.getValue()).packed >> 32)), minOffsetX, 0.0F);
                float offsetY = MathUtils.clamp(Float.intBitsToFloat((int) (((OffsetValue) offsetState.getValue()).packed & 0xffffffffL)), 0.0F, maxOffsetY);
                // The x bits go into the high 32 bits. The y bits are masked with 0xffffffffL so
                // that an int with its sign bit set cannot sign-extend over the x half.
                packedOffset = (long) Float.floatToRawIntBits(offsetX) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            } else {
                // The maximised layout always uses a zero offset, whatever is stored in
                // panelOffset.
                packedOffset = 0L;
            }
            // Corners are rounded by 28 when floating and square otherwise.
            RoundedShape shape = RoundedShapes.create(LessonComposables.isFloating(modeStore) ? 28 : zero);
            ColorScheme colorScheme = this.$colors;
            long primaryColor = ThemeColorsKt.colorValue(colorScheme.primary);
            long backgroundColor = ThemeColorsKt.colorValue(colorScheme.background);
            // Elevation is 2 on a dark scheme and 8 on a light one; the border is 0.5 wide in the
            // accent color at 70% alpha.
            float elevation = colorScheme.isDark ? two : 8;
            StrokeSpec border = Borders.stroke((float) 0.5, ColorCompanion.withAlpha(0.7F, ThemeColorsKt.colorValue(colorScheme.accent)));
            Alignment alignment = AlignmentDefaults.Center;
            // The card is centered in the box and padded by the same inset that was subtracted
            // from the available size, so the width and height set below fit inside it.
            Modifier paddedModifier = FlowLayouts.padded(Modifiers.INSTANCE.align(ModifierCompanion.INSTANCE, alignment), padding);
            // The remembered OffsetBlock is rebuilt on the first pass, when the slot still holds
            // the empty marker, or when packedOffset differs from the last pass. Otherwise the
            // same object is reused as the onPlaced callback.
            boolean offsetChanged = composer.changedLong(packedOffset);
            Object rememberedOffset = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.INSTANCE;
            if (offsetChanged || rememberedOffset == empty) {
                rememberedOffset = new OffsetBlock(packedOffset, 4);
                composer.updateRememberedValue(rememberedOffset);
            }
            // onPlaced is attached before width and height, so the chain runs: alignment, padding,
            // placement callback, width, height and then the graphics layer.
            Modifier widthModifier = SizeModifiers.width(FlowLayouts.onPlaced(paddedModifier, (Callback) rememberedOffset), panelWidth);
            DpValue panelHeightDp = new DpValue(panelHeight);
            DpValue minVisibleHeightDp = new DpValue(120);
            // The card height is never below 120, even when panelHeight is. In maximised mode with
            // maxHeight 100, panelHeight is 100 and compact is true, yet the card is 120 tall.
            Modifier heightModifier = SizeModifiers.height(widthModifier, (panelHeightDp.compareTo(minVisibleHeightDp) < 0 ? minVisibleHeightDp : panelHeightDp).value);
            LoadState loadState = this.$loadState;
            // LoadStateLayer is remembered the same way, keyed on the loadState instance.
            // rememberedValue takes no key, so these two remember steps must keep this order on
            // every pass for each to read its own slot.
            boolean loadStateChanged = composer.changedInstance(loadState);
            Object rememberedLayer = composer.rememberedValue();
            if (loadStateChanged || rememberedLayer == empty) {
                rememberedLayer = new LoadStateLayer(loadState, 1);
                composer.updateRememberedValue(rememberedLayer);
            }
            Modifier layeredModifier = MotionUtils.graphicsLayer(heightModifier, (Callback) rememberedLayer);
            MessageBubble messageBubble;
            // MessageBubble receives the available sizes, the minimum sizes, the offset bounds and
            // the clamped packedOffset rather than the raw stored offset, so it sees the same
            // limits computed here.
            messageBubble = new MessageBubble(availableWidth, availableHeight, (v2.c_2) colorScheme, layoutStore, this.$editable, this.$title, (e3.u_2) this.$scope, this.$subtitle, minOffsetX, maxOffsetY, (r0.l_2) this.$focusState, (m.c_2) loadState, modeStore, packedOffset, offsetStore, (W.Z_2) this.$inputState, (T2.a_2) this.$onClose, (T2.c_2) this.$onInputChange, this.$snapshot, (T2.a_2) this.$onRetry, (T2.a_2) this.$onSend, (W.Z_2) this.$messagesState, (W.Z_2) this.$loadingState, (W.Z_2) this.$errorState, (W.Z_2) this.$draftState, (W.Z_2) this.$scrollState, (W.Z_2) this.$selectionState, (W.Z_2) this.$expandedState, (T2.c_2) this.$onSelect, compact, this.$showTools, this.$placeholder, (T2.a_2) this.$onStart, (T2.a_2) this.$onStop, (T2.a_2) this.$onClear, (T2.a_2) this.$onExport, (W.Z_2) this.$menuState, (T2.a_2) this.$onBack, this.$changed, (T2.c_2) this.$onToolSelected, (T2.a_2) this.$onHelp, minPanelWidth, (j1.d_2) density, minPanelHeight);
            // The card is drawn with the rounded or square shape, the primary and background
            // colors, the elevation and the border chosen above. The bubble becomes its content
            // through ComposableLambda2.create with the current composer.
            CardContainer.show(layeredModifier, shape, primaryColor, backgroundColor, 0.0F, elevation, border, ComposableLambda2.create(-1391089830, messageBubble, composer), composer, 12582912, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
