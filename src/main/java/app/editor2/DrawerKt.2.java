package app.editor2;

import callbacks.ComposeContentLambda;
import color.ThemeColor;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.compose.MutableState;
import compose.RecomposeScope;
import draw.Offset;
import app.ui4.Box;
import functions.Action;
import functions.Callback;
import T2.Function2;
import icons.Icons;
import interaction.ActionHandler;
import lambda.ComposableLambda;
import lambda.ComposableLambda2;
import layout.Arrangement;
import layout.BoxLayouts;
import layout.ColumnMeasurePolicy;
import layout.FlowLayouts;
import layout.MeasurePolicies;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import app.canvas.ActionButton;
import material.CallbackLambda;
import material.IconImage;
import material.LabelText;
import app.canvas.ScreenActionLambda;
import measure.MeasurePolicy;
import modifier.Alignment;
import modifier.Alignment2;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ComposeNodeApplier;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.ModifierKey;
import node.SlotKey;
import app.notes.HashUtils;
import notes.SectionLambda;
import notes.TextLambda;
import app.util.MathUtils;
import app.settings.SortKeyEnum;
import shape.CornerShapes;
import span.SpanLambda;
import style.BlendModeMapper;
import style.ColorCompanion;
import style.RectShape;
import style.Shape;
import app.sync.ComposeSlotRenderer;
import app.sync.UiLambda;
import text.FontWeightSpec;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;
import ui.ColoredContentLambda;
import ui.SwitchContentLambda;
import unit.UnitHelpers;
import vector.ImageVector;

/**
 * Each composable here runs inside a restart group with its own fixed key. Each parameter gets 3
 * bits of $dirty, starting at bit 1. In each group the higher flag (4, 32, 256, ...) means
 * "changed" and the lower flag (2, 16, 128, ...) means "same". Bit 0 forces execution.
 */
public abstract class DrawerKt {
    public static final float ItemHeight = 80;

    public static final void settingsSection(final Action action, final Callback callback, final Action action2, final Action action3, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-475388070);
        // The action parameter is never passed to changedInstance, so its bits come only from the
        // caller's $changed. 1171 masks bit 0 plus the "same" bit of the four parameters. 1170
        // means all four report "same" with no force, and only then is the body skipped.
        int $dirty = $changed | ($composer.changedInstance(callback) ? 32 : 16) | ($composer.changedInstance(action2) ? 256 : 128) | ($composer.changedInstance(action3) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            long labelBrush$iv = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).textMuted);
            Modifier itemModifier$iv = SizeModifiers.sized(ModifierCompanion.INSTANCE, 52);
            PaddingValues padding$iv = FlowLayouts.paddingValues(14, 0.0f, 18, 0.0f, 10);
            ImageVector imageVector = Icons.Info;
            String strStringResource = MathUtils.stringResource(2131427774, $composer);
            // (dirty & 112) == 32 holds only when callback's group reads "changed". The remembered
            // lambda is rebuilt then, or on first composition when the slot is empty.
            boolean z = ($dirty & 112) == 32;
            // Every rememberedValue call takes the next slot in order. Adding, removing or
            // reordering remember steps in this body misaligns all later slots on recomposition.
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (z || v == empty) {
                v = new DebugOverlay(callback, 0);
                $composer.updateRememberedValue(v);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector, strStringResource,
                    (Action) v, $composer);
            ImageVector imageVector2 = Icons.Edit;
            String strStringResource2 = MathUtils.stringResource(2131427770, $composer);
            boolean z2 = ($dirty & 112) == 32;
            Object v2 = $composer.rememberedValue();
            if (z2 || v2 == empty) {
                v2 = new DebugOverlay(callback, 1);
                $composer.updateRememberedValue(v2);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector2, strStringResource2,
                    (Action) v2, $composer);
            ImageVector imageVector3 = Icons.Lock;
            String strStringResource3 = MathUtils.stringResource(2131427595, $composer);
            // This item is keyed on action2's group (mask 896, "changed" is 256) instead of
            // callback's.
            boolean z3 = ($dirty & 896) == 256;
            Object v3 = $composer.rememberedValue();
            if (z3 || v3 == empty) {
                v3 = new CallbackLambda(action2, 3);
                $composer.updateRememberedValue(v3);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector3, strStringResource3,
                    (Action) v3, $composer);
            String strStringResource4 = MathUtils.stringResource(2131427594, $composer);
            // This item is keyed on action3's group (mask 7168, "changed" is 2048).
            boolean z4 = ($dirty & 7168) == 2048;
            Object v4 = $composer.rememberedValue();
            if (z4 || v4 == empty) {
                v4 = new CallbackLambda(action3, 4);
                $composer.updateRememberedValue(v4);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector3, strStringResource4,
                    (Action) v4, $composer);
            ImageVector imageVector4 = Icons.Close;
            String strStringResource5 = MathUtils.stringResource(2131427772, $composer);
            boolean z5 = ($dirty & 112) == 32;
            Object v5 = $composer.rememberedValue();
            if (z5 || v5 == empty) {
                v5 = new DebugOverlay(callback, 2);
                $composer.updateRememberedValue(v5);
            }
            settingsItem(action, itemModifier$iv,
                    padding$iv, labelBrush$iv,
                    imageVector4, strStringResource5,
                    (Action) v5, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise the
        // block recalls this function with the same arguments and the original $changed.
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new ComposeContentLambda(action, callback, action2, action3, $changed, 7);
        }
    }

    /**
     * This has no restart group of its own, so its remembered slots belong to the caller's group.
     * Each call site consumes the same number of slots in the same order.
     */
    public static final void settingsItem(final Action action, final Modifier modifier, final PaddingValues paddingValues, final long j, final ImageVector imageVector, final String str, final Action action2, Composer $composer) {
        ComposableLambda composableLambdaComposableLambdaInstance = ComposableLambda2.rememberLambda(-991119712, new TextLambda(str, 3), $composer);
        // Both calls always run because | does not short-circuit. Each changed call takes a slot,
        // so neither may be skipped on some paths.
        boolean z = $composer.changed(action) | $composer.changed(action2);
        Object v = $composer.rememberedValue();
        if (z || v == EmptySlot.EMPTY) {
            v = new InputRule(action, action2, 0);
            $composer.updateRememberedValue(v);
        }
        CodeBlockUi.TextButton(composableLambdaComposableLambdaInstance, (Action) v, modifier, ComposableLambda2.rememberLambda(2057867133, new ColoredContentLambda(imageVector, j, 2), $composer), null, false, null, paddingValues, $composer, 12586374, 112);
    }

    /**
     * The switch state below is remembered without a key and starts false. It is not derived from
     * z, which only drives the highlight and label styling.
     */
    public static final void toggleRow(final String str, final boolean z, final Action action, final Action action2, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1596569955);
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2) | ($composer.changed(z) ? 32 : 16) | ($composer.changedInstance(action) ? 256 : 128) | ($composer.changedInstance(action2) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            if (v == empty) {
                v = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(v);
            }
            MutableState checked$delegate = (MutableState) v;
            MeasurePolicy measurePolicyMeasurePolicy = MeasurePolicies.boxMeasure(Alignments.TOP_START, false);
            // Long.hashCode folds the 64-bit key to an int as (int)(v ^ (v >>> 32)). For example,
            // 0x0000000100000002 becomes 3.
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            ModifierCompanion q_2 = ModifierCompanion.INSTANCE;
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, q_2);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Outer box node
            $composer.startReusableNode();
            // On first composition a new node is created. Afterwards the existing node is reused,
            // and the slot setters below only update it.
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            // The setters run after the node is started so they apply to it. Keep measure policy,
            // composition, hash, key and modifier in this order, matching the other node bodies in
            // this file.
            SlotKey stateRef$iv = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setSlot(stateRef$iv, $composer, measurePolicyMeasurePolicy);
            SlotKey stateRef$iv2 = ComposeNodeFactories.setComposition;
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            SlotKey stateRef$iv3 = ComposeNodeFactories.setHash;
            ComposeUtils.setSlot(stateRef$iv3, $composer, num);
            ModifierKey modifierKey = ComposeNodeFactories.init;
            ComposeUtils.setKey($composer, modifierKey);
            SlotKey stateRef$iv4 = ComposeNodeFactories.setModifier;
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize);
            // The row takes weight 1 in the outer box, with a size of 48. The primary-tinted
            // background is added only while z is true.
            Modifier q_22 = SizeModifiers.sized(SizeModifiers.weight(q_2, 1.0f), 48);
            Modifier highlight;
            if (z) {
                highlight = Box.background(q_2, ThemeColorsKt.colorToLong(colors.primary.withAlpha(38)), BlendModeMapper.Rectangle);
            } else {
                highlight = q_2;
            }
            Modifier rowModifier = q_22.then(highlight);
            Object v2 = $composer.rememberedValue();
            // This is remembered without a key, so the lambda keeps the first checked$delegate it
            // captured. That is the same state object for the life of this slot.
            if (v2 == empty) {
                v2 = new AccountSession(checked$delegate, 11);
                $composer.updateRememberedValue(v2);
            }
            Modifier rowPadded = FlowLayouts.padding(Box.clickable(rowModifier, false, (Action) v2, action, 239), 18, 0.0f, 2);
            Alignment verticalAlignment$iv = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangement.START, verticalAlignment$iv, $composer, 48);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv2 = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, rowPadded);
            // Row node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(stateRef$iv, $composer, rowMeasurePolicy);
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv2);
            // In the inner nodes, HashUtils.updateSlots takes the place of the separate setHash
            // and setKey calls made for the outer node.
            HashUtils.updateSlots(compositeKeyHash$iv2, $composer, stateRef$iv3, $composer, modifierKey);
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize2);
            ImageVector imageVector = Icons.Search;
            long iconTint$iv = ThemeColorsKt.colorToLong(colors.primary);
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(q_2, 20), iconTint$iv, $composer, 432, 0);
            FlowLayouts.spacer($composer, SizeModifiers.spacing(q_2, 16));
            // The label takes its colour and weight from z: primary and Medium when true,
            // textMuted and Normal otherwise. It is limited to 1 line.
            LabelText.draw(str, null, ThemeColorsKt.colorToLong(z ? colors.primary : colors.textMuted), UnitHelpers.sp(15), z ? FontWeightSpec.Medium : FontWeightSpec.Normal, null, 0L, null, 0L,
                    2, false, 1, 0, null, $composer, $dirty & 14 | 24576, 24960, 241578);
            // This closes the row node, so the switch that follows becomes the outer box's second
            // child. The end at the bottom closes the box.
            $composer.end(true);
            // The state is read here during composition, so a change to it recomposes this group.
            boolean checked = (Boolean) checked$delegate.getValue();
            Object v3 = $composer.rememberedValue();
            if (v3 == empty) {
                v3 = new AccountSession(checked$delegate, 14);
                $composer.updateRememberedValue(v3);
            }
            Dispatch.dispatch(checked, (Action) v3, null, null, ComposableLambda2.rememberLambda(-1975933168, new SwitchContentLambda(10, action2, checked$delegate), $composer), $composer,
                    24624, 12);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new UiLambda(str, z, action, action2, $changed, 4);
        }
    }

    public static final void iconEntry(final ImageVector imageVector, final String str, final Modifier modifier, final Action action, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1192056925);
        // The modifier parameter (bit group 7) is not checked here and relies only on the caller's
        // $changed bits.
        int $dirty = $changed | ($composer.changed(imageVector) ? 4 : 2) | ($composer.changed(str) ? 32 : 16) | ($composer.changedInstance(action) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            Object v = $composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            // When the slot is empty the handler comes from HashUtils.rememberHandler. This line
            // does not store it back itself.
            ActionHandler interactionSource = (ActionHandler) (v == empty ? HashUtils.rememberHandler($composer) : v);
            Object v2 = $composer.rememberedValue();
            if (v2 == empty) {
                v2 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(v2);
            }
            MutableState hovered$delegate = (MutableState) v2;
            Object v3 = $composer.rememberedValue();
            if (v3 == empty) {
                // The effect object is remembered once with the first interaction source and hover
                // state. It is launched with interactionSource passed as its key.
                v3 = new LessonHandle(interactionSource, hovered$delegate, null, 1);
                $composer.updateRememberedValue(v3);
            }
            ComposeUtils.launchEffect((Function2) v3, $composer, interactionSource);
            long jColorToLong = ThemeColorsKt.colorToLong(colors.primary);
            long jColorToLong2 = ThemeColorsKt.colorToLong(colors.accent());
            // The same shape clips the background and outlines the border, so both follow the
            // palette's corners.
            Shape textStyleSpecSelectPaletteBrush = selectPaletteBrush(colors);
            // While hovered, the background is primary. Otherwise it is transparent.
            Modifier hoverBg = Box.background(Offset.styled(modifier, textStyleSpecSelectPaletteBrush), ((Boolean) hovered$delegate.getValue()).booleanValue() ? jColorToLong : ColorCompanion.Transparent, BlendModeMapper.Rectangle);
            float borderWidth = 1;
            long hoverBorder;
            // While hovered, the border is primary. Otherwise it uses the outline colour.
            if ((Boolean) hovered$delegate.getValue()) {
                hoverBorder = jColorToLong;
            } else {
                hoverBorder = ThemeColorsKt.colorToLong(colors.outline);
            }
            Modifier clickableBox = Box.clickable(Box.border(hoverBg, borderWidth, hoverBorder, textStyleSpecSelectPaletteBrush), interactionSource, null, false, null, action, 28);
            float iconSize = 22;
            // iconSize (22) is also the horizontal padding of the box, so changing it resizes both
            // the icon and the padding.
            Modifier paddedBox = FlowLayouts.paddingBox(clickableBox, iconSize, 14);
            Alignment2 aAlignment2 = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayouts.columnMeasurePolicy(Arrangement.CENTER, aAlignment2, $composer, 54);
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, paddedBox);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Column node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(ComposeNodeFactories.setMeasurePolicy, $composer, columnMeasurePolicy);
            ComposeUtils.setSlot(ComposeNodeFactories.setComposition, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            ComposeUtils.setSlot(ComposeNodeFactories.setHash, $composer, num);
            ComposeUtils.setKey($composer, ComposeNodeFactories.init);
            ComposeUtils.setSlot(ComposeNodeFactories.setModifier, $composer, modifierMaterialize);
            // While hovered, the icon is tinted accent. Otherwise it is primary.
            long jColorToLong6 = ((Boolean) hovered$delegate.getValue()).booleanValue() ? jColorToLong2 : jColorToLong;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(companion, iconSize), jColorToLong6, $composer, $dirty & 14 | 432, 0);
            FlowLayouts.spacer($composer, SizeModifiers.sized(companion, 8));
            // $dirty >> 3 & 14 moves str's change bits down into slot 0 for LabelText. While
            // hovered, the label is accent. Otherwise it is textMuted.
            LabelText.draw(str, null, !((Boolean) hovered$delegate.getValue()).booleanValue() ? ThemeColorsKt.colorToLong(colors.textMuted) : jColorToLong2, 0L, FontWeightSpec.Medium, null, 0L,
                    new SpanLambda(3), 0L, 0, false, 0, 0, null, $composer, $dirty >> 3 & 14 | 1572864, 0, 261050);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new ComposeContentLambda(imageVector, str, modifier, action, $changed);
        }
    }

    /**
     * Here i is the caller's $changed. There are no parameters to compare, so the body is skipped
     * only when the caller passes 0.
     */
    public static final void divider(int i, Composer $composer) {
        $composer.startRestartGroup(75646076);
        if ($composer.shouldExecute(i & 1, i != 0)) {
            long color = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).outline);
            ActionButton.render(FlowLayouts.paddingBox(ModifierCompanion.INSTANCE, 18, 8), 0.0f, color, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new ComposeSlotRenderer(i);
        }
    }

    public static final void selectableRow(final ImageVector imageVector, final String str, final boolean z, final Action action, final Action action2, Composer $composer, final int $changed, final int i) {
        $composer.startRestartGroup(-1855737949);
        int $dirty = ($composer.changed(imageVector) ? 4 : 2) | $changed | ($composer.changed(str) ? 32 : 16) | ($composer.changed(z) ? 256 : 128);
        // Bit 8 of i marks action as omitted. In that case its dirty group is forced to "same"
        // (3072) and onClick is null inside the body.
        int onClickDefault = i & 8;
        Action onClick$iv;
        if (onClickDefault != 0) {
            $dirty |= 3072;
            onClick$iv = action;
        } else if (($changed & 3072) == 0) {
            onClick$iv = action;
            $dirty |= $composer.changedInstance(action) ? 2048 : 1024;
        } else {
            onClick$iv = action;
        }
        int $dirty3 = $dirty | ($composer.changedInstance(action2) ? 16384 : 8192);
        // 9363 and 9362 extend the skip mask to five parameters, adding action2's group at
        // 8192/16384.
        if ($composer.shouldExecute($dirty3 & 1, ($dirty3 & 9363) != 9362)) {
            if (onClickDefault != 0) {
                onClick$iv = null;
            }
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            boolean zIsDark = colors.isDark;
            ThemeColor primary = colors.primary;
            RectShape rectangle = BlendModeMapper.Rectangle;
            // In the dark theme the icon background has rounded corners (16). In the light theme
            // it is a plain rectangle.
            Shape textStyleSpecA = zIsDark ? CornerShapes.rounded(16) : rectangle;
            float width = ItemHeight;
            ModifierCompanion q_2 = ModifierCompanion.INSTANCE;
            // ItemHeight (80) sets the column's size here.
            Modifier rowModifier = FlowLayouts.paddingAll(Box.clickable(SizeModifiers.spacing(q_2, width), false, onClick$iv, action2, 239), 0.0f, 6, 0.0f, 8, 5);
            Alignment2 bVar = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayouts.columnMeasurePolicy(Arrangement.TOP, bVar, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierFactory.materialize($composer, rowModifier);
            ComposeNodeFactory.instance.getClass();
            ComposeNodeApplier applier$iv = ComposeNodeFactories.constructor;
            // Column node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            SlotKey stateRef$iv = ComposeNodeFactories.setMeasurePolicy;
            ComposeUtils.setSlot(stateRef$iv, $composer, columnMeasurePolicy);
            SlotKey stateRef$iv2 = ComposeNodeFactories.setComposition;
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv);
            Integer num = compositeKeyHash$iv;
            SlotKey stateRef$iv3 = ComposeNodeFactories.setHash;
            ComposeUtils.setSlot(stateRef$iv3, $composer, num);
            ModifierKey modifierKey = ComposeNodeFactories.init;
            ComposeUtils.setKey($composer, modifierKey);
            SlotKey stateRef$iv4 = ComposeNodeFactories.setModifier;
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize);
            // The tinted background appears only when z is true. Otherwise it is transparent.
            Modifier iconBox = Box.background(Offset.styled(SizeModifiers.sizeBox(q_2, 56, 32), textStyleSpecA), z ? ThemeColorsKt.colorToLong(primary.withAlpha(38)) : ColorCompanion.Transparent, rectangle);
            MeasurePolicy boxMeasurePolicy = MeasurePolicies.boxMeasure(Alignments.CENTER, false);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compositeKeyHash);
            CompositionScopeRef compositionContext$iv2 = $composer.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierFactory.materialize($composer, iconBox);
            // Icon box node
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(applier$iv);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setSlot(stateRef$iv, $composer, boxMeasurePolicy);
            ComposeUtils.setSlot(stateRef$iv2, $composer, compositionContext$iv2);
            HashUtils.updateSlots(compositeKeyHash$iv2, $composer, stateRef$iv3, $composer, modifierKey);
            ComposeUtils.setSlot(stateRef$iv4, $composer, modifierMaterialize2);
            long iconTint$iv = ThemeColorsKt.colorToLong(primary);
            IconImage.draw(imageVector, null, SizeModifiers.sizeIcon(q_2, 20), iconTint$iv, $composer, $dirty3 & 14 | 432, 0);
            // This closes the icon box node, so the spacer and label below are children of the
            // column. The second end closes the column.
            $composer.end(true);
            // This value is used both as the spacer size and as the label's horizontal padding.
            float spacing = 4;
            FlowLayouts.spacer($composer, SizeModifiers.sized(q_2, spacing));
            long labelBrush$iv = ThemeColorsKt.colorToLong(z ? primary : colors.textMuted);
            long labelSize$iv = UnitHelpers.sp(11);
            FontWeightSpec labelWeight$iv = z ? FontWeightSpec.Medium : FontWeightSpec.Normal;
            LabelText.draw(str, FlowLayouts.padding(q_2, spacing, 0.0f, 2), labelBrush$iv, labelSize$iv, labelWeight$iv, null, 0L, null, 0L, 2, false, 1, 0, null, $composer,
                    $dirty3 >> 3 & 14 | 24624, 24960, 241576);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // onClick$iv is null when action was omitted. Passing i again makes the restarted call
            // apply the same default.
            recomposeScopeU.block = new SectionLambda(imageVector, str, z, onClick$iv, action2, $changed, i);
        }
    }

    public static final void captionText(final String str, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-633738344);
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2);
        // With one parameter, the mask 3 is the force bit plus str's "same" bit. The body is
        // skipped only when the caller sends exactly 2.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            long labelBrush$iv = ThemeColorsKt.colorToLong(((ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme)).textHint);
            long labelSize$iv = UnitHelpers.sp(12);
            FontWeightSpec labelWeight$iv = FontWeightSpec.Medium;
            // The letter spacing is 0.4 em, so at 12 sp that is about 4.8 sp between letters.
            long letterSpacing$iv = UnitHelpers.em(0.4);
            LabelText.draw(str, FlowLayouts.paddingAll(ModifierCompanion.INSTANCE, 18, 16, 0.0f, 6, 4), labelBrush$iv, labelSize$iv, labelWeight$iv, null, letterSpacing$iv, null, 0L, 0, false, 0, 0, null,
                    $composer, $dirty & 14 | 102260784, 0, 261800);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new TextLambda(str, $changed, 2);
        }
    }

    public static final void choiceChip(final String str, final SortKeyEnum sortKeyEnum, final SortKeyEnum sortKeyEnum2, final boolean z, final Function2 function2, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1331675133);
        // The enums are compared by their ordinal int.
        int $dirty = $changed | ($composer.changed(str) ? 4 : 2) | ($composer.changed(sortKeyEnum.ordinal()) ? 32 : 16) | ($composer.changed(sortKeyEnum2.ordinal()) ? 256 : 128)
                | ($composer.changed(z) ? 2048 : 1024) | ($composer.changedInstance(function2) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            ColorScheme colors = (ColorScheme) $composer.consume(ThemeColorsKt.LocalColorScheme);
            // Selection is by identity of the enum constants.
            boolean selected = sortKeyEnum == sortKeyEnum2;
            long labelBrush$iv = ThemeColorsKt.colorToLong(selected ? colors.primary : colors.textMuted);
            ComposableLambda leadingIcon;
            if (selected) {
                // Each branch opens its own replace group with a distinct key. This keeps the
                // remembered lambda's slot out of the slots after it when selected flips.
                $composer.startReplaceGroup(-678586863);
                leadingIcon = ComposableLambda2.rememberLambda(984468063, new RenderConfig(labelBrush$iv, z), $composer);
                $composer.end(false);
            } else {
                // This empty group exists so the unselected branch still opens and closes a group
                // with its own key.
                $composer.startReplaceGroup(-678223296);
                $composer.end(false);
                leadingIcon = null;
            }
            ComposableLambda label = ComposableLambda2.rememberLambda(279030775, new ColoredContentLambda(str, labelBrush$iv, 3), $composer);
            // The click lambda is rebuilt when selected, function2 (57344 mask, 16384 "changed"),
            // sortKeyEnum (112/32) or z (7168/2048) changes. These match the values it captures.
            // changed(selected) takes a slot, so it must stay before rememberedValue.
            boolean invalid = $composer.changed(selected) | (57344 & $dirty) == 16384 | ($dirty & 112) == 32 | ($dirty & 7168) == 2048;
            Object v = $composer.rememberedValue();
            if (invalid || v == EmptySlot.EMPTY) {
                v = new CodeLanguages(selected, function2, sortKeyEnum, z);
                $composer.updateRememberedValue(v);
            }
            CodeBlockUi.TextButton(label, (Action) v, null, null, leadingIcon, false, selected, null, $composer, 6, 172);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeU = $composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.block = new ScreenActionLambda(str, sortKeyEnum, sortKeyEnum2, z, function2, $changed, 3);
        }
    }
}
