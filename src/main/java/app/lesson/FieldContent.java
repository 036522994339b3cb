/*
 * Renders a text area with a row of buttons beneath it, inside a padded column that fills the
 * width. On each pass the body either skips or emits the column node, a text field styled from the
 * colour scheme, and a row. The row holds optional leading and trailing text buttons, a weighted
 * supporting button that shows the placeholder, and a round icon button. The value-change and
 * focus wrappers live in composer slots, so they keep their identity across recompositions and are
 * rebuilt only when the wrapped callback changes.
 */
package app.lesson;

import app.editor2.FavoriteActions;
import app.editor2.SelectionHandler;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.compose.LocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import kotlin.Unit;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.graphics.ColorCompanion;
import app.graphics.SolidBrush;
import app.input.ModifierCallbacks;
import app.interop.CallbackWrapper;
import app.sync.ComposeLambda;
import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.Insets;
import app.layout.Paddings;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import app.layout.WeightInfo;
import app.canvas.ActionButton;
import app.material.ColorPalette;
import app.material.IconButtonColorSet;
import color.scheme.ThemeColors;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import app.node.NodeConstructor;
import app.node.SlotKey;
import app.notes.model.ColorValue;
import app.ui3.PageButtonContent;
import app.runtime.CompositeKeys;
import app.shape.CornerShape;
import app.shape.Shapes;
import app.text.StringUtils;
import app.text.TextStyleSpec;
import app.tokens.ColorTokens;
import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.VerticalAlignment;
import app.units.TextUnits;
import app.util.Preconditions;
import app.ui.compose.ComposeContentLambda;
import app.widgets.TextFields;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

public final class FieldContent implements Function2 {
    /**
     * Drives three things: the text field and the buttons receive its negation, the icon button's
     * action is prefix when it is true and suffix when it is false, and a true value always makes
     * the icon button filled.
     */
    public final boolean enabled;
    public final ColorScheme model;
    public final boolean focused;
    public final Callback onFocus;
    /**
     * Consulted only when enabled is false: the icon button is then filled if readOnly is set and
     * text is not blank.
     */
    public final boolean readOnly;
    public final Callback onValueChange;
    public final MutableState valueState;
    public final Action supporting;
    public final Action suffix;
    public final String label;
    public final String text;
    public final Action prefix;
    public final String placeholder;
    public final Action leading;
    public final Action trailing;

    public FieldContent(boolean enabled, ColorScheme model, boolean focused, Callback onValueChange, String text, Callback onFocus, MutableState valueState, String label, Action leading, Action trailing, Action supporting, Action prefix, Action suffix, boolean readOnly, String placeholder) {
        this.enabled = enabled;
        this.model = model;
        this.focused = focused;
        this.onValueChange = onValueChange;
        this.text = text;
        this.onFocus = onFocus;
        this.valueState = valueState;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
        this.supporting = supporting;
        this.prefix = prefix;
        this.suffix = suffix;
        this.readOnly = readOnly;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer p1n = (Composer) p1;
        int changed = (Integer) p2;
        // When the low two bits of changed equal 2, shouldRun is false and the composer decides
        // whether to run the body; if it does not, the else branch calls skip() and nothing is
        // emitted.
        boolean shouldRun = (changed & 3) != 2;
        if (p1n.shouldExecute(changed & 1, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Paddings.all(SizeModifiers.fillWidth(modifierCompanion, 1.0F), 6);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_TOP, Alignment.COLUMN_ALIGNMENT, p1n, 0);
            int columnKeyHash = Long.hashCode(p1n.compoundKeyHash);
            LocalMap columnLocals = p1n.currentLocals();
            Modifier columnModifiers = ModifierFactory.materialize(p1n, columnModifier);
            NodeConstructor constructor = ComposeNodeFactories.NEW_NODE;
            p1n.startNode();
            // inserting is true when this position has no node yet, so a new one is built;
            // otherwise the existing node is reused, and the set calls below write the measure
            // policy, locals, key hash and modifier onto it.
            if (p1n.inserting) {
                p1n.createNode(constructor);
            } else {
                p1n.reuseNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.set(setMeasurePolicy, p1n, columnMeasurePolicy);
            SlotKey setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeUtils.set(setLocals, p1n, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            SlotKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            ComposeUtils.set(setKeyHash, p1n, columnKeyHashValue);
            ModifierKey applyKeyHash = ComposeNodeFactories.APPLY_KEY_HASH;
            ComposeUtils.applyUpdate(p1n, applyKeyHash);
            SlotKey setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.set(setModifier, p1n, columnModifiers);
            boolean enabled = this.enabled;
            // editable is the negation of enabled and goes in the same argument position to the
            // text field and to all three text buttons.
            boolean editable = !enabled;
            ColorValue primary;
            ColorScheme model3;
            // Text uses the primary colour at 14sp, with a second size of 23sp. primary and model3
            // are captured here for the button colours and lambdas below.
            TextStyleSpec textStyle = new TextStyleSpec(ThemeColorsKt.toColor(primary = (model3 = model).primary), TextUnits.sp(14), null, null, 0L, 0, TextUnits.sp(23), 16646140);
            long cursorColor = ThemeColorsKt.toColor(model3.accent);
            SolidBrush solidBrush2 = new SolidBrush(cursorColor);
            boolean focused = this.focused;
            // A focused field gets minLines 1 and maxLines 2; an unfocused one gets 2 and 4.
            int minLines = focused ? 1 : 2;
            int maxLines = focused ? 2 : 4;
            Modifier modifier3 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            float fieldPadding = 10;
            Modifier paddedField = Paddings.symmetric(modifier3, fieldPadding, fieldPadding);
            Callback callback5 = onValueChange;
            // changed reports whether onValueChange differs from the value stored at this position
            // on the last pass. That result, or an empty slot, forces a new SelectionHandler;
            // otherwise the cached one is reused, so the modifier keeps the same callback
            // instance.
            boolean valueChangeChanged = p1n.changed(callback5);
            Object selectionSlot = p1n.readSlot();
            EmptyMarker empty = EmptySlot.VALUE;
            if (valueChangeChanged || selectionSlot == empty) {
                MutableState valueState = this.valueState;
                selectionSlot = new SelectionHandler((T2.c_2) callback5, (W.Z_2) valueState, 6);
                p1n.writeSlot(selectionSlot);
            }
            // The selection handler is attached to the padded modifier; it is not passed as the
            // text-change callback.
            Modifier modifier = ModifierCallbacks.attach(paddedField, (Callback) selectionSlot);
            Callback onFocus = this.onFocus;
            boolean focusChanged = p1n.changed(onFocus);
            Object focusSlot = p1n.readSlot();
            // The focus callback is cached the same way: a new CallbackWrapper is built on first
            // composition or when onFocus changes.
            if (focusChanged || focusSlot == empty) {
                focusSlot = new CallbackWrapper(onFocus, 14);
                p1n.writeSlot(focusSlot);
            }
            // The wrapped onFocus is the callback the text field calls when the text changes.
            Callback onTextChange = (Callback) focusSlot;
            String text = this.text;
            String label = this.label;
            TextFields.field(text, onTextChange, modifier, editable, textStyle, null, null, false, maxLines, minLines, null, null, null, solidBrush2, ComposableLambdas.create(428607846, new ComposeLambda(text, model3, label, false, 23), p1n), p1n, 0, 196608, 14800);
            Modifier modifier2 = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            VerticalAlignment rowAlignment = Alignment.ROW_ALIGNMENT;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.ROW_START, rowAlignment, p1n, 48);
            int rowKeyHash = Long.hashCode(p1n.compoundKeyHash);
            LocalMap rowLocals = p1n.currentLocals();
            Modifier rowModifiers = ModifierFactory.materialize(p1n, modifier2);
            // The row is emitted as a second node in the same create-or-reuse way, sharing the
            // node constructor and setter keys with the column.
            p1n.startNode();
            if (p1n.inserting) {
                p1n.createNode(constructor);
            } else {
                p1n.reuseNode();
            }
            ComposeUtils.set(setMeasurePolicy, p1n, rowMeasurePolicy);
            ComposeUtils.set(setLocals, p1n, rowLocals);
            CompositeKeys.apply(rowKeyHash, p1n, setKeyHash, p1n, applyKeyHash);
            ComposeUtils.set(setModifier, p1n, rowModifiers);
            Action leading = this.leading;
            // Each optional button sits in its own group with a distinct key when present. When it
            // is absent, an empty group with the shared key -2075552253 is started and ended
            // instead, so later slots stay aligned whether or not the button exists.
            if (leading != null) {
                p1n.startGroup(1595742121);
                // Buttons get padding values 2 and 8 and a PageButtonContent lambda built from the
                // scheme, with second argument 9 here and 10 for the trailing button.
                ActionButton.textButton(leading, null, editable, null, null, Paddings.values(2, 8), ComposableLambdas.create(1982157511, new PageButtonContent(model3, 9), p1n), p1n, 817889280, 378);
            } else {
                p1n.startGroup(-2075552253);
            }
            p1n.endGroup(false);
            Action trailing = this.trailing;
            if (trailing != null) {
                p1n.startGroup(1595753938);
                ActionButton.textButton(trailing, null, editable, null, null, Paddings.values(2, 8), ComposableLambdas.create(1141924080, new PageButtonContent(model3, 10), p1n), p1n, 817889280, 378);
            } else {
                p1n.startGroup(-2075552253);
            }
            p1n.endGroup(false);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The supporting button is weighted 1 with fill set, and it is the only weighted child
            // in the row.
            WeightInfo weight = new WeightInfo(1.0F, true);
            float padding = 4;
            Insets supportingPadding = new Insets(padding, padding, padding, padding);
            String placeholder = this.placeholder;
            ComposableLambda supportingContent = ComposableLambdas.create(2075759618, new ComposeContentLambda(18, placeholder, model3), p1n);
            // Unlike the leading and trailing buttons, the supporting button is emitted on every
            // pass, with no group around it.
            ActionButton.textButton(supporting, weight, editable, null, null, supportingPadding, supportingContent, p1n, 817889280, 376);
            // Example: with enabled true the icon button runs prefix and is filled; with enabled
            // false it runs suffix.
            Action toggle = enabled ? prefix : suffix;
            // && binds before ||, so this reads as enabled || (readOnly && text not blank). With
            // enabled false, readOnly true and text "  ", filled is false.
            boolean filled = enabled || readOnly && !StringUtils.isBlank(text);
            CornerShape shape = Shapes.CIRCLE;
            Modifier ctx = SizeModifiers.size(modifierCompanion, 40);
            long l = ThemeColorsKt.toColor(primary);
            long l2 = ThemeColorsKt.toColor(model3.surface);
            // The four overrides, in the order passed to copy, are primary, surface, primary at 8%
            // alpha and secondary at 40% alpha.
            long l3 = ColorCompanion.withAlpha(0.08F, ThemeColorsKt.toColor(primary));
            long l5 = ColorCompanion.withAlpha(0.4F, ThemeColorsKt.toColor(model3.secondary));
            ColorPalette palette = (ColorPalette) p1n.consume(ThemeColors.LOCAL);
            IconButtonColorSet buttonColors = palette.iconButtonColors;
            // Default icon button colours are built once and cached on the palette
            if (buttonColors == null) {
                long container = ThemeColors.resolve(palette, ColorTokens.CONTAINER);
                long content = ThemeColors.resolve(palette, ColorTokens.CONTENT);
                long disabledContainer = ThemeColors.resolve(palette, ColorTokens.DISABLED_CONTAINER);
                long disabledContainerColor = ColorCompanion.withAlpha(ColorTokens.DISABLED_CONTAINER_ALPHA, disabledContainer);
                long disabledContent = ThemeColors.resolve(palette, ColorTokens.DISABLED_CONTENT);
                long disabledContentColor = ColorCompanion.withAlpha(ColorTokens.DISABLED_CONTENT_ALPHA, disabledContent);
                buttonColors = new IconButtonColorSet(container, content, disabledContainerColor, disabledContentColor);
                palette.iconButtonColors = buttonColors;
            }
            // The cached defaults serve only as a base: copy receives the four overrides computed
            // above, and the button is a 40-unit circle.
            ActionButton.coloredIconButton(toggle, ctx, filled, shape, buttonColors.copy(l, l2, l3, l5), ComposableLambdas.create(1138878975, new FavoriteActions(2, enabled), p1n), p1n, 1572912);
            // The first endGroup closes the row and the second closes the column, matching the two
            // startNode calls.
            p1n.endGroup(true);
            p1n.endGroup(true);
        } else {
            p1n.skip();
        }
        return Unit.INSTANCE;
    }
}
