/*
 * Builds the colour-theme section of a settings screen on a Compose-style composer.
 * ThemeOptionsSection reads the session's material mode, style and stored colours, finds the
 * preset that matches them, and lays out one of two views: a header plus chunked content in dual
 * mode, or a scrolling row of ThemeOptionItem swatches in single mode. Shared trailing content and
 * an optional hint follow. ColorSwatch draws a named colour row and keeps a remembered flag that
 * decides whether an action popup is composed. The composables open a restart group, fold
 * parameter comparisons into a dirty mask to decide whether to run or skip, and register a restart
 * block so the composer can call them again with the same arguments.
 */
package app.editor2;

import app.canvas.ActionHandler;
import app.canvas.ChipButton;
import app.canvas.LabelText;
import app.collections.EmptyListHolder;
import app.collections.ListFactory;
import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptyValue;
import androidx.compose.runtime.MutableState;
import app.compose.RecomposeScope;
import app.compose.UiComposer;
import app.compose.groups.ComposerGroups;
import app.compose.lambda.ComposableLambda2;
import app.compose.node.ComposeNodeApplier;
import app.compose.node.ComposeNodeFactories;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ModifierKey;
import app.compose.node.SlotKey;
import app.draw.Offset;
import app.notes.ConstrainedBoxLambda;
import support.NodeHelpers;
import app.editor.ThemeOptionItemContent;
import functions.Action;
import functions.Callback;
import app.graphics.BlendMode;
import app.graphics.BlendModeMapper;
import app.graphics.ColorCompanion;
import app.icons.AppIcons;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.HorizontalArrangement;
import app.layout.Layouts;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.RowWeights;
import app.layout.Sizing;
import app.layout.WeightModifier;
import app.measure.MeasurePolicy;
import app.notes.model.Color2;
import app.settings.ChatSession;
import app.settings.MaterialMode;
import app.settings.MaterialStyle;
import app.render2.TextUnits;
import app.res.stringResource;
import app.selection.SelectableModifiers;
import app.semantics.ClickableFactory;
import app.semantics.InteractionSource;
import app.shape.Duration;
import app.shape.Easing;
import app.text.FontWeightSpec;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.ModifierMaterializer;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;
import app.ui4.Box;
import app.vector.Icon;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds only static members, and the abstract modifier keeps it from being instantiated directly.
 */
public abstract class ThemePickerKt {

    /**
     * Outer edge of each ThemeOptionItem swatch. The 4 of padding on each side leaves 32 − 2×4 =
     * 24 inside, which is exactly the size of the colour square drawn there.
     */
    public static final float SwatchSize = 32;
    /**
     * Horizontal spacing between the swatches in the single-mode scrolling row of
     * ThemeOptionsSection.
     */
    public static final float SwatchGap = 4;

    /**
     * Eight single-colour presets, each with a null secondary colour, in the order the swatches
     * appear. The first reuses ChatSession.DEFAULT_SINGLE_COLOR, so a session left at its default
     * colour matches this preset rather than counting as custom.
     */
    public static final List<ColourPreset> singleThemeOptions = ListFactory.listOf(new ColourPreset[]{new ColourPreset(R.string.color_default, ChatSession.DEFAULT_SINGLE_COLOR, null), new ColourPreset(R.string.color_pink, colorFromRgb(15277667), null), new ColourPreset(R.string.color_purple, colorFromRgb(10233776), null), new ColourPreset(R.string.color_indigo, colorFromRgb(4149685), null), new ColourPreset(R.string.color_blue, colorFromRgb(2201331), null), new ColourPreset(R.string.color_teal, colorFromRgb(38536), null), new ColourPreset(R.string.color_green, colorFromRgb(5025616), null), new ColourPreset(R.string.color_amber, colorFromRgb(16761095), null)});
    /**
     * Eight two-colour presets for dual mode. Matching in ThemeOptionsSection compares both
     * colours, so the default entry pairs the session's own default primary and secondary
     * constants.
     */
    public static final List<ColourPreset> dualThemeOptions = ListFactory.listOf(new ColourPreset[]{new ColourPreset(R.string.dual_default, ChatSession.DEFAULT_DUAL_PRIMARY, ChatSession.DEFAULT_DUAL_SECONDARY), new ColourPreset(R.string.dual_sunset, colorFromRgb(16752962), colorFromRgb(10127101)), new ColourPreset(R.string.dual_forest, colorFromRgb(898429), colorFromRgb(5730702)), new ColourPreset(R.string.dual_olive, colorFromRgb(11650127), colorFromRgb(6847848)), new ColourPreset(R.string.dual_sand, colorFromRgb(13478230), colorFromRgb(8943725)), new ColourPreset(R.string.dual_lavender, colorFromRgb(13271295), colorFromRgb(10651389)), new ColourPreset(R.string.dual_sea, colorFromRgb(12890161), colorFromRgb(4825020)), new ColourPreset(R.string.dual_autumn, colorFromRgb(15042376), colorFromRgb(9797200))});
    /** The single presets' row, under the name the colour picker sizes itself by (as wide as that row). */
    public static final List<ColourPreset> Swatches = singleThemeOptions;

    /**
     * Composable row showing a colour chip, the name, the hex code when unselected, and a chevron.
     * changed carries the caller's per-parameter state in 3-bit slots: name at bit 1, color at 4,
     * isActive at 7, modifier at 10, isSelected at 13 and onClick at 16. A slot left at zero is
     * filled here by asking the composer whether that argument changed, writing 4 for changed and
     * 2 for unchanged.
     */
    public static final void ColorSwatch(String name, Color2 color, boolean isActive, UiModifier modifier, boolean isSelected, Callback onClick, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-756437403);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isActive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller omitted isSelected. Its slot is then set to 0x6000
        // instead of being compared, and the body below substitutes false.
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isSelected) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // The mask 0x12493 keeps bit 0 plus the 2-bit of each of the six slots, and 74898
        // (0x12492) is exactly those 2-bits with bit 0 clear. The body is skipped only when every
        // slot reads unchanged and nothing forces a run. A single slot holding 4 makes the values
        // differ, so the body runs.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            if (selectedDefault != 0) {
                isSelected = false;
            }
            // Reads the colour scheme from the composition local. Surface, outline and both
            // content colours used below come from it.
            ColorScheme colorSchemeC = (ColorScheme) composer.consume(ThemeColorsKt.LocalColorScheme);
            float size = 8;
            Duration shapeA = Easing.rounded(size);
            // First remembered slot: a boolean state created once as false. The click action and
            // the popup's dismiss action are both built over this same state, and the popup is
            // composed only while it reads true.
            Object objR = composer.rememberedValue();
            EmptyValue companion = EmptyMarker.EMPTY;
            if (objR == companion) {
                objR = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objR);
            }
            MutableState mutableState = (MutableState) objR;
            MeasurePolicy measurePolicyD = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.nodeConstructor;
            // Emits the outer box node. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused. Measure policy, local map, key
            // hash and the materialized modifier are then written into it in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            SlotKey slotKey = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.update(slotKey, composer, measurePolicyD);
            SlotKey slotKey2 = ComposeNodeFactories.setLocalMap;
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM);
            Integer numValueOf = hashCode;
            SlotKey slotKey3 = ComposeNodeFactories.setKeyHash;
            ComposeUtils.update(slotKey3, composer, numValueOf);
            ModifierKey modifierKey = ComposeNodeFactories.keyHashHook;
            ComposeUtils.applyHook(composer, modifierKey);
            SlotKey slotKey4 = ComposeNodeFactories.setModifier;
            ComposeUtils.update(slotKey4, composer, materialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Full-width chip faded to 40% alpha when inactive. It is clipped to the shape with
            // corners rounded by 8 before the background and border are added, so both follow the
            // rounded corners.
            UiModifier clipped = Offset.clip(Offset.alpha(Sizing.fillMaxWidth(emptyModifier, 1.0F), !isActive ? 0.4F : 1.0F), shapeA);
            Color2 surface = colorSchemeC.surface;
            Color2 onSurfaceVariant = colorSchemeC.onSurfaceVariant;
            Color2 onSurface = colorSchemeC.onSurface;
            long surfaceValue = ThemeColorsKt.toColorValue(surface);
            BlendMode blendModeB = BlendModeMapper.DEFAULT;
            UiModifier bordered = Box.border(Box.background(clipped, surfaceValue, blendModeB), 1, ThemeColorsKt.toColorValue(colorSchemeC.outline), shapeA);
            InteractionSource interactionSource = new InteractionSource(0);
            // Second remembered slot holds the click action. It is created only once, so it keeps
            // referring to the state from the first slot across recompositions.
            Object objR2 = composer.rememberedValue();
            if (objR2 == companion) {
                objR2 = new ResetAction(mutableState, 16);
                composer.updateRememberedValue(objR2);
            }
            // Clicks are enabled only while isActive. The row gets a height constraint of 56 and
            // padding of 10, and of 6 when selected or 8 otherwise.
            UiModifier padded = Layouts.paddingSymmetric(Sizing.heightIn(Box.clickable(bordered, isActive, null, interactionSource, (Action) objR2, 10), 56, 0.0F, 2), 10, isSelected ? 6 : size);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row's children are spaced by 8 and centred vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(size), centerVertically, composer, 54);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(slotKey, composer, rowPolicy);
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM2);
            NodeHelpers.setKeyHash(hashCode2, composer, slotKey3, composer, modifierKey);
            ComposeUtils.update(slotKey4, composer, materialized2);
            // Colour chip: 24 square, or 20 when selected, with corners rounded by 5 and filled
            // with the swatch colour.
            BoxLayout.box(Box.background(Offset.clip(Sizing.size(emptyModifier, isSelected ? 20 : 24), Easing.rounded(5)), ThemeColorsKt.toColorValue(color), blendModeB), composer, 0);
            // A selected row shows only the name, taking the remaining width by weight. An
            // unselected row shows the name above the hex code in a weighted column. Distinct
            // replace-group keys keep the slots of the two layouts apart.
            if (isSelected) {
                composer.startReplaceGroup(1455654339);
                long jC = ThemeColorsKt.toColorValue(onSurface);
                long jE = TextUnits.sp(12);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // dirty2 & 0xe forwards the name's slot to the text, so the text can skip when the
                // name is unchanged.
                LabelText.text(name, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), jC, jE, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty2 & 0xe | 0x6000, 0, 262120);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1455783950);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                // Column for name and hex code, spaced by 2 and aligned to the start.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(2), Alignments.start, composer, 6);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                CompositionScopeRef compositionScopeRefM3 = composer.currentLocalMap();
                UiModifier materialized3 = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeApplier);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(slotKey, composer, columnPolicy);
                ComposeUtils.update(slotKey2, composer, compositionScopeRefM3);
                NodeHelpers.setKeyHash(hashCode3, composer, slotKey3, composer, modifierKey);
                ComposeUtils.update(slotKey4, composer, materialized3);
                LabelText.text(name, null, ThemeColorsKt.toColorValue(onSurface), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty2 & 0xe | 0x6000, 0, 262122);
                // Formats each channel as two lowercase hex digits, then upper-cases with the root
                // locale so the result does not depend on the device language. For red 255, green
                // 128, blue 0, this gives #ff8000 and then #FF8000.
                String strUpperCase = String.format("#%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf(color.red), Integer.valueOf(color.green), Integer.valueOf(color.blue)}, 3)).toUpperCase(Locale.ROOT);
                LabelText.text(strUpperCase, null, ThemeColorsKt.toColorValue(onSurfaceVariant), TextUnits.sp(12), null, b1.e_2.e, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                // Closes the name/hex column node; the next call closes the replace group around
                // it.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Icon icon = AppIcons.chevron;
            long jC2 = ThemeColorsKt.toColorValue(onSurfaceVariant);
            // Trailing 16-size chevron in the muted content colour.
            ChipButton.icon(icon, null, Sizing.size(emptyModifier, 16), jC2, composer, 432, 0);
            // Closes the row node only. The outer box stays open, so the popup below is composed
            // inside it.
            composer.endGroup(true);
            // The popup is composed only while the remembered flag is true and the swatch is
            // active. Deactivating the swatch therefore drops the popup even if the flag stays
            // true.
            if ((Boolean) mutableState.getValue() && isActive) {
                composer.startReplaceGroup(572266014);
                Object objR3 = composer.rememberedValue();
                if (objR3 == companion) {
                    objR3 = new ResetAction(mutableState, 17);
                    composer.updateRememberedValue(objR3);
                }
                Action dismiss = (Action) objR3;
                // The flags shift color's slot (bits 4–5) down to the callee's first slot and
                // onClick's slot (bits 16–17) down to its fourth slot. The two middle arguments
                // get fixed flags through 0x1b0.
                ChatActionButton.show(color, EmptyListHolder.EMPTY, dismiss, onClick, composer, dirty2 >> 3 & 0xe | 0x1b0 | dirty2 >> 6 & 0x1c00);
            } else {
                // An empty replace group keeps the slot structure balanced when no popup is shown.
                composer.startReplaceGroup(548439555);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps the nodes emitted
            // earlier.
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = composer.endRestartGroup();
        // The restart block captures the original arguments and the original changed and defaults
        // values, not dirty2, so a restart recomputes the comparisons itself.
        if (recomposeScopeU != null) {
            recomposeScopeU.updateBlock = new ColorSwatchRestart(name, color, isActive, modifier, isSelected, onClick, changed, defaults);
        }
    }

    /** The colour swatch and its picker, under the name the theme settings' colour row calls it (ComposeContentLambda2). */
    public static final void ColorPicker(String name, Color2 color, boolean isActive, m0.q_2 modifier, boolean isSelected, T2.c_2 onPick, W.G_2 composer, int changed, int defaults) {
        // Casts the composer to UiComposer and forwards every other argument as is. A composer of
        // any other type fails with ClassCastException at this cast.
        ColorSwatch(name, color, isActive, modifier, isSelected, onPick, (UiComposer) composer, changed, defaults);
    }

    /**
     * Composable theme section for one session. prefs supplies mode, style and colours. update is
     * never called here; it is only handed to each preset action and content lambda.
     */
    public static final void ThemeOptionsSection(ChatSession prefs, Callback update, UiComposer composer, int changed) {
        composer.startRestartGroup(-1974096553);
        // Only two slots are used here: prefs writes 4 or 2, and update writes 32 or 16. These are
        // OR'd onto changed without first checking whether the caller filled the slots.
        int dirty = changed | (composer.changedInstance(prefs) ? 4 : 2) | (composer.changedInstance(update) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the unchanged-bit of both slots. It equals 18 (2 + 16)
        // only when both arguments are unchanged and no run is forced.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colorSchemeC = (ColorScheme) composer.consume(ThemeColorsKt.LocalColorScheme);
            // In dual mode the dual primary colour is compared against the presets; in single mode
            // the single colour is.
            boolean isDual = prefs.materialMode == MaterialMode.DUAL;
            Color2 selectedColor;
            if (isDual) {
                selectedColor = prefs.dualPrimaryColor;
            } else {
                selectedColor = prefs.singleColor;
            }
            MaterialStyle materialStyle = prefs.materialStyle;
            // notMonochrome becomes the active flag for the presets, so the monochrome style fades
            // them to 40%. showMaterial additionally excludes the rainbow style.
            boolean notMonochrome = materialStyle != MaterialStyle.MONOCHROME;
            boolean showMaterial = notMonochrome && materialStyle != MaterialStyle.RAINBOW;
            List<ColourPreset> list = isDual ? dualThemeOptions : singleThemeOptions;
            Iterator<ColourPreset> iterator = list.iterator();
            ColourPreset match;
            // Linear search for the first preset whose primary equals the selected colour. In dual
            // mode the secondary must also equal dualSecondaryColor; in single mode the secondary
            // is ignored. No match leaves match null, which the header turns into the custom label
            // and which leaves every single-mode swatch unselected.
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                ColourPreset colourPreset = iterator.next();
                if (Objects.equals(colourPreset.color, selectedColor) && (!isDual || Objects.equals(colourPreset.secondaryColor, prefs.dualSecondaryColor))) {
                    match = colourPreset;
                    break;
                }
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The column's width is limited through widthIn with 0 and 520, then fills the width
            // within that limit. It is marked as a selectable group for the selectable options it
            // contains.
            UiModifier groupModifier = SelectableModifiers.selectableGroup(Sizing.fillMaxWidth(Sizing.widthIn(emptyModifier, 0.0F, 520, 1), 1.0F));
            // Children of the section are spaced by 8 and aligned to the start.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, groupModifier);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            SlotKey slotKey = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.update(slotKey, composer, columnPolicy);
            SlotKey slotKey2 = ComposeNodeFactories.setLocalMap;
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM);
            Integer numValueOf = hashCode;
            SlotKey slotKey3 = ComposeNodeFactories.setKeyHash;
            ComposeUtils.update(slotKey3, composer, numValueOf);
            ModifierKey modifierKey = ComposeNodeFactories.keyHashHook;
            ComposeUtils.applyHook(composer, modifierKey);
            SlotKey slotKey4 = ComposeNodeFactories.setModifier;
            ComposeUtils.update(slotKey4, composer, materialized);
            // Dual mode: a full-width header row holds the section title, weighted to take the
            // free width, followed by the matched preset's name or the custom label. The presets
            // follow below it.
            if (isDual) {
                composer.startReplaceGroup(-2103133804);
                UiModifier rowModifier = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionScopeRef compositionScopeRefM2 = composer.currentLocalMap();
                UiModifier materialized2 = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeApplier);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(slotKey, composer, rowPolicy);
                ComposeUtils.update(slotKey2, composer, compositionScopeRefM2);
                NodeHelpers.setKeyHash(hashCode2, composer, slotKey3, composer, modifierKey);
                ComposeUtils.update(slotKey4, composer, materialized2);
                String strY = stringResource.get(R.string.theme_color_title, composer);
                long jC = ThemeColorsKt.toColorValue(colorSchemeC.onSurface);
                long jE = TextUnits.sp(13);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                LabelText.text(strY, new WeightModifier(1.0F, true), jC, jE, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                // Falls back to the custom-colour label when no preset matched the stored pair.
                LabelText.text(stringResource.get(match != null ? match.labelRes : R.string.theme_color_custom, composer), null, ThemeColorsKt.toColorValue(colorSchemeC.onSurfaceVariant), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endGroup(true);
                // The presets' content lambda receives the list, the match, the active flag,
                // update and prefs, and builds the dual-mode options from them.
                Layouts.contentLayout(Sizing.fillMaxWidth(emptyModifier, 1.0F), null, ComposableLambda2.create(1260262288, new ChunkedColumnsContent(list, match, notMonochrome, (T2.c_2) update, prefs), composer), composer, 3078, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2101811313);
                // Single mode: a row that scrolls horizontally, using a scroll state from
                // Box.rememberScrollState, with swatches spaced by SwatchGap and aligned to the
                // top.
                UiModifier scrollModifier = Box.horizontalScroll(emptyModifier, Box.rememberScrollState(composer), false);
                HorizontalArrangement spacing = Arrangements.spacedBy(ThemePickerKt.SwatchGap);
                VerticalAlignment top = Alignments.top;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spacing, top, composer, 6);
                int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                CompositionScopeRef compositionScopeRefM2 = composer.currentLocalMap();
                UiModifier materialized2 = ModifierMaterializer.materialize(composer, scrollModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(composeNodeApplier);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(slotKey, composer, rowPolicy);
                ComposeUtils.update(slotKey2, composer, compositionScopeRefM2);
                NodeHelpers.setKeyHash(hashCode2, composer, slotKey3, composer, modifierKey);
                ComposeUtils.update(slotKey4, composer, materialized2);
                // A replace group wraps the loop so the number of emitted items can differ between
                // compositions.
                composer.startReplaceGroup(154144882);
                for (ColourPreset option : list) {
                    boolean selected = Objects.equals(option, match);
                    // The non-short-circuit | makes all three changed checks run on every pass, so
                    // each item records the same comparison slots. The action is rebuilt when
                    // update's slot reads changed (32), the prefs instance differs, or the option
                    // differs.
                    boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(prefs) | composer.changed(option);
                    Object objR = composer.rememberedValue();
                    if (invalid || objR == EmptyMarker.EMPTY) {
                        // The action is built from update, prefs and this option, and becomes the
                        // swatch's click handler.
                        objR = new StyleUpdateAction((T2.c_2) update, prefs, option, 0);
                        composer.updateRememberedValue(objR);
                    }
                    ThemeOptionItem(option, selected, notMonochrome, (Action) objR, composer, 0);
                }
                // Closes, in one call, the loop's replace group, the row node and the branch's
                // replace group — the same three the dual branch ends one by one.
                ComposerGroups.closeGroups(composer, false, true, false);
            }
            // Trailing content shared by both modes, built by ConstrainedBoxLambda from the mode,
            // the selected colour, the active flag, update, prefs and showMaterial.
            Layouts.contentLayout(Sizing.fillMaxWidth(emptyModifier, 1.0F), null, ComposableLambda2.create(-1480722165, new ConstrainedBoxLambda(isDual, selectedColor, notMonochrome, (T2.c_2) update, prefs, showMaterial), composer), composer, 3078, 6);
            // The hint appears only in dual mode when the style is monochrome or rainbow.
            // Otherwise an empty replace group keeps the slots aligned.
            if (isDual && !showMaterial) {
                composer.startReplaceGroup(-2099983212);
                LabelText.text(stringResource.get(R.string.dual_color_hint, composer), null, ThemeColorsKt.toColorValue(colorSchemeC.onSurfaceVariant), TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
                composer.startReplaceGroup(-2107695423);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The restart block re-runs the section with the same prefs and update and the
            // caller's original changed flags.
            recomposeScopeU.updateBlock = new ActionLambda(prefs, update, changed, 0);
        }
    }

    /**
     * Selectable card with a colour strip and a label. Container, content and border colours
     * switch to the scheme's selected variants when selected, and the card fades to 40% when
     * inactive. The five slots are compared unconditionally, since this method has no defaults
     * mask.
     */
    public static final void ThemeOptionCard(ColourPreset option, boolean selected, boolean isActive, UiModifier modifier, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(459288509);
        int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(isActive) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the unchanged-bit of the five slots, and 9362 (0x2492) is those
        // bits with bit 0 clear. Any changed slot makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ColorScheme colorSchemeC = (ColorScheme) composer.consume(ThemeColorsKt.LocalColorScheme);
            float size = 8;
            Duration shapeA = Easing.rounded(size);
            Color2 contentColor = selected ? colorSchemeC.selectedContentColor() : colorSchemeC.onSurface;
            UiModifier clipped = Offset.clip(Offset.alpha(modifier, isActive ? 1.0F : 0.4F), shapeA);
            long containerValue = ThemeColorsKt.toColorValue(selected ? colorSchemeC.selectedContainerColor() : colorSchemeC.surface);
            BlendMode blendModeB = BlendModeMapper.DEFAULT;
            UiModifier background = Box.background(clipped, containerValue, blendModeB);
            float borderWidth = 1;
            // Clip, background and border are applied before selectable, which takes selected as
            // its state, isActive as its enabled flag and onClick. After that come a height
            // constraint of 48 and 8 of padding.
            UiModifier cardModifier = Layouts.paddingAll(Sizing.heightIn(SelectableModifiers.selectable(Box.border(background, borderWidth, ThemeColorsKt.toColorValue(selected ? colorSchemeC.accent : colorSchemeC.outline), shapeA), selected, isActive, new InteractionSource(3),
                    onClick), 48, 0.0F, 2), size);
            // The card's column stacks the strip above the label row, spaced by 6.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(6), Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            SlotKey slotKey = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.update(slotKey, composer, columnPolicy);
            SlotKey slotKey2 = ComposeNodeFactories.setLocalMap;
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM);
            Integer numValueOf = hashCode;
            SlotKey slotKey3 = ComposeNodeFactories.setKeyHash;
            ComposeUtils.update(slotKey3, composer, numValueOf);
            ModifierKey modifierKey = ComposeNodeFactories.keyHashHook;
            ComposeUtils.applyHook(composer, modifierKey);
            SlotKey slotKey4 = ComposeNodeFactories.setModifier;
            ComposeUtils.update(slotKey4, composer, materialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Colour strip: full width, 16 tall, with corners rounded by 4, and its children
            // spaced by 2.
            UiModifier stripWidth = Sizing.fillMaxWidth(emptyModifier, 1.0F);
            float stripHeight = 16;
            UiModifier stripSized = Sizing.height(stripWidth, stripHeight);
            float smallGap = 4;
            UiModifier stripModifier = Offset.clip(stripSized, Easing.rounded(smallGap));
            RowMeasurePolicy stripPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(2), Alignments.top, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM2 = composer.currentLocalMap();
            UiModifier materialized2 = ModifierMaterializer.materialize(composer, stripModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(slotKey, composer, stripPolicy);
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM2);
            NodeHelpers.setKeyHash(hashCode2, composer, slotKey3, composer, modifierKey);
            ComposeUtils.update(slotKey4, composer, materialized2);
            RowWeights rowWeights = RowWeights.INSTANCE;
            // The primary block has weight 1. When a secondary colour exists, a second weight-1
            // block splits the strip into two equal halves around the 2 of spacing; otherwise the
            // primary fills the strip alone.
            BoxLayout.box(Box.background(Sizing.height(rowWeights.weight(1.0F, true), stripHeight), ThemeColorsKt.toColorValue(option.color), blendModeB), composer, 0);
            Color2 color2 = option.secondaryColor;
            // Separate replace-group keys for the null and non-null secondary colour keep the
            // slots of the two strip shapes apart.
            if (color2 == null) {
                composer.startReplaceGroup(-1224576144);
            } else {
                composer.startReplaceGroup(-1224576143);
                BoxLayout.box(Box.background(Sizing.height(rowWeights.weight(1.0F, true), stripHeight), ThemeColorsKt.toColorValue(color2), blendModeB), composer, 0);
            }
            composer.endGroup(false);
            // Closes the strip row. The card column stays open for the label row.
            composer.endGroup(true);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Label row, spaced by 4 and centred vertically.
            RowMeasurePolicy labelPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(smallGap), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM3 = composer.currentLocalMap();
            UiModifier materialized3 = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(slotKey, composer, labelPolicy);
            ComposeUtils.update(slotKey2, composer, compositionScopeRefM3);
            NodeHelpers.setKeyHash(hashCode3, composer, slotKey3, composer, modifierKey);
            ComposeUtils.update(slotKey4, composer, materialized3);
            String strY = stringResource.get(option.labelRes, composer);
            long jC = ThemeColorsKt.toColorValue(contentColor);
            long jE = TextUnits.sp(12);
            FontWeightSpec w = FontWeightSpec.EMPHASIS;
            // The label takes the free width by weight, in the content colour with emphasis
            // weight, leaving room for the check icon after it.
            LabelText.text(strY, rowWeights.weight(1.0F, true), jC, jE, w, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241576);
            // The check icon is drawn only when selected, tinted with the same content colour as
            // the label.
            if (selected) {
                composer.startReplaceGroup(1311074612);
                Icon icon = AppIcons.check;
                long jC2 = ThemeColorsKt.toColorValue(contentColor);
                ChipButton.icon(icon, null, Sizing.size(emptyModifier, 14), jC2, composer, 432, 0);
            } else {
                composer.startReplaceGroup(1300972022);
            }
            composer.endGroup(false);
            // Closes the label row; the next call closes the card column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The restart block re-runs the card with its original arguments and changed flags.
            recomposeScopeU.updateBlock = new FontItemContent(option, selected, isActive, (m0.q_2) modifier, onClick, changed);
        }
    }

    /**
     * Compact selectable swatch used by the single-mode row: a SwatchSize square with a 2-wide
     * border. The border is the accent colour when selected and transparent otherwise, so
     * selection never changes the swatch's size.
     */
    public static final void ThemeOptionItem(ColourPreset option, boolean selected, boolean isActive, Action onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(708938367);
        int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(isActive) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged-bit of the four slots, and 1170 (0x492) is those
        // bits with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColorScheme colorSchemeC = (ColorScheme) composer.consume(ThemeColorsKt.LocalColorScheme);
            String strY = stringResource.get(option.labelRes, composer);
            Duration shapeA = Easing.rounded(8);
            float f = ThemePickerKt.SwatchSize;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier bordered = Box.border(Offset.clip(Offset.alpha(Sizing.size(emptyModifier, f), isActive ? 1.0F : 0.4F), shapeA), 2,
                    selected ? ThemeColorsKt.toColorValue(colorSchemeC.accent) : ColorCompanion.TRANSPARENT, shapeA);
            // The semantics callback is remembered and rebuilt only when the resolved label string
            // changes.
            boolean labelChanged = composer.changed(strY);
            Object objR = composer.rememberedValue();
            if (labelChanged || objR == EmptyMarker.EMPTY) {
                objR = new ActionHandler(strY, 13);
                composer.updateRememberedValue(objR);
            }
            // Adds semantics through the label-based callback, then selectable with selected as
            // the state, isActive as the enabled flag and onClick as the action.
            UiModifier selectable = SelectableModifiers.selectable(ClickableFactory.semantics(bordered, false, (Callback) objR), selected, isActive, new InteractionSource(3), onClick);
            float gap = 4;
            // The padding of 4 comes after the size of 32, so the inner box gets 32 − 2×4 = 24,
            // exactly the colour square below.
            UiModifier padded = Layouts.paddingAll(selectable, gap);
            MeasurePolicy measurePolicyD = BoxLayout.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionScopeRef compositionScopeRefM = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeFactories.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicyD);
            ComposeUtils.update(ComposeNodeFactories.setLocalMap, composer, compositionScopeRefM);
            Integer numValueOf = hashCode;
            ComposeUtils.update(ComposeNodeFactories.setKeyHash, composer, numValueOf);
            ComposeUtils.applyHook(composer, ComposeNodeFactories.keyHashHook);
            ComposeUtils.update(ComposeNodeFactories.setModifier, composer, materialized);
            // Colour square of 24, with corners rounded by 4, filled with the preset's primary
            // colour. The secondary colour is not shown here.
            BoxLayout.box(Box.background(Offset.clip(Sizing.size(emptyModifier, 24), Easing.rounded(gap)), ThemeColorsKt.toColorValue(option.color), BlendModeMapper.DEFAULT), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The restart block re-runs the item with its original arguments and changed flags.
            recomposeScopeU.updateBlock = new ThemeOptionItemContent(option, selected, isActive, onClick, changed, 1);
        }
    }

    // Builds an opaque color from a 0xRRGGBB value.
    public static final Color2 colorFromRgb(int rgb) {
        // OR-ing with 0xff000000 fills the top byte, so only the low 24 bits of rgb carry colour
        // and any higher bits are overwritten or masked away. For example, 0x123456 gives red 0x12
        // (18), green 0x34 (52) and blue 0x56 (86). Alpha is passed as 255 regardless of the
        // input.
        int argb = rgb | 0xff000000;
        return new Color2(argb >> 16 & 0xff, argb >> 8 & 0xff, argb & 0xff, 255);
    }
}
