/*
 * Packs many small two-argument bodies into one Function2: a constructor stores a kind and two
 * captured objects, and invoke switches on kind, casts the captures and the two call arguments to
 * the types that branch expects, and runs that body. Most branches treat the arguments as a
 * Composer and an Integer of change flags, then either compose a piece of UI (text field, icon
 * button, text, icon) or skip to the group end. A few are layout callbacks that take a scope or
 * Density plus Constraints and return a measure result or a Placement, and one deletes a canvas
 * text item. Kind 12 builds a kind-13 instance around its content to subcompose it, so those two
 * branches work as a pair.
 */
package app.editor2;

import app.compose.Composer;
import app.compose.Composers;
import app.compose.Effects;
import app.compose.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.lesson.AiReplyParserKt;
import app.lesson.AiRouteSettings;
import app.lesson.AssistantTurn;
import app.lesson.ConversationStore;
import app.lesson.LessonComposables;
import app.lesson.TemplateState;
import app.notes.model.ContrastLevel;
import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.Viewport;
import callbacks.DisposeCallback;
import app.collections.CollectionUtils;
import color.scheme.ColorConversions;
import color.scheme.ColorScheme;
import composable.ComposableLambda;
import draw.Clips;
import focus.FocusModifiers;
import focus.FocusRequester;
import foundation.Backgrounds;
import T2.Function0;
import T2.Function1;
import T2.Function2;
import app.geometry.Rect2;
import graphics.Colors;
import graphics.Shapes;
import graphics.SolidColor;
import grid.GridCells;
import icons.CheckIcons;
import icons.IconCache;
import internal.Precondition;
import kotlin.Function;
import kotlin.Unit;
import layout.ConstraintsScope;
import layout.Paddings;
import layout.SizeModifiers;
import layout.SpacedArrangement;
import lazy.CachedItemContent;
import lazy.LazyItemContentFactory;
import lazy.LazyItemContents;
import lazy.LazyItemProvider;
import lazy.LazyItemScope;
import lazy.LazyMeasurePolicy;
import lazy.LazyMeasureScope;
import app.canvas.AppTheme;
import material.IconButtons;
import material.Icons;
import material.TextFields;
import material.Texts;
import measure.SubcomposeMeasurer;
import measure.SubcomposeScope;
import graphics.PathBuilder;
import placement.Placement;
import shape.DpCornerSize;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapes;
import text.TextUnits;
import ui.Modifier;
import ui.ModifierCompanion;
import app.unit.Constraints;
import units.Density;
import app.util2.LayoutDirection;
import U2.Checks;
import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import java.util.List;

// Bundles several two-argument lambda bodies; kind selects which one runs.
public final class DispatchLambda implements Function2 {

    /**
     * Picks the branch in invoke: 0 through 16 have their own cases, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a FocusRequester for kind 0 and
     * a ColorScheme for kinds 2 and 4.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing checks that first and second fit kind; a mismatch only shows up as a
     * ClassCastException when invoke casts them.
     */
    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit from the composing branches, a measure result from kinds 12 and 16, and a
     * Placement from kind 14.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        int selected = kind;
        // Compared with rememberedValue to tell that this composer slot has not stored anything
        // yet.
        EmptyMarker empty = Composers.EMPTY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object captured2 = second;
        Object captured1 = first;
        switch (selected) {
            case 0:
                {
                    FocusRequester focusRequester = (FocusRequester) captured1;
                    MutableState textState = (MutableState) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    // Bit 0 of changedFlags is the first argument; the second is false only when
                    // the low two bits equal 2, so flags 2 give false while flags 0 or 3 give
                    // true. If shouldExecute returns false, the group is skipped instead.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        String value = (String) textState.getValue();
                        Modifier modifier = FocusModifiers.focusRequester(companion, focusRequester);
                        // The callback is created on the first pass and stored in the composer
                        // slot, so later passes reuse the same StateCallback wrapping textState
                        // instead of allocating a new one.
                        Object onValueChange = composer.rememberedValue();
                        if (onValueChange == empty) {
                            onValueChange = new StateCallback(textState, 5);
                            composer.updateRememberedValue(onValueChange);
                        }
                        // Shows the current text from textState and attaches focusRequester
                        // through the modifier, so the caller can move focus to this field.
                        TextFields.textField(value, (Function1) onValueChange, modifier, false, null, null, null, null, null,
                                null, null, null, true, 0, 0, null, null, composer, 48, 12582912, 8257528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AiRouteSettings settings = (AiRouteSettings) captured1;
                    Function0 onClick = (Function0) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // The button is enabled only while settings reports the assistant is not
                        // busy; its content is the shared LessonComposables.iconContent.
                        IconButtons.iconButton(onClick, null, !settings.isAssistantBusy(), null, null, null,
                                LessonComposables.iconContent, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ColorScheme colors = (ColorScheme) captured1;
                    String text = (String) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // Full-width text in the scheme's primary color at 12sp, with symmetric
                        // padding of 16 and 6.
                        long color = ColorConversions.toColor(colors.getPrimary());
                        long fontSize = TextUnits.sp(12);
                        Texts.text(text, Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 16, 6),
                                color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                262120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    AssistantTurn turn = (AssistantTurn) captured1;
                    ColorScheme colors = (ColorScheme) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        String content = turn.content;
                        long fontSize = TextUnits.sp(14);
                        long lineHeight = TextUnits.sp(22);
                        // Caps the bubble width at 310 while allowing it to shrink to zero.
                        Modifier modifier = SizeModifiers.widthIn(companion, 0.0F, 310, 1);
                        float radius = 16;
                        RoundedCornerShape defaultShape = RoundedCornerShapes.DEFAULT;
                        DpCornerSize topStart = new DpCornerSize(radius);
                        DpCornerSize topEnd = new DpCornerSize(radius);
                        // The bottom-end corner uses radius 4 while the other three use 16.
                        DpCornerSize bottomEnd = new DpCornerSize(4);
                        DpCornerSize bottomStart = new DpCornerSize(radius);
                        // The modifier order matters: clip to the rounded shape, then paint the
                        // surface background, then add padding, so the background fills the
                        // clipped bubble and the text sits 15 and 12 inside it.
                        Texts.text(content,
                                Paddings.paddingSymmetric(Backgrounds.background(Clips.clip(modifier,
                                        new RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)),
                                        ColorConversions.toColor(colors.surface), Shapes.RECTANGLE),
                                        15, 12), 0L, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null,
                                composer, 24576, 48, 260076);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ColorScheme colors = (ColorScheme) captured1;
                    State copied = (MutableState) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        ImageVector icon;
                        // While copied holds true, a check icon replaces the copy icon.
                        if ((Boolean) copied.getValue()) {
                            icon = CheckIcons.check();
                        } else {
                            // IconCache.contentCopy is static, so the path below is built on the
                            // first use with copied false, and every later invocation reuses the
                            // same ImageVector.
                            icon = IconCache.contentCopy;
                            if (icon == null) {
                                // Builds the outlined "content copy" icon once and caches it.
                                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentCopy", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                long black = Colors.BLACK;
                                SolidColor fill = new SolidColor(black);
                                PathBuilder path = new PathBuilder(3);
                                path.moveTo(16.0F, 1.0F);
                                path.lineTo(4.0F, 1.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(14.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.lineTo(4.0F, 3.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.lineTo(16.0F, 1.0F);
                                path.close();
                                path.moveTo(19.0F, 5.0F);
                                path.lineTo(8.0F, 5.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(14.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(11.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 7.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                path.moveTo(19.0F, 21.0F);
                                path.lineTo(8.0F, 21.0F);
                                path.lineTo(8.0F, 7.0F);
                                path.horizontalLineToRelative(11.0F);
                                path.verticalLineToRelative(14.0F);
                                path.close();
                                // Adds all three closed subpaths as one path with a solid black
                                // fill on a 24 by 24 viewport.
                                ImageVectorBuilder.addPath(builder, path.nodes, fill, null, 1.0F, 0, 2, 14336);
                                icon = builder.build();
                                IconCache.contentCopy = icon;
                            }
                        }
                        // Reads copied again, so the description switches together with the icon
                        // chosen above.
                        String description = ((Boolean) copied.getValue()).booleanValue()
                                ? "\u5df2\u590d\u5236\u56de\u7b54"
                                : "\u590d\u5236\u56de\u7b54";
                        long tint = ColorConversions.toColor(colors.accent);
                        // Draws the icon at size 16, tinted with the scheme's accent color.
                        Icons.icon(icon, description, SizeModifiers.size(companion, 16), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ConversationStore store = (ConversationStore) captured1;
                    ColorScheme colors = (ColorScheme) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // Shows the prompt text of the conversation that the store returns for its
                        // active id.
                        String value = (String) store.getOrCreateConversation(store.getActiveId()).prompt.getValue();
                        long fontSize = TextUnits.sp(14);
                        ContrastLevel contrast;
                        int lineHeight;
                        // Line height is 28 only for a light scheme whose contrast level is below
                        // its limit; a dark scheme, or a level at or above the limit, gives 25.
                        // For example, light with level 0 and limit 1 gives 28.
                        if (!colors.dark && (contrast = colors.contrast).level < contrast.limit) {
                            lineHeight = 28;
                        } else {
                            lineHeight = 25;
                        }
                        Texts.text(value, null, 0L, fontSize, null, null, 0L, null, TextUnits.sp(lineHeight), 0, false,
                                0, 0, null, composer, 24576, 0, 260078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Rect2 rect = (Rect2) captured1;
                    ComposableLambda content = (ComposableLambda) captured2;
                    Composer composer = (Composer) param1;
                    // Never calls shouldExecute and never reads param2; it always passes
                    // updateChangedFlags(49) to rectContent.
                    LessonComposables.rectContent(rect, content, composer, Effects.updateChangedFlags(49));
                    return unit;
                }
            case 7:
                {
                    TemplateState state = (TemplateState) captured1;
                    State activeTab = (MutableState) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // Three-way title: one string if state has a result, otherwise a second
                        // when activeTab holds "ai", otherwise a third.
                        Texts.text(state.getResult() != null ? "\u9884\u89c8\u4ea4\u4e92\u6559\u5177"
                                : Checks.areEqual((String) activeTab.getValue(), "ai") ? "AI \u5b66\u4e60\u52a9\u624b"
                                : "\u6dfb\u52a0\u4ea4\u4e92\u6559\u5177", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    CanvasController canvas = (CanvasController) captured1;
                    LessonItem item = (LessonItem) captured2;
                    // In this branch the call arguments are an InkStroke and a Viewport, not a
                    // Composer and flags.
                    InkStroke stroke = (InkStroke) param1;
                    Viewport viewport = (Viewport) param2;
                    // Deletes the captured item and hands the canvas an ActionRunnable of kind 12
                    // that captures the item, viewport and stroke.
                    canvas.deleteTextItem(item, new ActionRunnable(item, viewport, stroke, 12));
                    return unit;
                }
            case 9:
                {
                    AppTheme theme = (AppTheme) captured1;
                    State message = (MutableState) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // Full-width text with padding 12 on every side, in the theme's color.
                        Texts.text((String) message.getValue(),
                                Paddings.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0F), 12), theme.color, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    String label = (String) captured1;
                    State items = (MutableState) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : alwaysFalse)) {
                        // Only when label equals that one string does it append a separator and
                        // the size of the list in items; with three items the result is label, the
                        // separator, then 3. Any other label is shown unchanged.
                        Texts.text(Checks.areEqual(label, "\u5df2\u5b89\u88c5")
                                ? label + " \u00b7 " + ((List) items.getValue()).size() : label,
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    List list = (List) captured1;
                    Function0 onClose = (Function0) captured2;
                    Composer composer = (Composer) param1;
                    // Like kind 6, it ignores param2 and passes updateChangedFlags(49).
                    AiReplyParserKt.RenderExportDialog(list, onClose, composer, Effects.updateChangedFlags(49));
                    return unit;
                }
            case 12:
                {
                    SubcomposeMeasurer measurer = (SubcomposeMeasurer) captured1;
                    ComposableLambda content = (ComposableLambda) captured2;
                    SubcomposeScope scope = (SubcomposeScope) param1;
                    Constraints constraints = (Constraints) param2;
                    long constraintsValue = constraints.value;
                    // Pairs the subcompose scope with the incoming constraints so the content can
                    // read them.
                    ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraintsValue);
                    // The kind-13 instance takes content as its first capture and the constraints
                    // scope as its second, matching the casts in case 13.
                    DispatchLambda slotContent = new DispatchLambda(13, content, constraintsScope);
                    // Subcomposes that wrapper with Unit as the slot id, then measures the result
                    // against the same constraints value.
                    return measurer.measure(scope,
                            scope.subcompose(new ComposableLambda(-431986394, slotContent, true), unit),
                            constraints.value);
                }
            case 13:
                {
                    ComposableLambda content = (ComposableLambda) captured1;
                    ConstraintsScope constraintsScope = (ConstraintsScope) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Runs the captured content with the constraints scope built by kind 12.
                        content.invoke(constraintsScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    GridCells cells = (GridCells) captured1;
                    SpacedArrangement arrangement = (SpacedArrangement) captured2;
                    Density density = (Density) param1;
                    Constraints constraints = (Constraints) param2;
                    // The grid splits maxWidth into cells, so an unbounded width of
                    // Integer.MAX_VALUE is rejected before any sizes are computed.
                    if (Constraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Precondition.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int maxWidth = Constraints.maxWidth(constraints.value);
                    int[] sizes = CollectionUtils.toIntArray(
                            cells.cellSizes(density, maxWidth, density.roundToPx(arrangement.getSpacing())));
                    int[] positions = new int[sizes.length];
                    // Fills positions with one entry per size, always laid out left to right
                    // because the direction is fixed to Ltr.
                    arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                    return new Placement(sizes, positions);
                }
            case 15:
                {
                    LazyItemContentFactory factory = (LazyItemContentFactory) captured1;
                    CachedItemContent itemContent = (CachedItemContent) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Fetches the item provider again on every pass, so it reflects the
                        // current item list.
                        LazyItemProvider provider = (LazyItemProvider) factory.itemProvider.invoke();
                        int index = itemContent.lastKnownIndex;
                        Object key = itemContent.key;
                        // The item may have moved; look its index up again by key.
                        if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                            index = provider.getIndex(key);
                            // If the key is gone, getIndex gives -1 and the stale index stays
                            // cached; the item is then not composed.
                            if (index != -1) {
                                itemContent.lastKnownIndex = index;
                            }
                        }
                        if (index != -1) {
                            // Two different replace-group keys keep the item and no-item layouts
                            // apart, so the composer does not treat one as the other.
                            composer.startReplaceGroup(-1664741271);
                            LazyItemContents.skippableItem(provider, factory.stateHolder, index, itemContent.key,
                                    composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        // The dispose callback is rebuilt whenever itemContent changed or nothing
                        // is remembered yet; otherwise the stored one is reused.
                        boolean changed = composer.changed(itemContent);
                        Object onDispose = composer.rememberedValue();
                        if (changed || onDispose == empty) {
                            onDispose = new DisposeCallback(23, itemContent);
                            composer.updateRememberedValue(onDispose);
                        }
                        // The effect is keyed on the item key, so it is disposed and restarted
                        // when the key changes.
                        Effects.disposableEffect(key, (Function1) onDispose, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    LazyItemContentFactory factory = (LazyItemContentFactory) captured1;
                    LazyMeasurePolicy policy = (LazyMeasurePolicy) captured2;
                    SubcomposeScope scope = (SubcomposeScope) param1;
                    Constraints constraints = (Constraints) param2;
                    // Wraps the factory and the subcompose scope into a LazyMeasureScope and lets
                    // the policy do all of the measuring.
                    return policy.measure(new LazyMeasureScope(factory, scope), constraints.value);
                }
            default:
                {
                    // Covers kind 17 and any other value outside 0 through 16; it runs the
                    // captured content with the captured LazyItemScope.
                    ComposableLambda content = (ComposableLambda) captured1;
                    LazyItemScope itemScope = (LazyItemScope) captured2;
                    Composer composer = (Composer) param1;
                    int changedFlags = (Integer) param2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        content.invoke(itemScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores marker as the second capture and does not use arity.
     */
    public DispatchLambda(Object first, Function marker, int arity, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = marker;
    }
}
