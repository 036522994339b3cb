/*
 * Draws a rounded, bordered, clickable card inside a box scope that exposes its constraints. The
 * card is placed by an offset callback and capped in width. invoke takes the scope, the composer
 * and the change flags, and skips when the composer allows it. Otherwise it rebuilds the
 * remembered OffsetMapper only when the rectangle, the scope's maximum width or height, the
 * padding or the count changes. The selection state feeds both the offset mapper and the click
 * handler. The card's content is a remembered composable lambda built from the playback
 * controller, the text state, the context and the editor state.
 */
package app.editor2;

import android.content.Context;
import U2.Intrinsics;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.composables.ComposableLambda2;
import app.draw.Offset;
import functions.Callback;
import functions.ComposableFunction3;
import app.geometry.Rect2;
import app.graphics.BlendModeMapper;
import app.input.Clickable;
import app.layout.BoxScope;
import app.layout.FlowLayouts;
import app.layout.SizeModifiers;
import app.modifier.Companion;
import app.modifier.Modifier;
import kotlin.Unit;
import app.shapes.Easing;
import app.ui4.Box;
import app.util2.ComparisonUtils;
import app.util2.PackedSize;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public final class ConstrainedLayoutContent implements ComposableFunction3 {
    /**
     * Passed to OffsetMapper together with the constraint size; a change in it, as reported by
     * composer.changed, rebuilds the mapper.
     */
    public final Rect2 model;
    public final PlaybackController textStyle;
    public final ColorScheme metrics;
    public final int padding;
    public final int count;
    /**
     * Selection state shared by the offset mapper and the click handler created below.
     */
    public final MutableState selection;
    public final MutableState textState;
    public final Context appContext;
    public final MutableState editorState;

    public ConstrainedLayoutContent(Rect2 rect, int i, int i2, ColorScheme colorScheme, MutableState mutableState, PlaybackController playbackController, MutableState mutableState2, Context context, MutableState mutableState3) {
        this.model = rect;
        this.padding = i;
        this.count = i2;
        this.metrics = colorScheme;
        this.selection = mutableState;
        this.textStyle = playbackController;
        this.textState = mutableState2;
        this.appContext = context;
        this.editorState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", boxScope);
        long constraints = boxScope.constraints;
        // When the bits under 6 carry no stability information for the scope, the composer
        // compares it and adds 4 if it changed or 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(boxScope) ? 4 : 2;
        }
        // When the masked flags equal 18 the scope is reported unchanged, and shouldExecute may
        // let the whole group be skipped.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            int width = PackedSize.maxWidth(constraints);
            int height = PackedSize.maxHeight(constraints);
            Rect2 rect = this.model;
            // Uses | rather than || so every changed and changedInt call runs each time; each one
            // reads a composer slot, and short-circuiting would shift the slot reads that follow.
            boolean sizeChanged = composer.changed(rect) | composer.changedInt(width) | composer.changedInt(height);
            int i = this.padding;
            boolean paddingChanged = sizeChanged | composer.changedInt(i);
            int i2 = this.count;
            boolean anyChanged = paddingChanged | composer.changedInt(i2);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = EmptySlot.INSTANCE;
            // The mapper is rebuilt when any key changed, or on first composition while the slot
            // still holds the empty marker.
            if (anyChanged || remembered == emptyMarker) {
                remembered = new OffsetMapper(rect, width, height, i, i2, (W.Z_2) this.selection);
                composer.updateRememberedValue(remembered);
            }
            Callback callback = (Callback) remembered;
            Companion companion = Companion.INSTANCE;
            Modifier offsetModifier = FlowLayouts.offset(companion, callback);
            // Leaves 16 of horizontal room. A max width of 300 gives 284, while 10 gives -6, which
            // the next check clamps to 0 so widthIn never gets a negative maximum.
            float maxWidth = boxScope.getMaxWidth() - 16;
            ComparisonUtils maxWidthDp = new ComparisonUtils(maxWidth);
            ComparisonUtils zeroDp = new ComparisonUtils(0);
            if (maxWidthDp.compareTo(zeroDp) < 0) {
                maxWidthDp = zeroDp;
            }
            Modifier sizedModifier = SizeModifiers.widthIn(offsetModifier, 0.0f, maxWidthDp.value, 1);
            // Remembered with no keys, so the click handler is created only on first composition.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == emptyMarker) {
                rememberedCallback = new StateUpdater(this.selection, 14);
                composer.updateRememberedValue(rememberedCallback);
            }
            float cornerRadius = 10;
            // The clip and the border below use the same 10-radius rounded shape, so the
            // background and the outline follow one contour.
            Modifier clippedModifier = Offset.clip(Clickable.clickable(sizedModifier, (Callback) rememberedCallback), Easing.roundedShape(cornerRadius));
            ColorScheme colorScheme = this.metrics;
            Modifier backgroundModifier = Box.background(clippedModifier, ThemeColorsKt.toColor(colorScheme.backgroundColor), BlendModeMapper.shape);
            FlowLayouts.box(Box.border(backgroundModifier, 1, ThemeColorsKt.toColor(colorScheme.borderColor), Easing.roundedShape(cornerRadius)), null, null, null, 0, 0, ComposableLambda2.rememberLambda(-1208990077, new ToolbarContent3(this.textStyle, (W.Z_2) this.textState, this.appContext, (W.Z_2) this.editorState), composer), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
