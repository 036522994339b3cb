/*
 * Renders one row of the library list: a checkbox, a weighted column with a title and a source
 * line, and a box holding an icon button that opens a dropdown menu. The checkbox reflects whether
 * the row's lesson item is in keys, and whether it is enabled depends on selected and on how many
 * keys are chosen. Click handlers are stored in composer slots so they survive recomposition. The
 * menu's expanded flag is read from valueState, which the icon button and the dropdown share.
 */
package app.lesson;

import app.common.Menus;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.compose.LocalMap;
import androidx.compose.runtime.MutableState;
import app.compose.lambda.ComposableLambdas;
import kotlin.Unit;
import app.font.FontWeightSpec;
import functions.Action;
import functions.Callback;
import T2.Function2;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.ColumnLayout;
import app.layout.ColumnMeasurePolicy;
import app.layout.Paddings;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.layout.WeightInfo;
import app.canvas.ActionButton;
import app.material.Checkboxes;
import app.canvas.LabelText;
import app.measure.MeasurePolicy;
import app.node.ComposeNodeFactories;
import app.node.ModifierKey;
import app.node.NodeConstructor;
import app.node.SlotKey;
import app.notes.model.LessonItem;
import app.runtime.CompositeKeys;
import app.ui.Alignment;
import app.ui.Modifier;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.VerticalAlignment;
import app.units.TextUnits;
import app.util.Preconditions;
import app.ui.compose.SwitchLambda;
import java.util.Set;

public final class ListItemContent implements Function2 {
    public final boolean selected;
    public final long titleSize;
    public final long subtitleSize;
    public final boolean enabled;
    /**
     * Holds a Boolean that is read as the dropdown's expanded flag; both state-setter actions are
     * built over it.
     */
    public final MutableState valueState;
    public final Callback onSelect;
    /**
     * Set of chosen lesson items; its size caps new choices at 32.
     */
    public final Set keys;
    public final Callback onDismiss;
    public final TeachingLibraryRow item;
    public final Callback onLongPress;
    public final Function2 content;

    public ListItemContent(Set keys, TeachingLibraryRow item, Function2 content, boolean selected, long titleSize, long subtitleSize, MutableState valueState, Callback onSelect, Callback onLongPress, Callback onDismiss, boolean enabled) {
        this.keys = keys;
        this.item = item;
        this.content = content;
        this.selected = selected;
        this.titleSize = titleSize;
        this.subtitleSize = subtitleSize;
        this.valueState = valueState;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer ___composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        boolean shouldRun = (changed & 3) != 2;
        if (___composer.shouldExecute(changed & 1, shouldRun)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier box = Paddings.symmetric(modifierCompanion, 4, 10);
            VerticalAlignment rowAlignment = Alignment.ROW_ALIGNMENT;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.ROW_START, rowAlignment, ___composer, 48);
            int rowKeyHash = Long.hashCode(___composer.compoundKeyHash);
            LocalMap rowLocals = ___composer.currentLocals();
            Modifier rowModifiers = ModifierFactory.materialize(___composer, box);
            NodeConstructor constructor = ComposeNodeFactories.NEW_NODE;
            ___composer.startNode();
            // Create-or-reuse node pattern: on first insertion a node is built from NEW_NODE,
            // otherwise the existing one is kept. The set calls then write the measure policy,
            // locals, key hash and modifier.
            if (___composer.inserting) {
                ___composer.createNode(constructor);
            } else {
                ___composer.reuseNode();
            }
            SlotKey setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtils.set(setMeasurePolicy, ___composer, rowMeasurePolicy);
            SlotKey setLocals = ComposeNodeFactories.SET_LOCALS;
            ComposeUtils.set(setLocals, ___composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            SlotKey setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
            ComposeUtils.set(setKeyHash, ___composer, rowKeyHashValue);
            ModifierKey applyKeyHash = ComposeNodeFactories.APPLY_KEY_HASH;
            ComposeUtils.applyUpdate(___composer, applyKeyHash);
            SlotKey setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtils.set(setModifier, ___composer, rowModifiers);
            TeachingLibraryRow row = item;
            LessonItem lessonItem = row.item;
            Set keys = this.keys;
            // checked uses the Set's own equality, so a different LessonItem instance that is
            // equal to one in keys still shows as checked.
            boolean checked = keys.contains(lessonItem);
            Function2 content = this.content;
            // The bitwise | makes both change checks run on every pass, which keeps the composer's
            // comparison slots in step. The SwitchLambda is rebuilt if either content or the row
            // instance changed.
            boolean changedInstance = ___composer.changed(content) | ___composer.changedInstance(row);
            Object checkedSlot = ___composer.readSlot();
            EmptyMarker empty = EmptySlot.VALUE;
            if (changedInstance || checkedSlot == empty) {
                checkedSlot = new SwitchLambda(22, content, row);
                ___composer.writeSlot(checkedSlot);
            }
            Callback onCheckedChange = (Callback) checkedSlot;
            boolean selected = this.selected;
            boolean checkEnabled;
            // Checking stays possible for already chosen rows or while fewer than 32 are chosen
            if (!selected && (keys.contains(row.item) || keys.size() < 32)) {
                checkEnabled = true;
            } else {
                checkEnabled = false;
            }
            Checkboxes.checkbox(checked, onCheckedChange, null, checkEnabled, null, ___composer, 0, 52);
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set becomes the modifier of the middle column, the only weighted
            // child of the row.
            WeightInfo weight = new WeightInfo(1.0F, true);
            // Title and source are stacked with a spacing of 6.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(6), Alignment.COLUMN_ALIGNMENT, ___composer, 6);
            int columnKeyHash = Long.hashCode(___composer.compoundKeyHash);
            LocalMap columnLocals = ___composer.currentLocals();
            Modifier columnModifiers = ModifierFactory.materialize(___composer, weight);
            ___composer.startNode();
            if (___composer.inserting) {
                ___composer.createNode(constructor);
            } else {
                ___composer.reuseNode();
            }
            ComposeUtils.set(setMeasurePolicy, ___composer, columnMeasurePolicy);
            ComposeUtils.set(setLocals, ___composer, columnLocals);
            CompositeKeys.apply(columnKeyHash, ___composer, setKeyHash, ___composer, applyKeyHash);
            ComposeUtils.set(setModifier, ___composer, columnModifiers);
            String title = row.display.title;
            long titleFontSize = TextUnits.sp(14);
            FontWeightSpec titleWeight = FontWeightSpec.EMPHASIZED;
            // The title uses 14sp with emphasized weight and receives titleSize as its third
            // argument; the source line uses 12sp and subtitleSize.
            LabelText.text(title, null, titleSize, titleFontSize, titleWeight, null, 0L, null, 0L, 2, false, 2, 0, null, ___composer, 1597440, 24960, 241578);
            String source = row.source;
            long sourceFontSize = TextUnits.sp(12);
            long subtitleSize = this.subtitleSize;
            LabelText.text(source, null, subtitleSize, sourceFontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, ___composer, 24576, 24960, 241642);
            // Closes the text column before the menu box is emitted as the row's last child.
            ___composer.endGroup(true);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.BOX_ALIGNMENT, false);
            int boxKeyHash = Long.hashCode(___composer.compoundKeyHash);
            LocalMap boxLocals = ___composer.currentLocals();
            Modifier boxModifiers = ModifierFactory.materialize(___composer, modifierCompanion);
            ___composer.startNode();
            if (___composer.inserting) {
                ___composer.createNode(constructor);
            } else {
                ___composer.reuseNode();
            }
            ComposeUtils.set(setMeasurePolicy, ___composer, boxMeasurePolicy);
            ComposeUtils.set(setLocals, ___composer, boxLocals);
            CompositeKeys.apply(boxKeyHash, ___composer, setKeyHash, ___composer, applyKeyHash);
            ComposeUtils.set(setModifier, ___composer, boxModifiers);
            Object openSlot = ___composer.readSlot();
            MutableState valueState = this.valueState;
            // The open action is created only when the slot is empty, with no change check, so it
            // stays bound to the valueState seen on first composition.
            if (openSlot == empty) {
                openSlot = new StateSetterAction(0, valueState);
                ___composer.writeSlot(openSlot);
            }
            // The icon button is enabled only while selected is false, and its icon lambda is
            // built from subtitleSize.
            ActionButton.iconButton((Action) openSlot, null, !selected, null, null, ComposableLambdas.create(1844670607, new ToolOperationHeader(subtitleSize), ___composer), ___composer, 1572870, 58);
            // Reading valueState here makes this composable observe it, so changing the flag
            // recomposes the row and toggles the dropdown.
            boolean expanded = (Boolean) valueState.getValue();
            Object dismissSlot = ___composer.readSlot();
            // The dismiss action is cached the same way, as a StateSetterAction with first
            // argument 1 over the same state.
            if (dismissSlot == empty) {
                dismissSlot = new StateSetterAction(1, valueState);
                ___composer.writeSlot(dismissSlot);
            }
            // The dropdown content receives the row, the three callbacks, valueState and enabled.
            Menus.dropdown(expanded, (Action) dismissSlot, null, null, ComposableLambdas.create(-2131233178, new StudioDropdownContent(onSelect, row, onLongPress, onDismiss, valueState, enabled), ___composer), ___composer, 24624, 12);
            // These two closing calls end the box and then the row.
            ___composer.endGroup(true);
            ___composer.endGroup(true);
        } else {
            ___composer.skip();
        }
        return Unit.INSTANCE;
    }
}
