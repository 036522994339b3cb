/*
 * Builds the page background settings menu as nested composable lambdas. Case 0 emits a padded
 * column 286 wide holding a caption, a pattern chip row, a spacing slider, a pattern-color row, an
 * opacity slider, a paper-color row, an optional save-as-default toggle row and an apply row. Each
 * row's content is a new instance of this class with case 1 to 4 and the same two states and
 * controller, so all sections work on the one CanvasBackground held in patternState. Handlers are
 * cached through rememberedValue and updateRememberedValue and rebuilt on first composition or
 * when the controller changes; paper chips are also rebuilt when their color changes.
 */
package app.editor2;

import app.actions.MultiAction;
import kotlin.Unit;
import app.canvas.LabelText;
import app.canvas.ToggleSwitch;
import app.collections.ListUtils2;
import app.composables.ComposableLambda2;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import app.builder.BuilderUtils;
import app.document.CanvasBackground;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import U2.Intrinsics;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnScopeLayout;
import app.layout.DropdownMenuScope;
import app.layout.FlowLayouts;
import app.layout.FlowRowScope;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.SpacingConfig;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.VerticalAlignment;
import app.node.ComposeNodeApplier;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.ModifierKey;
import app.node.SlotKey;
import app.notes.model.Color2;
import app.range.FloatRange;
import app.render2.SizeHelpers;
import app.typography.FontFamilyKey;
import app.ui4.DispatchLambda;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import com.belvalin.core.model.PagePattern;

import java.util.List;

// Composable content of the page background menu and of its flow rows, selected by caseIndex
public final class PatternSettingsContent implements ComposableFunction3 {
    /**
     * 0 builds the menu body, 1 the pattern chips, 2 the pattern color option, 3 the paper color
     * chips, and any other value the apply chip.
     */
    public final int caseIndex;
    /**
     * Holds the CanvasBackground being edited; every case casts its value to CanvasBackground.
     */
    public final MutableState patternState;
    /**
     * Holds a Boolean; when it is true and the background differs from the default, the
     * save-as-default row is shown.
     */
    public final MutableState expandedState;
    /**
     * Its savedBackground state is compared with patternState for the save toggle, and it is
     * passed to every handler built here.
     */
    public final CanvasController viewModel;

    public PatternSettingsContent(int i, MutableState mutableState, MutableState mutableState2, CanvasController canvasController) {
        this.caseIndex = i;
        this.viewModel = canvasController;
        this.patternState = mutableState;
        this.expandedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                DropdownMenuScope menuScope = (DropdownMenuScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$StudioDropdownMenu", menuScope);
                // The body is skipped only when bit 16 of the flags is set and bit 0 is clear; the
                // menu scope's own change state is not consulted.
                boolean z = (intValue & 0x11) != 16;
                int i = intValue & 1;
                ComposeNodeApplier applier = composer.applier;
                if (composer.shouldExecute(i, z)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Fixed width 286, then padded by 14 and by f1 (8).
                    Modifier widthModifier = SizeModifiers.withWidth(modifierCompanion, 286);
                    float f1 = 8;
                    Modifier paddedModifier = FlowLayouts.padding(widthModifier, 14, f1);
                    ColumnScopeLayout columnPolicy = BoxLayouts.columnPolicy(Arrangements.startArrangement, Alignment.startHorizontally, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKey);
                    CompositionScopeRef scopeRef = composer.currentScopeRef();
                    Modifier resolvedModifier = ModifierFactory.resolve(composer, paddedModifier);
                    ComposeNodeFactory nodeFactory = ComposeNodeFactories.buildFactory;
                    // Opens the column node; every child emitted below belongs to it until the
                    // endGroup(true) at the end of this case.
                    composer.startReusableNode();
                    // On first composition a new node is created from the factory; on later passes
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotKey setLayout = ComposeNodeFactories.setLayout;
                    ComposeUtils.set(setLayout, composer, columnPolicy);
                    SlotKey setScopeRef = ComposeNodeFactories.setScopeRef;
                    ComposeUtils.set(setScopeRef, composer, scopeRef);
                    Integer keyHash = hashCode;
                    SlotKey setKeyHash = ComposeNodeFactories.setKeyHash;
                    ComposeUtils.set(setKeyHash, composer, keyHash);
                    ModifierKey layoutKey = ComposeNodeFactories.layoutKey;
                    ComposeUtils.reset(composer, layoutKey);
                    SlotKey setModifier = ComposeNodeFactories.setModifier;
                    ComposeUtils.set(setModifier, composer, resolvedModifier);
                    // The caption and the first section header are the column's first children;
                    // their strings are looked up through the composer on each pass.
                    DrawerKt.captionText(MathUtils.stringResource(R.string.pattern_title, composer), composer, 0);
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_style, composer), composer, 0);
                    float f3 = 6;
                    MutableState background = patternState;
                    MutableState expanded = expandedState;
                    CanvasController controller = viewModel;
                    // Pattern chip row: its content is case 1, remembered under its own key, and
                    // items are spaced by 6 both ways.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(f3), Arrangements.spacedBy(f3), null, 0, 0,
                            ComposableLambda2.rememberComposableLambda(-574321663, new PatternSettingsContent(1, background, expanded, controller), composer), composer, 1573296, 57);
                    FlowLayouts.spacer(composer, SizeModifiers.withHeight(modifierCompanion, 12));
                    String spacingLabel = MathUtils.stringResource(R.string.pattern_spacing, composer);
                    // The stored spacing is clamped to the slider range and narrowed to float, so
                    // 250 shows as 200 and 10 as 16.
                    float spacing = (float) MathUtils.clamp(((CanvasBackground) background.getValue()).spacing, 16.0, 200.0);
                    FloatRange spacingRange = new FloatRange(16.0F, 200.0F);
                    PagePattern currentPattern = ((CanvasBackground) background.getValue()).pattern;
                    PagePattern none = PagePattern.NONE;
                    boolean spacingEnabled = currentPattern != none;
                    boolean spacingChanged = composer.changed(controller);
                    Object spacingSetter = composer.rememberedValue();
                    EmptyMarker empty = EmptySlot.EMPTY;
                    // The spacing setter is StyleUpdater mode 2. Both states are cast to W.Z_2, so
                    // they must have that runtime type.
                    if (spacingChanged || spacingSetter == empty) {
                        spacingSetter = new StyleUpdater(2, (W.Z_2) background, (W.Z_2) expanded, controller);
                        composer.updateRememberedValue(spacingSetter);
                    }
                    StreamReader.slider(spacingLabel, spacing, spacingRange, spacingEnabled, null, (Callback) spacingSetter, composer, 0, 16);
                    // Each section ends with a spacer; f1 (8) is reused from the column padding.
                    FlowLayouts.spacer(composer, SizeModifiers.withHeight(modifierCompanion, f1));
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_background, composer), composer, 0);
                    SpacingConfig horizontalSpacing = Arrangements.spacedBy(f3);
                    float f5 = 4;
                    // Pattern color row (case 2), spaced by 6 and 4.
                    FlowLayouts.flowRow(null, horizontalSpacing, Arrangements.spacedBy(f5), null, 0, 0,
                            ComposableLambda2.rememberComposableLambda(-1431999304, new PatternSettingsContent(2, background, expanded, controller), composer), composer, 1573296, 57);
                    String opacityLabel = MathUtils.stringResource(R.string.pattern_opacity, composer);
                    // Alpha in 0-255 becomes a percentage: alpha 255 gives 100, and alpha 128
                    // gives about 50.2.
                    float opacity = ((CanvasBackground) background.getValue()).patternColor.alpha / 255.0F * 100.0F;
                    FloatRange opacityRange = new FloatRange(5.0F, 100.0F);
                    boolean opacityEnabled;
                    // As with spacing, opacity is editable only when the pattern is not NONE.
                    if (((CanvasBackground) background.getValue()).pattern != none) {
                        opacityEnabled = true;
                    } else {
                        opacityEnabled = false;
                    }
                    boolean opacityChanged = composer.changed(controller);
                    Object opacitySetter = composer.rememberedValue();
                    if (opacityChanged || opacitySetter == empty) {
                        // StyleUpdater mode 3 is the opacity slider's setter.
                        opacitySetter = new StyleUpdater(3, (W.Z_2) background, (W.Z_2) expanded, controller);
                        composer.updateRememberedValue(opacitySetter);
                    }
                    StreamReader.slider(opacityLabel, opacity, opacityRange, opacityEnabled, null, (Callback) opacitySetter, composer, 0, 16);
                    FlowLayouts.spacer(composer, SizeModifiers.withHeight(modifierCompanion, f1));
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_color, composer), composer, 0);
                    // Paper color row (case 3).
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(f3), Arrangements.spacedBy(f5), null, 0, 0,
                            ComposableLambda2.rememberComposableLambda(-1309095367, new PatternSettingsContent(3, background, expanded, controller), composer), composer, 1573296, 57);
                    FlowLayouts.spacer(composer, SizeModifiers.withHeight(modifierCompanion, f1));
                    // The save row appears only while expandedState is true and the background
                    // differs, by equals, from a freshly built default CanvasBackground.
                    if ((Boolean) expanded.getValue() && !Intrinsics.areEqual((CanvasBackground) background.getValue(), new CanvasBackground())) {
                        // The two branches open replaceable groups under different keys, and the
                        // shared endGroup(false) after the branch closes whichever one was opened.
                        composer.startReplaceableGroup(-838895628);
                        VerticalAlignment centerVertically = Alignment.centerVertically;
                        Modifier rowModifier = FlowLayouts.errorModifier(SizeModifiers.withWeight(modifierCompanion, 1.0F), -14, 0.0F, 2);
                        RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(Arrangements.topArrangement, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.compositeKey);
                        CompositionScopeRef rowScopeRef = composer.currentScopeRef();
                        Modifier rowResolvedModifier = ModifierFactory.resolve(composer, rowModifier);
                        // Opens the row node, which is closed by endGroup(true) before the
                        // trailing spacer.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setLayout, composer, rowPolicy);
                        ComposeUtils.set(setScopeRef, composer, rowScopeRef);
                        // Takes the same hash, key-hash slot and layout key that the column node
                        // set in separate calls.
                        BuilderUtils.applyKeyHash(rowHashCode, composer, setKeyHash, composer, layoutKey);
                        ComposeUtils.set(setModifier, composer, rowResolvedModifier);
                        // The toggle is on when the edited background equals the controller's
                        // savedBackground value.
                        boolean isSaved = Intrinsics.areEqual((CanvasBackground) background.getValue(), (CanvasBackground) controller.savedBackground.getValue());
                        boolean saveChanged = composer.changed(controller);
                        Object saveHandler = composer.rememberedValue();
                        if (saveChanged || saveHandler == empty) {
                            // The save handler, DispatchLambda mode 16, holds the controller and
                            // the background state.
                            saveHandler = new DispatchLambda(16, controller, background);
                            composer.updateRememberedValue(saveHandler);
                        }
                        ToggleSwitch.show(isSaved, (Callback) saveHandler, null, false, null, composer, 0, 60);
                        // The label is drawn in the theme's onBackground color at size 12.
                        LabelText.show(MathUtils.stringResource(R.string.pattern_save_default, composer), null, ThemeColorsKt.colorOf(((ColorScheme) composer.consume(ThemeColorsKt.LocalColorScheme)).onBackground), SizeHelpers.packIntToLong(12),
                                null, FontFamilyKey.defaultFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                        composer.endGroup(true);
                        // This spacer of 4 exists only in the visible branch.
                        FlowLayouts.spacer(composer, SizeModifiers.withHeight(modifierCompanion, f5));
                    } else {
                        composer.startReplaceableGroup(-845427514);
                    }
                    composer.endGroup(false);
                    // Apply row (case 4); the second spacing argument is null here.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(f3), null, null, 0, 0,
                            ComposableLambda2.rememberComposableLambda(-1186191430, new PatternSettingsContent(4, background, expanded, controller), composer), composer, 1572912, 61);
                    // Closes the column node opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                // Starts true and is cleared below unless the pattern is GRID, so it ends equal to
                // pattern == GRID.
                boolean gridSelected = true;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // There are four chips, for NONE, LINES, DOTS and GRID. Each is selected when
                    // the current pattern equals its value, and each has its own cached
                    // PatternSelector (modes 5, 0, 1 and 2).
                    String stringResource = MathUtils.stringResource(R.string.pattern_none, composer);
                    MutableState mutableState = patternState;
                    boolean noneSelected = ((CanvasBackground) mutableState.getValue()).pattern == PagePattern.NONE;
                    CanvasController canvasController = viewModel;
                    boolean changed = composer.changed(canvasController);
                    Object patternSelector = composer.rememberedValue();
                    MutableState expanded = expandedState;
                    EmptyMarker emptyMarker = EmptySlot.EMPTY;
                    // Each selector is rebuilt on first composition or when the controller
                    // changes; the four remember steps run in the same order on every pass.
                    if (changed || patternSelector == emptyMarker) {
                        patternSelector = new PatternSelector(5, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(patternSelector);
                    }
                    SettingsScreenKt.OptionChip(stringResource, noneSelected, (Action) patternSelector, composer, 0);
                    String stringResource2 = MathUtils.stringResource(R.string.pattern_lines, composer);
                    boolean linesSelected = ((CanvasBackground) mutableState.getValue()).pattern == PagePattern.LINES;
                    boolean changed2 = composer.changed(canvasController);
                    Object patternSelector2 = composer.rememberedValue();
                    if (changed2 || patternSelector2 == emptyMarker) {
                        patternSelector2 = new PatternSelector(0, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(patternSelector2);
                    }
                    SettingsScreenKt.OptionChip(stringResource2, linesSelected, (Action) patternSelector2, composer, 0);
                    String stringResource3 = MathUtils.stringResource(R.string.pattern_dots, composer);
                    boolean dotsSelected = ((CanvasBackground) mutableState.getValue()).pattern == PagePattern.DOTS;
                    boolean changed3 = composer.changed(canvasController);
                    Object patternSelector3 = composer.rememberedValue();
                    if (changed3 || patternSelector3 == emptyMarker) {
                        patternSelector3 = new PatternSelector(1, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(patternSelector3);
                    }
                    SettingsScreenKt.OptionChip(stringResource3, dotsSelected, (Action) patternSelector3, composer, 0);
                    String stringResource4 = MathUtils.stringResource(R.string.pattern_grid, composer);
                    if (((CanvasBackground) mutableState.getValue()).pattern != PagePattern.GRID) {
                        gridSelected = false;
                    }
                    boolean changed4 = composer.changed(canvasController);
                    Object patternSelector4 = composer.rememberedValue();
                    if (changed4 || patternSelector4 == emptyMarker) {
                        patternSelector4 = new PatternSelector(2, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(patternSelector4);
                    }
                    SettingsScreenKt.OptionChip(stringResource4, gridSelected, (Action) patternSelector4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    MutableState mutableState = patternState;
                    // The swatch shows patternColor with alpha 255 passed to Color2.copy, which
                    // leaves transparency to the opacity slider.
                    Color2 opaqueColor = Color2.copy(((CanvasBackground) mutableState.getValue()).patternColor, 0, 0, 0, 255, 7);
                    CanvasController canvasController = viewModel;
                    boolean changed = composer.changed(canvasController);
                    Object colorSetter = composer.rememberedValue();
                    if (changed || colorSetter == EmptySlot.EMPTY) {
                        // StyleUpdater mode 1 is this option's color setter.
                        colorSetter = new StyleUpdater(1, (W.Z_2) mutableState, (W.Z_2) expandedState, canvasController);
                        composer.updateRememberedValue(colorSetter);
                    }
                    // The second argument is always true; the icon content is PatternIconLambda
                    // mode 1 over the same state.
                    SettingsScreenKt.ColorOption(opaqueColor, true, (Callback) colorSetter, false, false,
                            ComposableLambda2.rememberComposableLambda(392082803, new PatternIconLambda(mutableState, 1), composer), composer, 199728, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String stringResource = MathUtils.stringResource(R.string.pattern_option, composer);
                    MutableState mutableState = patternState;
                    // The first chip is selected when no paper color is set.
                    boolean noPaperColor = ((CanvasBackground) mutableState.getValue()).paperColor == null;
                    CanvasController canvasController = viewModel;
                    boolean changed = composer.changed(canvasController);
                    Object clearAction = composer.rememberedValue();
                    MutableState expanded = expandedState;
                    EmptyMarker emptyMarker = EmptySlot.EMPTY;
                    if (changed || clearAction == emptyMarker) {
                        clearAction = new PatternSelector(3, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(clearAction);
                    }
                    SettingsScreenKt.OptionChip(stringResource, noPaperColor, (Action) clearAction, composer, 0);
                    // The preset chips sit in their own replaceable group, closed by
                    // endGroup(false) after the loop.
                    composer.startReplaceableGroup(384775837);
                    for (Color2 color : (List<Color2>) SettingsScreenKt.backgroundColors) {
                        long chipColor = ThemeColorsKt.colorOf(color);
                        boolean selected = Intrinsics.areEqual(((CanvasBackground) mutableState.getValue()).paperColor, color);
                        // Each preset's handler is rebuilt on first composition or when the
                        // controller or that chip's color changes.
                        boolean colorChanged = composer.changed(canvasController) | composer.changed(color);
                        Object chipAction = composer.rememberedValue();
                        if (colorChanged || chipAction == emptyMarker) {
                            // MultiAction mode 10 receives the state, this preset color, the
                            // controller and expandedState.
                            chipAction = new MultiAction(10, mutableState, color, canvasController, expanded);
                            composer.updateRememberedValue(chipAction);
                        }
                        SettingsScreenKt.ColorChip(chipColor, selected, false, (Action) chipAction, composer, 0);
                    }
                    composer.endGroup(false);
                    Color2 paperColor = ((CanvasBackground) mutableState.getValue()).paperColor;
                    // A null paper color selects the first chip and a value found in
                    // backgroundColors selects its preset chip. Any other value, such as a color
                    // picked outside the presets, selects this custom option.
                    boolean customColor = ((CanvasBackground) mutableState.getValue()).paperColor != null
                            && !ListUtils2.contains(SettingsScreenKt.backgroundColors, ((CanvasBackground) mutableState.getValue()).paperColor);
                    boolean changed2 = composer.changed(canvasController);
                    Object colorSetter = composer.rememberedValue();
                    if (changed2 || colorSetter == emptyMarker) {
                        // StyleUpdater mode 0 is the custom option's paper color setter.
                        colorSetter = new StyleUpdater(0, (W.Z_2) mutableState, (W.Z_2) expanded, canvasController);
                        composer.updateRememberedValue(colorSetter);
                    }
                    SettingsScreenKt.ColorOption(paperColor, customColor, (Callback) colorSetter, false, false,
                            ComposableLambda2.rememberComposableLambda(514986740, new PatternIconLambda(mutableState, 0), composer), composer, 199680, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter("$this$FlowRow", flowRowScope);
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String stringResource = MathUtils.stringResource(R.string.apply, composer);
                    CanvasController canvasController = viewModel;
                    boolean changed = composer.changed(canvasController);
                    Object patternSelector = composer.rememberedValue();
                    if (changed || patternSelector == EmptySlot.EMPTY) {
                        // The apply selector uses the controller-first constructor, unlike the
                        // indexed selectors in case 1.
                        patternSelector = new PatternSelector(canvasController, (W.Z_2) patternState, (W.Z_2) expandedState);
                        composer.updateRememberedValue(patternSelector);
                    }
                    // The apply chip is never shown selected and passes 48 as its flags.
                    SettingsScreenKt.OptionChip(stringResource, false, (Action) patternSelector, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
