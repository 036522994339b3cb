/*
 * Composes a page style menu; the branch field picks one of three bodies that share the same page
 * style, editor and four mutable states. Branch 0 builds the whole menu column and creates two
 * more instances of this class, with branches 1 and 2, that supply the contents of its flow rows.
 * Branch 1 draws page color chips, and every other branch draws pattern chips. Every click handler
 * is kept in the composer's remembered slots and rebuilt only when composer.changed reports a
 * changed input or the slot still holds the empty marker. Because remembered slots are read in
 * call order, that order must not change.
 */
package app.editor2;

import app.actions.EditorAction;
import app.builder.BuilderUtils;
import app.canvas.CheckBox;
import app.canvas.LabelText;
import app.canvas.Slider;
import app.check.Preconditions;
import app.composable.ComposableLambda2;
import app.compose.Composer;
import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import app.icons.IconCache;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnScope2;
import app.layout.FlowLayouts;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.SizeModifiers;
import app.layout.SpacingConfig;
import app.layout.WeightInfo;
import app.node.ComposeLocals;
import app.node.ComposeNodeApplier;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import app.node.SlotKey;
import app.notes.FilterSectionsContent;
import app.notes.model.Color2;
import app.notes.model.PageStyle;
import app.picker.ColorPickAction;
import app.range.FloatRange;
import U2.Intrinsics;
import app.sync.ToolbarSlot;
import app.text.FontWeights;
import app.ui.Alignment;
import app.ui.Arrangement;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.unit.TextUnits;
import app.util.MathUtils;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import com.belvalin.core.model.PagePattern;

import java.util.List;

public final class PatternMenuContent implements ComposableFunction3 {
    /**
     * Selects the body run by invoke: 0 for the full menu, 1 for color chips, any other value for
     * pattern chips.
     */
    public final int branch;
    public final PageStyle pageState;
    public final NoteEditor owner;
    /**
     * Its value is read as a Number. A value of 1 lets the page color fall back to the style held
     * in sizeState, and a value of 0 adds the default-style checkbox and the apply row.
     */
    public final MutableState expandedState;
    /**
     * Holds a PageStyle, used as the fallback page color and compared with the editor's default
     * style for the checkbox.
     */
    public final MutableState sizeState;
    /**
     * Holds a Boolean that, together with a non-empty style in sizeState, shows the use-default
     * checkbox.
     */
    public final MutableState colorState;
    public final MutableState patternState;

    /**
     * Instances built inside branch 0 receive the same captured values and a branch of 1 or 2.
     */
    public PatternMenuContent(PageStyle pageState, NoteEditor owner, MutableState expandedState, MutableState sizeState, MutableState colorState, MutableState patternState, int branch) {
        this.branch = branch;
        this.pageState = pageState;
        this.owner = owner;
        this.expandedState = expandedState;
        this.sizeState = sizeState;
        this.colorState = colorState;
        this.patternState = patternState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                // The expression is false only when bit 4 is set and bit 0 is clear; shouldExecute
                // uses it with bit 0 to choose between composing and skipping to the group end.
                boolean skipCheck = (intValue & 0x11) != 16;
                int bit = intValue & 1;
                ComposeLocals locals = composer.locals;
                if (composer.shouldExecute(bit, skipCheck)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier fill = SizeModifiers.width(companion, 286);
                    float gap = 8;
                    Modifier padded = FlowLayouts.padding(fill, 14, gap);
                    // The column measure policy comes first, so it can be written into the layout
                    // slot of the node opened below.
                    ColumnScope2 column = BoxLayouts.columnPolicy(Arrangements.columnArrangement, Alignment.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef scopeRef = composer.currentScope();
                    Modifier composedModifier = ModifierFactory.materialize(composer, padded);
                    ComposeNodeApplier applier = ComposeNodeFactories.factory;
                    // During the first composition (inserting), a new node is created from the
                    // shared factory. Otherwise the existing node is reused, so the slot writes
                    // that follow update it in place. The same open sequence repeats for each row
                    // further down.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    SlotKey layoutSlot = ComposeNodeFactories.layout;
                    // Layout policy, scope, compound key hash and materialized modifier are
                    // written into the node in this order. Every later row repeats the same order
                    // through BuilderUtils.setKeyHash.
                    ComposeUtils.set(layoutSlot, composer, column);
                    SlotKey scopeSlot = ComposeNodeFactories.scope;
                    ComposeUtils.set(scopeSlot, composer, scopeRef);
                    Integer keyBoxed = keyHash;
                    SlotKey keySlot = ComposeNodeFactories.compositeKey;
                    ComposeUtils.set(keySlot, composer, keyBoxed);
                    ModifierKey modifierKey = ComposeNodeFactories.keyHasher;
                    ComposeUtils.applyKeyHash(composer, modifierKey);
                    SlotKey modifierSlot = ComposeNodeFactories.modifier;
                    ComposeUtils.set(modifierSlot, composer, composedModifier);
                    DrawerKt.captionText(MathUtils.stringResource(R.string.pattern_title, composer), composer, 0);
                    float smallGap = 6;
                    MutableState expandedRef;
                    // The first flow row gets its content from a ToolbarSlot that sees only
                    // expandedState. The local alias assigned inline is reused by the later
                    // callbacks.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(smallGap), null, null, 0, 0,
                            ComposableLambda2.create(-1953886808, new ToolbarSlot(expandedRef = expandedState, 6), composer),
                            composer, 1572912, 61);
                    float mediumGap = 12;
                    FlowLayouts.spacer(composer, SizeModifiers.height(companion, mediumGap));
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_kind, composer), composer, 0);
                    SpacingConfig spacingConfig = Arrangements.spacedBy(smallGap);
                    float tinyGap = 4;
                    MutableState sizeRef;
                    MutableState colorRef;
                    MutableState patternRef;
                    NoteEditor ownerRef;
                    PageStyle pageStyle;
                    // The content of this row is this class again with branch 1, so it shares
                    // every captured value with the menu. The inline assignments fill the local
                    // aliases that the rest of branch 0 uses.
                    FlowLayouts.flowRow(null, spacingConfig, Arrangements.spacedBy(tinyGap), null, 0, 0,
                            ComposableLambda2.create(881075473, new PatternMenuContent(pageStyle = pageState, ownerRef = owner, expandedRef, sizeRef = sizeState, colorRef = colorState, patternRef = patternState, 1), composer),
                            composer, 1573296, 57);
                    FlowLayouts.spacer(composer, SizeModifiers.height(companion, mediumGap));
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_style, composer), composer, 0);
                    // Branch 2 draws the pattern chips inside this row, which has gaps of 6 on
                    // both axes.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(smallGap), Arrangements.spacedBy(smallGap), null, 0, 0,
                            ComposableLambda2.create(-156041104, new PatternMenuContent(pageStyle, ownerRef, expandedRef, sizeRef, colorRef, patternRef, 2), composer),
                            composer, 1573296, 57);
                    FlowLayouts.spacer(composer, SizeModifiers.height(companion, mediumGap));
                    // A null spacing means the style does not set one. The label and slider then
                    // show 64.0, and the default suffix is added.
                    Double spacing = pageStyle.spacing;
                    double spacingValue;
                    if (spacing != null) {
                        spacingValue = spacing;
                    } else {
                        spacingValue = 64.0;
                    }
                    // The spacing is cast to int, so it is truncated: 32.7 is shown as 32, and a
                    // null spacing is shown as 64.
                    String sizeLabel = MathUtils.formatResource(R.string.pattern_spacing_value, new Object[]{(int) spacingValue}, composer);
                    String suffixText;
                    if (spacing == null) {
                        suffixText = BuilderUtils.groupedString(composer, -1288353452, R.string.default_suffix, composer, false);
                    } else {
                        // An empty replace group is opened and closed so that both branches leave
                        // a group in the same place, which keeps the group structure consistent
                        // when spacing switches between null and a value.
                        composer.startReplaceGroup(-1284207855);
                        composer.endGroup(false);
                        suffixText = "";
                    }
                    SettingsScreenKt.SectionHeader(sizeLabel + suffixText, composer, 0);
                    Arrangement rowArrangement = Alignment.rowAlignment;
                    // Opens a row that holds the default chip and the spacing slider, spaced 8
                    // apart.
                    RowPolicy rowScope = RowLayout.rowPolicy(Arrangements.spacedBy(gap), rowArrangement, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKey);
                    CompositionScopeRef rowScopeRef = composer.currentScope();
                    Modifier rowModifier = ModifierFactory.materialize(composer, companion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applier);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(layoutSlot, composer, rowScope);
                    ComposeUtils.set(scopeSlot, composer, rowScopeRef);
                    BuilderUtils.setKeyHash(rowKeyHash, composer, keySlot, composer, modifierKey);
                    ComposeUtils.set(modifierSlot, composer, rowModifier);
                    String defaultLabel = MathUtils.stringResource(R.string.default_label, composer);
                    boolean isUnset = spacing == null;
                    // The remembered PageStyleAction (variant 0) is reused until the editor or the
                    // style changes, or until the slot is still empty on first composition.
                    boolean inputsChanged = composer.changed(ownerRef) | composer.changed(pageStyle);
                    Object cachedCallback = composer.rememberedValue();
                    EmptyMarker emptyValue = EmptySlot.VALUE;
                    if (inputsChanged || cachedCallback == emptyValue) {
                        NoteEditor ownerRef1;
                        cachedCallback = new PageStyleAction(pageStyle, ownerRef1 = ownerRef, expandedRef, sizeRef, colorRef, patternRef, 0);
                        ownerRef = ownerRef1;
                        composer.updateRememberedValue(cachedCallback);
                    }
                    // The chip appears selected only while the style has no spacing of its own.
                    SettingsScreenKt.OptionChip(defaultLabel, isUnset, (Action) cachedCallback, composer, 0);
                    // The slider value is kept within 16 to 200 to match its range. For example,
                    // 250 becomes 200, and the null fallback of 64 stays unchanged.
                    float clamped = MathUtils.clamp((float) spacingValue, 16.0F, 200.0F);
                    FloatRange range = new FloatRange(16.0F, 200.0F);
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightInfo weight = new WeightInfo(1.0F, true);
                    boolean inputsChanged2 = composer.changed(ownerRef) | composer.changed(pageStyle);
                    Object onSpacing = composer.rememberedValue();
                    NoteEditor ownerRef2;
                    PageStyle styleRef;
                    // On reuse, the aliases are set directly. Otherwise a SettingsUpdater (variant
                    // 0) is built and stored, and it handles slider changes.
                    if (!inputsChanged2 && onSpacing != emptyValue) {
                        ownerRef2 = ownerRef;
                        styleRef = pageStyle;
                    } else {
                        onSpacing = new SettingsUpdater(styleRef = pageStyle, ownerRef2 = ownerRef, (W.Z_2) expandedRef, (W.Z_2) sizeRef, (W.Z_2) colorRef, (W.Z_2) patternRef, 0);
                        composer.updateRememberedValue(onSpacing);
                    }
                    Slider.show(clamped, (Callback) onSpacing, weight, false, range, 0, null, null, null, composer, 0, 488);
                    // Closes the node of the row holding the chip and the slider.
                    composer.endGroup(true);
                    FlowLayouts.spacer(composer, SizeModifiers.height(companion, mediumGap));
                    // Picks the color in three steps: the style's own page color; when that is
                    // null and expandedState equals 1, the page color of the style in sizeState;
                    // and when both are null, PageStyle.DEFAULT. For example, a null color with
                    // expandedState 0 gives DEFAULT.
                    Color2 color = styleRef.pageColor;
                    if (color == null) {
                        if (((Number) expandedRef.getValue()).intValue() == 1) {
                            color = ((PageStyle) sizeRef.getValue()).pageColor;
                        } else {
                            color = null;
                        }
                        if (color == null) {
                            color = PageStyle.DEFAULT;
                        }
                    }
                    SettingsScreenKt.SectionHeader(MathUtils.stringResource(R.string.pattern_background, composer), composer, 0);
                    PageStyle styleRef2;
                    Color2 colorValue;
                    MutableState expandedRef2;
                    MutableState sizeRef2;
                    MutableState colorRef2;
                    MutableState patternRef2;
                    NoteEditor ownerRef3;
                    // The color row's content sees the resolved color as well as the states, style
                    // and editor. Its inline assignments create the aliases used by the opacity
                    // slider and the footer.
                    FlowLayouts.flowRow(null, Arrangements.spacedBy(smallGap), null, null, 0, 0,
                            ComposableLambda2.create(-1193157681,
                                    new FilterSectionsContent((W.Z_2) (expandedRef2 = expandedRef), (W.Z_2) (sizeRef2 = sizeRef), (W.Z_2) (colorRef2 = colorRef), (W.Z_2) (patternRef2 = patternRef), styleRef2 = styleRef, colorValue = color, ownerRef3 = ownerRef2),
                                    composer), composer, 1572912, 61);
                    FlowLayouts.spacer(composer, SizeModifiers.height(companion, mediumGap));
                    // Converts an alpha of 0 to 255 into a percentage. For example, alpha 128
                    // gives 50.196, which the label rounds to 50, while the slider receives the
                    // unrounded value.
                    float opacityPercent = colorValue.alpha * 100.0F / 255.0F;
                    SettingsScreenKt.SectionHeader(MathUtils.formatResource(R.string.pattern_opacity_percent, new Object[]{IconCache.roundToInt(opacityPercent)}, composer), composer, 0);
                    // The resolved color is a key here as well, so the ColorOption callback is
                    // rebuilt whenever the fallback color changes, even if the style stays the
                    // same.
                    boolean inputsChanged3 = composer.changed(ownerRef3) | composer.changed(styleRef2) | composer.changed(colorValue);
                    Object onOpacity = composer.rememberedValue();
                    State expandedValue;
                    State colorFlagState;
                    if (!inputsChanged3 && onOpacity != emptyValue) {
                        expandedValue = expandedRef2;
                        colorFlagState = colorRef2;
                    } else {
                        MutableState patternRef3;
                        MutableState colorRef3;
                        MutableState sizeRef3;
                        MutableState expandedRef3;
                        NoteEditor ownerRef4;
                        onOpacity = new ColorOption(styleRef2, colorValue, ownerRef4 = ownerRef3, expandedRef3 = expandedRef2, sizeRef3 = sizeRef2, colorRef3 = colorRef2, patternRef3 = patternRef2, 0);
                        ownerRef3 = ownerRef4;
                        expandedValue = expandedRef3;
                        sizeRef2 = sizeRef3;
                        colorFlagState = colorRef3;
                        patternRef2 = patternRef3;
                        composer.updateRememberedValue(onOpacity);
                    }
                    // The slider's range is 0 to 100, matching the percentage calculated above.
                    Slider.show(opacityPercent, (Callback) onOpacity, null, false, new FloatRange(0.0F, 100.0F), 0, null, null, null, composer, 0,
                            492);
                    // The checkbox and apply section is composed only when expandedState equals 0.
                    // Otherwise an empty replace group fills its place.
                    if (((Number) expandedValue.getValue()).intValue() == 0) {
                        composer.startReplaceGroup(-1281834369);
                        FlowLayouts.spacer(composer, SizeModifiers.height(companion, gap));
                        // The checkbox row appears only when colorState is true and the style in
                        // sizeState is not empty. Otherwise an empty group is opened instead.
                        if ((Boolean) colorFlagState.getValue() && !((PageStyle) sizeRef2.getValue()).isEmpty()) {
                            composer.startReplaceGroup(-1281741927);
                            Modifier checkboxRowModifier = FlowLayouts.offset(SizeModifiers.fillMaxWidth(companion, 1.0F), -14, 0.0F, 2);
                            RowPolicy checkboxRow = RowLayout.rowPolicy(Arrangements.checkboxRowArrangement, rowArrangement, composer, 48);
                            int checkboxKeyHash = Long.hashCode(composer.compoundKey);
                            CompositionScopeRef checkboxScopeRef = composer.currentScope();
                            Modifier checkboxModifier = ModifierFactory.materialize(composer, checkboxRowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(applier);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtils.set(layoutSlot, composer, checkboxRow);
                            ComposeUtils.set(scopeSlot, composer, checkboxScopeRef);
                            BuilderUtils.setKeyHash(checkboxKeyHash, composer, keySlot, composer, modifierKey);
                            ComposeUtils.set(modifierSlot, composer, checkboxModifier);
                            // The box is checked only when the editor's default style is non-empty
                            // and equal to the style in sizeState. An empty default always leaves
                            // it unchecked.
                            boolean matchesDefault = !ownerRef3.getDefaultStyle().isEmpty() && Intrinsics.areEqual((PageStyle) sizeRef2.getValue(), ownerRef3.getDefaultStyle());
                            boolean ownerChanged = composer.changed(ownerRef3);
                            Object onToggle = composer.rememberedValue();
                            MutableState toggledSize;
                            // The toggle is keyed only on the editor. Its captured sizeState
                            // reference is reused while the editor stays the same.
                            if (!ownerChanged && onToggle != emptyValue) {
                                toggledSize = sizeRef2;
                            } else {
                                onToggle = new DefaultStyleToggle(ownerRef3, toggledSize = sizeRef2, 0);
                                composer.updateRememberedValue(onToggle);
                            }
                            Callback toggleCallback = (Callback) onToggle;
                            sizeRef2 = toggledSize;
                            CheckBox.show(matchesDefault, toggleCallback, null, false, null, composer, 0, 60);
                            LabelText.show(MathUtils.stringResource(R.string.pattern_use_default, composer), null, ThemeColorsKt.toColorValue(((ColorScheme) composer.consume(ThemeColorsKt.localColorScheme)).labelColor),
                                    TextUnits.sp(12), null, FontWeights.labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    261994);
                            // Closes the checkbox row node, after which a gap of 4 separates it
                            // from the apply row.
                            composer.endGroup(true);
                            FlowLayouts.spacer(composer, SizeModifiers.height(companion, tinyGap));
                        } else {
                            composer.startReplaceGroup(-1298666315);
                        }
                        // Closes whichever replace group was opened for the checkbox section,
                        // whether it was full or empty.
                        composer.endGroup(false);
                        Modifier footerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        // A full-width footer row holding the apply chip.
                        RowPolicy footerRow = RowLayout.rowPolicy(Arrangements.footerArrangement, Alignment.footerAlignment, composer, 6);
                        int footerKeyHash = Long.hashCode(composer.compoundKey);
                        CompositionScopeRef footerScopeRef = composer.currentScope();
                        Modifier footerComposedModifier = ModifierFactory.materialize(composer, footerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(applier);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(layoutSlot, composer, footerRow);
                        ComposeUtils.set(scopeSlot, composer, footerScopeRef);
                        BuilderUtils.setKeyHash(footerKeyHash, composer, keySlot, composer, modifierKey);
                        ComposeUtils.set(modifierSlot, composer, footerComposedModifier);
                        String footerLabel = MathUtils.stringResource(R.string.apply, composer);
                        boolean footerOwnerChanged = composer.changed(ownerRef3);
                        Object onFooterAction = composer.rememberedValue();
                        // The EditorAction (variant 6) receives the resolved expanded and
                        // color-flag states and is rebuilt only when the editor changes.
                        if (footerOwnerChanged || onFooterAction == emptyValue) {
                            onFooterAction = new EditorAction(ownerRef3, expandedValue, sizeRef2, colorFlagState, patternRef2, 6);
                            composer.updateRememberedValue(onFooterAction);
                        }
                        SettingsScreenKt.OptionChip(footerLabel, false, (Action) onFooterAction, composer, 48);
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceGroup(-1298666315);
                    }
                    // Closes the replace group of the checkbox and apply section. The next call
                    // closes the column node opened at the top of the menu.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    // When composition can be skipped, the output of the previous composition is
                    // kept as it is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String defaultLabel = MathUtils.stringResource(R.string.default_label, composer);
                    PageStyle style = pageState;
                    // The default chip counts as selected when the style sets no page color.
                    boolean isUnset = style.pageColor == null;
                    NoteEditor editor = owner;
                    boolean inputsChanged = composer.changed(editor) | composer.changed(style);
                    Object onDefault = composer.rememberedValue();
                    MutableState expanded = expandedState;
                    MutableState size = sizeState;
                    MutableState colorFlag = colorState;
                    MutableState patternValue = patternState;
                    EmptyMarker emptyValue = EmptySlot.VALUE;
                    if (inputsChanged || onDefault == emptyValue) {
                        PageStyleAction action = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 1);
                        composer.updateRememberedValue(action);
                        onDefault = action;
                    }
                    SettingsScreenKt.OptionChip(defaultLabel, isUnset, (Action) onDefault, composer, 0);
                    // The swatches sit inside their own replace group, so the number of remembered
                    // slots can follow the size of the preset list.
                    composer.startReplaceGroup(604977693);
                    for (Color2 swatchColor : (List<Color2>) ColorSwatches.PRESETS) {
                        long swatchValue = ThemeColorsKt.toColorValue(swatchColor);
                        // A preset is selected when it equals the style's page color; each preset
                        // gets its own ColorPickAction, keyed on the editor, the style and that
                        // preset.
                        boolean selected = Intrinsics.areEqual(style.pageColor, swatchColor);
                        boolean swatchChanged = composer.changed(editor) | composer.changed(style) | composer.changed(swatchColor);
                        Object onSelect = composer.rememberedValue();
                        if (swatchChanged || onSelect == emptyValue) {
                            onSelect = new ColorPickAction(expanded, size, colorFlag, patternValue, style, swatchColor, editor);
                            composer.updateRememberedValue(onSelect);
                        }
                        ColorSwatches.swatch(swatchValue, selected, false, (Action) onSelect, composer, 0);
                    }
                    composer.endGroup(false);
                    Color2 customColor = style.pageColor;
                    // Custom counts as selected only for a non-null color that is not among the
                    // presets. For example, a preset color selects that preset and leaves custom
                    // unselected, while a null color selects only the default chip.
                    boolean customSelected = customColor != null && !ColorSwatches.PRESETS.contains(customColor);
                    boolean customChanged = composer.changed(editor) | composer.changed(style);
                    Object onCustom = composer.rememberedValue();
                    if (customChanged || onCustom == emptyValue) {
                        // A SettingsUpdater (variant 1) receives the color picked from the custom
                        // swatch, which is labelled by a CustomColorLabel over the same style.
                        SettingsUpdater updater = new SettingsUpdater(style, editor, (W.Z_2) expanded, (W.Z_2) size, (W.Z_2) colorFlag, (W.Z_2) patternValue, 1);
                        composer.updateRememberedValue(updater);
                        onCustom = updater;
                    }
                    ColorSwatches.customSwatch(customColor, customSelected, (Callback) onCustom, false, false,
                            ComposableLambda2.create(-141395978, new CustomColorLabel(style, 0), composer), composer, 199680, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o2;
                int intValue = (Integer) o3;
                // The flag starts as true and is cleared below whenever the current pattern is not
                // GRID.
                boolean isGrid = true;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    String defaultLabel = MathUtils.stringResource(R.string.default_label, composer);
                    PageStyle style = pageState;
                    PagePattern currentPattern = style.pattern;
                    // Patterns are compared by identity. As a result, a null pattern selects only
                    // the default chip, and any other value selects at most one of the none,
                    // lines, dots or grid chips.
                    boolean isUnset = currentPattern == null;
                    NoteEditor editor = owner;
                    boolean inputsChanged = composer.changed(editor) | composer.changed(style);
                    Object cachedDefault = composer.rememberedValue();
                    MutableState expanded = expandedState;
                    MutableState size = sizeState;
                    MutableState colorFlag = colorState;
                    MutableState patternValue = patternState;
                    EmptyMarker emptyValue = EmptySlot.VALUE;
                    Object onDefault;
                    // Each of the five chips gets its own PageStyleAction variant, from 3 to 7,
                    // remembered in a fixed order. All of them are rebuilt when the editor or the
                    // style changes.
                    if (!inputsChanged && cachedDefault != emptyValue) {
                        onDefault = cachedDefault;
                    } else {
                        onDefault = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 3);
                        composer.updateRememberedValue(onDefault);
                    }
                    SettingsScreenKt.OptionChip(defaultLabel, isUnset, (Action) onDefault, composer, 0);
                    String noneLabel = MathUtils.stringResource(R.string.pattern_none, composer);
                    boolean isNone = currentPattern == PagePattern.NONE;
                    boolean noneChanged = composer.changed(editor) | composer.changed(style);
                    Object onNone = composer.rememberedValue();
                    if (noneChanged || onNone == emptyValue) {
                        // Variant 4 is the action for the none pattern chip.
                        PageStyleAction action = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 4);
                        composer.updateRememberedValue(action);
                        onNone = action;
                    }
                    SettingsScreenKt.OptionChip(noneLabel, isNone, (Action) onNone, composer, 0);
                    String linesLabel = MathUtils.stringResource(R.string.pattern_lines, composer);
                    boolean isLines = currentPattern == PagePattern.LINES;
                    boolean linesChanged = composer.changed(editor) | composer.changed(style);
                    Object onLines = composer.rememberedValue();
                    if (linesChanged || onLines == emptyValue) {
                        // Variant 5 is the action for the lines pattern chip.
                        PageStyleAction action = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 5);
                        composer.updateRememberedValue(action);
                        onLines = action;
                    }
                    SettingsScreenKt.OptionChip(linesLabel, isLines, (Action) onLines, composer, 0);
                    String dotsLabel = MathUtils.stringResource(R.string.pattern_dots, composer);
                    boolean isDots = currentPattern == PagePattern.DOTS;
                    boolean dotsChanged = composer.changed(editor) | composer.changed(style);
                    Object onDots = composer.rememberedValue();
                    if (dotsChanged || onDots == emptyValue) {
                        // Variant 6 is the action for the dots pattern chip.
                        PageStyleAction action = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 6);
                        composer.updateRememberedValue(action);
                        onDots = action;
                    }
                    SettingsScreenKt.OptionChip(dotsLabel, isDots, (Action) onDots, composer, 0);
                    String gridLabel = MathUtils.stringResource(R.string.pattern_grid, composer);
                    if (currentPattern != PagePattern.GRID) {
                        isGrid = false;
                    }
                    boolean gridChanged = composer.changed(editor) | composer.changed(style);
                    Object onGrid = composer.rememberedValue();
                    if (gridChanged || onGrid == emptyValue) {
                        // Variant 7 is the action for the grid pattern chip, and it is the last
                        // remembered slot of this branch.
                        PageStyleAction action = new PageStyleAction(style, editor, expanded, size, colorFlag, patternValue, 7);
                        composer.updateRememberedValue(action);
                        onGrid = action;
                    }
                    SettingsScreenKt.OptionChip(gridLabel, isGrid, (Action) onGrid, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
