/*
 * Composes one of five rows of option buttons that share one layout: a horizontal row spaced by 8.
 * Each button's selected state comes from a field of the DocumentEntry, and its click action is
 * built from onChange and the entry. kind 0 covers grid hide and show, kind 1 on and off, and kind
 * 2 the two page modes. kind 3 gives one button per ToolKind, and any other kind gives one button
 * per DocumentItem. Each action object is remembered and rebuilt when onChange or state changes,
 * so a click reaches the callback and entry of the latest pass.
 */
package app.editor2;

import app.compose.ComposeUtils;
import app.compose.CompositionScopeRef;
import app.compose.EmptyMarker;
import app.compose.EmptySlot;
import app.compose.SwitchTask;
import app.compose.UiComposer;
import functions.Action;
import functions.Callback;
import functions.Lambda2;
import F2.IllegalState;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.ColumnScopeLayout;
import app.layout.RowLayout;
import app.node.ComposeNodeFactories;
import app.node.NodeConstructor;
import app.settings.DocumentItem;
import app.settings.DocumentEntry;
import app.settings.PageMode;
import app.settings.ToolKind;
import app.ui.Alignments;
import app.ui.ModifierCompanion;
import app.ui.ModifierFactory;
import app.ui.UiModifier;
import app.util.MathUtils;

public final class PageMenuLambda implements Lambda2 {

    /**
     * kind is fixed per instance, so an instance always composes the same row.
     */
    public final int kind;
    public final DocumentEntry state;
    public final Callback onChange;

    /**
     * The constructor takes onChange before state, which is the reverse of the field order.
     * Callers must pass the arguments in this order.
     */
    public PageMenuLambda(int kind, Callback onChange, DocumentEntry state) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
    }

    // kind selects which row of menu options is composed
    @Override public final Object invoke(Object a1, Object a2) {
        switch (kind) {
            case 0: {
                UiComposer it = (UiComposer) a1;
                int flags = (Integer) a2;
                // In every case, (flags & 3) != 2 is false only with bit 1 set and bit 0 clear.
                // That value and bit 0 decide between composing the row and skipToGroupEnd.
                if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Each case builds the row the same way: 8 spacing, top alignment and a plain
                    // modifier. A node is created on the first pass and reused later. The measure
                    // policy, local map, key hash, init and modifier are then set in that order.
                    ColumnScopeLayout ColumnL = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, it, 6);
                    int RCL = Long.hashCode(it.compoundKeyHash);
                    CompositionScopeRef CMP = it.currentLocalMap();
                    UiModifier MOD = ModifierFactory.materialize(it, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    it.startReusableNode();
                    if (it.inserting) it.createNode(nodeFactory); else it.useNode();
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, it, ColumnL);
                    ComposeUtils.set(ComposeNodeFactories.SET_LOCAL_MAP, it, CMP);
                    ComposeUtils.set(ComposeNodeFactories.SET_KEY_HASH, it, Integer.valueOf(RCL));
                    ComposeUtils.init(it, ComposeNodeFactories.INIT);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, it, MOD);
                    String str = MathUtils.stringResource(R.string.page_menu_hide_grid, it);
                    // The two grid buttons are exclusive. With withTime true, show-grid is
                    // selected and hide-grid is not. With withTime false it is the reverse.
                    boolean z = !state.withTime;

                    boolean zValue = it.changed(onChange) | it.changed(state);
                    Object object = it.rememberedValue();
                    EmptyMarker empty = EmptySlot.EMPTY;
                    // The two grid actions differ only by their first argument: 4 for hide and 5
                    // for show.
                    if (zValue || object == empty) { object = new PageMenuAction(4, onChange, state); it.updateRememberedValue(object); }
                    Action act = (Action) object;
                    SettingsComponents.actionButton(str, z, null, null, null, false, act, it, 0, 60);
                    String str2 = MathUtils.stringResource(R.string.page_menu_show_grid, it);
                    boolean showGrid = state.withTime;

                    boolean zValue2 = it.changed(onChange) | it.changed(state);
                    Object next = it.rememberedValue();
                    if (zValue2 || next == empty) { next = new PageMenuAction(5, onChange, state); it.updateRememberedValue(next); }
                    Action action = (Action) next;
                    SettingsComponents.actionButton(str2, showGrid, null, null, null, false, action, it, 0, 60);
                    // This closes the row node. Each case opens and closes exactly one node.
                    it.end(true);
                } else it.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer it = (UiComposer) a1;
                int flags = (Integer) a2;
                if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnScopeLayout ColumnL = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, it, 6);
                    int RCL = Long.hashCode(it.compoundKeyHash);
                    CompositionScopeRef CMP = it.currentLocalMap();
                    UiModifier MOD = ModifierFactory.materialize(it, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    it.startReusableNode();
                    if (it.inserting) it.createNode(nodeFactory); else it.useNode();
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, it, ColumnL);
                    ComposeUtils.set(ComposeNodeFactories.SET_LOCAL_MAP, it, CMP);
                    ComposeUtils.set(ComposeNodeFactories.SET_KEY_HASH, it, Integer.valueOf(RCL));
                    ComposeUtils.init(it, ComposeNodeFactories.INIT);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, it, MOD);
                    String str = MathUtils.stringResource(R.string.option_on, it);
                    // enabled true selects the on button, and enabled false selects the off
                    // button.
                    boolean zResolve = state.enabled;

                    boolean it2 = it.changed(onChange) | it.changed(state);
                    Object object = it.rememberedValue();
                    EmptyMarker empty = EmptySlot.EMPTY;
                    // On uses action code 0 and off uses 1. Both are keyed on onChange and state
                    // like the other cases.
                    if (it2 || object == empty) { object = new PageMenuAction(0, onChange, state); it.updateRememberedValue(object); }
                    Action act = (Action) object;
                    SettingsComponents.actionButton(str, zResolve, null, null, null, false, act, it, 0, 60);
                    String str2 = MathUtils.stringResource(R.string.option_off, it);
                    boolean zResolve2 = !state.enabled;

                    boolean zValue = it.changed(onChange) | it.changed(state);
                    Object next = it.rememberedValue();
                    if (zValue || next == empty) { next = new PageMenuAction(1, onChange, state); it.updateRememberedValue(next); }
                    Action action = (Action) next;
                    SettingsComponents.actionButton(str2, zResolve2, null, null, null, false, action, it, 0, 60);
                    it.end(true);
                } else it.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                // mode is read before shouldExecute, so it is read even when the body is skipped.
                // A mode other than TOP or PAGE leaves both buttons unselected.
                PageMode mode = state.pageMode;
                UiComposer c = (UiComposer) a1;
                int flags = (Integer) a2;
                if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnScopeLayout ColumnL = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, c, 6);
                    int RCL = Long.hashCode(c.compoundKeyHash);
                    CompositionScopeRef CMP = c.currentLocalMap();
                    UiModifier MOD = ModifierFactory.materialize(c, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    c.startReusableNode();
                    if (c.inserting) c.createNode(nodeFactory); else c.useNode();
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, c, ColumnL);
                    ComposeUtils.set(ComposeNodeFactories.SET_LOCAL_MAP, c, CMP);
                    ComposeUtils.set(ComposeNodeFactories.SET_KEY_HASH, c, Integer.valueOf(RCL));
                    ComposeUtils.init(c, ComposeNodeFactories.INIT);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, c, MOD);
                    String str = MathUtils.stringResource(R.string.page_mode_top, c);
                    boolean zResolve = mode == PageMode.TOP;

                    boolean zValue = c.changed(onChange) | c.changed(state);
                    Object object = c.rememberedValue();
                    EmptyMarker empty = EmptySlot.EMPTY;
                    // The top button uses action code 2, and the page button below uses 3.
                    if (zValue || object == empty) { object = new PageMenuAction(2, onChange, state); c.updateRememberedValue(object); }
                    Action act = (Action) object;
                    SettingsComponents.actionButton(str, zResolve, null, null, null, false, act, c, 0, 60);
                    String str2 = MathUtils.stringResource(R.string.page_mode_page, c);
                    boolean zResolve2 = mode == PageMode.PAGE;

                    boolean zValue2 = c.changed(onChange) | c.changed(state);
                    Object next = c.rememberedValue();
                    if (zValue2 || next == empty) { next = new PageMenuAction(3, onChange, state); c.updateRememberedValue(next); }
                    Action action = (Action) next;
                    SettingsComponents.actionButton(str2, zResolve2, null, null, null, false, action, c, 0, 60);
                    c.end(true);
                } else c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer it = (UiComposer) a1;
                int flags = (Integer) a2;
                if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnScopeLayout ColumnL = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, it, 6);
                    int RCL = Long.hashCode(it.compoundKeyHash);
                    CompositionScopeRef CMP = it.currentLocalMap();
                    UiModifier MOD = ModifierFactory.materialize(it, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    it.startReusableNode();
                    if (it.inserting) it.createNode(nodeFactory); else it.useNode();
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, it, ColumnL);
                    ComposeUtils.set(ComposeNodeFactories.SET_LOCAL_MAP, it, CMP);
                    ComposeUtils.set(ComposeNodeFactories.SET_KEY_HASH, it, Integer.valueOf(RCL));
                    ComposeUtils.init(it, ComposeNodeFactories.INIT);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, it, MOD);
                    // The tool loop runs inside a replace group with a fixed key. That group is
                    // closed by end(false) before end(true) closes the row, because the group sits
                    // inside the node.
                    it.startReplaceGroup(-345268085);
                    // Buttons appear in ToolKind.ENTRIES order. Only the button whose tool is
                    // state.tool is selected.
                    for (ToolKind tool : (Iterable<ToolKind>) ToolKind.ENTRIES) {
                        String str = MathUtils.stringResource(StreamReader.toolLabel(tool), it);
                        boolean isSelected = state.tool == tool;

                        // Besides onChange and state, the ordinal seen at each iteration is
                        // checked. A different entry at the same position therefore rebuilds that
                        // iteration's action.
                        boolean zValue = it.changed(onChange) | it.changed(state) | it.changedInt(tool.ordinal());
                        Object object = it.rememberedValue();
                        // Each tool gets its own SwitchTask with code 29. The DocumentItem loop
                        // below uses the same class with code 26.
                        if (zValue || object == EmptySlot.EMPTY) { object = new SwitchTask(onChange, state, tool, 29); it.updateRememberedValue(object); }
                        Action act = (Action) object;
                        SettingsComponents.actionButton(str, isSelected, null, null, null, false, act, it, 0, 60);
                    }
                    it.end(false);
                    it.end(true);
                } else it.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                UiComposer it = (UiComposer) a1;
                int flags = (Integer) a2;
                if (it.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnScopeLayout ColumnL = RowLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.TOP, it, 6);
                    int RCL = Long.hashCode(it.compoundKeyHash);
                    CompositionScopeRef CMP = it.currentLocalMap();
                    UiModifier MOD = ModifierFactory.materialize(it, ModifierCompanion.INSTANCE);
                    NodeConstructor nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    it.startReusableNode();
                    if (it.inserting) it.createNode(nodeFactory); else it.useNode();
                    ComposeUtils.set(ComposeNodeFactories.SET_MEASURE_POLICY, it, ColumnL);
                    ComposeUtils.set(ComposeNodeFactories.SET_LOCAL_MAP, it, CMP);
                    ComposeUtils.set(ComposeNodeFactories.SET_KEY_HASH, it, Integer.valueOf(RCL));
                    ComposeUtils.init(it, ComposeNodeFactories.INIT);
                    ComposeUtils.set(ComposeNodeFactories.SET_MODIFIER, it, MOD);
                    // This has the same group structure as the tool loop. The group's key differs,
                    // and it is closed by end(false) before the row's end(true).
                    it.startReplaceGroup(-581885654);
                    for (DocumentItem item : (Iterable<DocumentItem>) DocumentItem.ENTRIES) {
                        int i2;
                        // Ordinal 0 maps to the first label, 1 to the second and 2 to the third.
                        // An entry with ordinal 3 or more throws IllegalState(0) during
                        // composition, so a new item needs a case here.
                        switch (item.ordinal()) {
                            case 0:
                                i2 = R.string.document_item_first;
                                break;
                            case 1:
                                i2 = R.string.document_item_second;
                                break;
                            case 2:
                                i2 = R.string.document_item_third;
                                break;
                            default:
                                throw new IllegalState(0);
                        }
                        String str = MathUtils.stringResource(i2, it);
                        // Only the item equal to state.documentItem is selected. Exactly one
                        // button is selected when that field holds one of the entries.
                        boolean isSelected = state.documentItem == item;

                        boolean zValue = it.changed(onChange) | it.changed(state) | it.changedInt(item.ordinal());
                        Object object = it.rememberedValue();
                        if (zValue || object == EmptySlot.EMPTY) { object = new SwitchTask(onChange, state, item, 26); it.updateRememberedValue(object); }
                        Action act = (Action) object;
                        SettingsComponents.actionButton(str, isSelected, null, null, null, false, act, it, 0, 60);
                    }
                    it.end(false);
                    it.end(true);
                } else it.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
