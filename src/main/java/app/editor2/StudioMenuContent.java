/*
 * Builds the bodies of the studio dropdown menus and the settings option rows. On each run that is
 * not skipped, a branch reads the current ChatSession from state, works out which option is
 * selected, and emits one button or row per option with an action bound to handler and state. Each
 * action is fetched from the composer's remembered slots and rebuilt only when a watched input
 * changes or the slot still holds EmptySlot.MARKER. Modes 4 and 6 both read retentionDays, and its
 * value decides whether mode 4 shows its last toggle.
 */
package app.editor2;

import U2.Checks;
import app.compose.EmptySlot;
import app.compose.RecomposeContext;
import app.compose.StateHolder;
import kotlin.Unit;
import F2.ValuePair;
import functions.Action;
import functions.ComposableFunction3;
import app.graphics.VectorIcon;
import app.icons.IconSet;
import app.lambdas.ComposableBlock;
import app.layout.DropdownMenuScope;
import app.layout.FlowScope;
import app.settings.ChatSession;
import app.settings.SwitcherLayout;
import app.ui3.EditorStyleAction;
import app.util.MathUtils;
import java.util.Iterator;

/**
 * One function object serving several menu and settings-row bodies. The mode picks which body runs
 * and fixes the argument types. Mode 0 and any mode above 6 expect a DropdownMenuScope, and modes
 * 1 to 6 expect a FlowScope. A mismatch fails with ClassCastException at the cast, and every
 * branch returns Unit.INSTANCE.
 */
public final class StudioMenuContent implements ComposableFunction3 {
    /**
     * Chooses the branch: 0 is three style actions, 1 layout mode, 2 toolbar tool, 3 switchers, 4
     * toggles, 5 page position, 6 retention, and anything else three toolbar actions.
     */
    public final int mode;
    /**
     * Holds the ChatSession that modes 1 to 6 read through getValue; mode 0 and the default branch
     * only pass it into the actions they build.
     */
    public final StateHolder state;
    /**
     * Editor given to the actions and watched by changedInstance in every mode except 4, where it
     * goes to ThemeOption instead.
     */
    public final NoteEditor handler;

    public StudioMenuContent(NoteEditor handler, StateHolder state, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.state = state;
    }

    /**
     * Shortcut for the toggles body; same as the first constructor with mode 4.
     */
    public StudioMenuContent(StateHolder mutableState, NoteEditor noteEditor) {
        this.mode = 4;
        this.state = mutableState;
        this.handler = noteEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                // Mode 0 body: three menu buttons whose labels come from ActionDispatch blocks and
                // whose actions are EditorStyleActions over the editor and state.
                DropdownMenuScope dropdownMenuScope = (DropdownMenuScope) obj;
                RecomposeContext composer = (RecomposeContext) obj2;
                int flags = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$StudioDropdownMenu", dropdownMenuScope);
                // The second argument is false only when bit 16 of flags is set and bit 1 is
                // clear, so flags 16 gives false while 0 and 17 give true. When it refuses, the
                // branch emits nothing and calls skipToGroupEnd; every branch opens with this same
                // gate.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ComposableBlock menuItem = ActionDispatch.FIRST_ACTION;
                    NoteEditor noteEditor = this.handler;
                    // An action is rebuilt only when changedInstance reports a new editor or the
                    // slot still holds EmptySlot.MARKER, and otherwise the stored one is reused.
                    // The state holder is not watched, so a different holder alone keeps the old
                    // action.
                    boolean changed = composer.changedInstance(noteEditor);
                    Object remembered = composer.rememberedValue();
                    StateHolder mutableState = this.state;
                    if (changed || remembered == EmptySlot.MARKER) {
                        // EditorStyleAction codes 5, 6 and 7 tell the three buttons apart; this
                        // overload takes the editor first, unlike modes 5 and 6, which pass the
                        // state first.
                        remembered = new EditorStyleAction(noteEditor, mutableState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    // Each button gets its label block and action; the other optional arguments
                    // stay null or false, with the same trailing integers for all three.
                    CodeBlockUi.TextButton(menuItem, action, null, null, null, false, null, null, composer, 6, 252);
                    ComposableBlock menuItem2 = ActionDispatch.SECOND_ACTION;
                    boolean changed2 = composer.changedInstance(noteEditor);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == EmptySlot.MARKER) {
                        remembered2 = new EditorStyleAction(noteEditor, mutableState, 6);
                        composer.updateRememberedValue(remembered2);
                    }
                    Action action2 = (Action) remembered2;
                    CodeBlockUi.TextButton(menuItem2, action2, null, null, null, false, null, null, composer, 6, 252);
                    ComposableBlock menuItem3 = ActionDispatch.THIRD_ACTION;
                    boolean changed3 = composer.changedInstance(noteEditor);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == EmptySlot.MARKER) {
                        remembered3 = new EditorStyleAction(noteEditor, mutableState, 7);
                        composer.updateRememberedValue(remembered3);
                    }
                    Action action3 = (Action) remembered3;
                    CodeBlockUi.TextButton(menuItem3, action3, null, null, null, false, null, null, composer, 6, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                FlowScope flowRowScope = (FlowScope) obj;
                RecomposeContext composer2 = (RecomposeContext) obj2;
                int flags2 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope);
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    // Labels are looked up through stringResource with the composer on each pass.
                    String label = MathUtils.stringResource(R.string.layout_single, composer2);
                    StateHolder mutableState2 = this.state;
                    // Each row compares layoutMode with its own literal, so at most one of single,
                    // double and none is selected, and any other value selects none. For example,
                    // layoutMode "double" marks only the second row.
                    boolean selected = Checks.areEqual(((ChatSession) mutableState2.getValue()).layoutMode, "single");
                    NoteEditor noteEditor2 = this.handler;
                    boolean changed4 = composer2.changedInstance(noteEditor2);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed4 || remembered4 == EmptySlot.MARKER) {
                        // ToolbarActionHandler codes 5, 6 and 7 are bound to the single, double
                        // and none rows in that order, with the state passed first.
                        remembered4 = new ToolbarActionHandler(mutableState2, noteEditor2, 5);
                        composer2.updateRememberedValue(remembered4);
                    }
                    SettingsScreenKt.OptionRow(label, selected, (Action) remembered4, composer2, 0);
                    String label2 = MathUtils.stringResource(R.string.layout_double, composer2);
                    // The state is read again for each row rather than once, so each comparison
                    // sees the value current at that read.
                    boolean selected2 = Checks.areEqual(((ChatSession) mutableState2.getValue()).layoutMode, "double");
                    boolean changed5 = composer2.changedInstance(noteEditor2);
                    Object remembered5 = composer2.rememberedValue();
                    if (changed5 || remembered5 == EmptySlot.MARKER) {
                        remembered5 = new ToolbarActionHandler(mutableState2, noteEditor2, 6);
                        composer2.updateRememberedValue(remembered5);
                    }
                    SettingsScreenKt.OptionRow(label2, selected2, (Action) remembered5, composer2, 0);
                    String label3 = MathUtils.stringResource(R.string.layout_none, composer2);
                    boolean selected3 = Checks.areEqual(((ChatSession) mutableState2.getValue()).layoutMode, "none");
                    boolean changed6 = composer2.changedInstance(noteEditor2);
                    Object remembered6 = composer2.rememberedValue();
                    if (changed6 || remembered6 == EmptySlot.MARKER) {
                        remembered6 = new ToolbarActionHandler(mutableState2, noteEditor2, 7);
                        composer2.updateRememberedValue(remembered6);
                    }
                    SettingsScreenKt.OptionRow(label3, selected3, (Action) remembered6, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                FlowScope flowRowScope2 = (FlowScope) obj;
                RecomposeContext composer3 = (RecomposeContext) obj2;
                int flags3 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope2);
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // One row is emitted per pair in toolbarTools, in list order: first is the key
                    // compared with toolbarTool, and second is a string resource id for the label.
                    Iterator it = SettingsScreenKt.toolbarTools.iterator();
                    while (it.hasNext()) {
                        // Entries are cast to F2.Pair and then to String and Number, so any other
                        // element type in toolbarTools fails the cast.
                        F2.Pair pair = (F2.Pair) it.next();
                        String key = (String) pair.first;
                        // The label id is read as a Number and converted with intValue, so the
                        // pair may hold any numeric type.
                        String label4 = MathUtils.stringResource(((Number) pair.second).intValue(), composer3);
                        StateHolder mutableState3 = this.state;
                        // Only rows whose key equals toolbarTool are selected; a key listed twice
                        // would select both of its rows.
                        boolean selected4 = Checks.areEqual(((ChatSession) mutableState3.getValue()).toolbarTool, key);
                        NoteEditor noteEditor3 = this.handler;
                        // The single | runs both changedInstance checks on every pass, unlike ||.
                        // FlagToggleAction captures the key, so the action is rebuilt when either
                        // the editor or the key differs from the last pass.
                        boolean changed7 = composer3.changedInstance(noteEditor3) | composer3.changedInstance(key);
                        Object remembered7 = composer3.rememberedValue();
                        if (changed7 || remembered7 == EmptySlot.MARKER) {
                            remembered7 = new FlagToggleAction(key, mutableState3, noteEditor3, 0);
                            composer3.updateRememberedValue(remembered7);
                        }
                        SettingsScreenKt.OptionRow(label4, selected4, (Action) remembered7, composer3, 0);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                FlowScope flowRowScope3 = (FlowScope) obj;
                RecomposeContext composer4 = (RecomposeContext) obj2;
                int flags4 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope3);
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 17) != 16)) {
                    // One action button per SwitcherLayout entry, ticked when enabledSwitchers
                    // contains that layout; the icon follows the same flag.
                    Iterator it2 = ((Iterable) SwitcherLayout.ENTRIES).iterator();
                    while (it2.hasNext()) {
                        SwitcherLayout switcherLayout = (SwitcherLayout) it2.next();
                        StateHolder mutableState4 = this.state;
                        boolean selected5 = ((ChatSession) mutableState4.getValue()).enabledSwitchers.contains(switcherLayout);
                        // ActionDispatch.labelId supplies the label resource for each layout.
                        String label5 = MathUtils.stringResource(ActionDispatch.labelId(switcherLayout), composer4);
                        VectorIcon icon = selected5 ? IconSet.CheckedIcon : IconSet.UncheckedIcon;
                        // StateUpdateAction captures selected5, so the check covers the flag and
                        // the ordinal as well as the editor; without them a toggled button would
                        // keep an action holding the old flag. Each check runs because | does not
                        // short-circuit.
                        boolean stateChanged = composer4.changedBoolean(selected5) | composer4.changedInt(switcherLayout.ordinal());
                        NoteEditor noteEditor4 = this.handler;
                        boolean changed8 = stateChanged | composer4.changedInstance(noteEditor4);
                        Object remembered8 = composer4.rememberedValue();
                        if (changed8 || remembered8 == EmptySlot.MARKER) {
                            // Code 2 picks the StateUpdateAction behaviour, and the captured flag
                            // is the value read on this pass.
                            remembered8 = new StateUpdateAction(selected5, switcherLayout, mutableState4, noteEditor4, 2);
                            composer4.updateRememberedValue(remembered8);
                        }
                        SettingsComponents.actionButton(label5, selected5, null, icon, null, false, (Action) remembered8, composer4, 0, 52);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                FlowScope flowRowScope4 = (FlowScope) obj;
                RecomposeContext composer5 = (RecomposeContext) obj2;
                int flags5 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope4);
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    String label6 = MathUtils.stringResource(R.string.starred, composer5);
                    StateHolder mutableState5 = this.state;
                    // Each flag is read from a fresh getValue call just before its option is
                    // emitted.
                    boolean autoSave = ((ChatSession) mutableState5.getValue()).autoSaveEnabled;
                    Object remembered9 = composer5.rememberedValue();
                    // These setters are built once with no change check: they capture only the
                    // state holder and a code from 10 to 13, and a new state holder alone does not
                    // rebuild them.
                    if (remembered9 == EmptySlot.MARKER) {
                        remembered9 = new StateSetter2(mutableState5, 10);
                        composer5.updateRememberedValue(remembered9);
                    }
                    Action action4 = (Action) remembered9;
                    NoteEditor noteEditor5 = this.handler;
                    // ThemeOption gets the editor, the state, the label, the flag read just above
                    // and the setter. Labels pair with fields in order: starred with
                    // autoSaveEnabled, folders with spellCheck, color_labels with wordWrap, and
                    // trash_title with compactMode.
                    SettingsScreenKt.ThemeOption(noteEditor5, mutableState5, label6, autoSave, action4, composer5);
                    String label7 = MathUtils.stringResource(R.string.folders, composer5);
                    boolean spellCheck = ((ChatSession) mutableState5.getValue()).spellCheck;
                    Object remembered10 = composer5.rememberedValue();
                    if (remembered10 == EmptySlot.MARKER) {
                        remembered10 = new StateSetter2(mutableState5, 11);
                        composer5.updateRememberedValue(remembered10);
                    }
                    SettingsScreenKt.ThemeOption(noteEditor5, mutableState5, label7, spellCheck, (Action) remembered10, composer5);
                    String label8 = MathUtils.stringResource(R.string.color_labels, composer5);
                    boolean wordWrap = ((ChatSession) mutableState5.getValue()).wordWrap;
                    Object remembered11 = composer5.rememberedValue();
                    if (remembered11 == EmptySlot.MARKER) {
                        remembered11 = new StateSetter2(mutableState5, 12);
                        composer5.updateRememberedValue(remembered11);
                    }
                    SettingsScreenKt.ThemeOption(noteEditor5, mutableState5, label8, wordWrap, (Action) remembered11, composer5);
                    // The last option is only shown while a retention period is set
                    if (((ChatSession) mutableState5.getValue()).retentionDays != 0) {
                        // Both sides of the condition open a replace group with a distinct key and
                        // close it, so the fourth option's remembered setter lives in its own
                        // group whichever way retentionDays goes. Any nonzero value shows the
                        // option, including -1.
                        composer5.startReplaceGroup(-1438424394);
                        String label9 = MathUtils.stringResource(R.string.trash_title, composer5);
                        // compactMode is read only inside this branch, so it is not read at all
                        // while retentionDays is 0.
                        boolean compact = ((ChatSession) mutableState5.getValue()).compactMode;
                        Object remembered12 = composer5.rememberedValue();
                        if (remembered12 == EmptySlot.MARKER) {
                            remembered12 = new StateSetter2(mutableState5, 13);
                            composer5.updateRememberedValue(remembered12);
                        }
                        SettingsScreenKt.ThemeOption(noteEditor5, mutableState5, label9, compact, (Action) remembered12, composer5);
                        // endGroup(false) closes the group opened above; each startReplaceGroup
                        // here is matched by one endGroup on the same path.
                        composer5.endGroup(false);
                    } else {
                        // An empty group with its own key stands in for the hidden option when
                        // retentionDays is 0.
                        composer5.startReplaceGroup(-1666852102);
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                FlowScope flowRowScope5 = (FlowScope) obj;
                RecomposeContext composer6 = (RecomposeContext) obj2;
                int flags6 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope5);
                if (composer6.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    String label10 = MathUtils.stringResource(R.string.page_position, composer6);
                    StateHolder mutableState6 = this.state;
                    // Rows compare pagePosition with top, last and shelves in turn, and a value
                    // outside these selects no row. EditorStyleAction codes 10, 11 and 12 are
                    // bound to the rows in that order.
                    boolean selected6 = Checks.areEqual(((ChatSession) mutableState6.getValue()).pagePosition, "top");
                    NoteEditor noteEditor6 = this.handler;
                    boolean changed9 = composer6.changedInstance(noteEditor6);
                    Object remembered13 = composer6.rememberedValue();
                    if (changed9 || remembered13 == EmptySlot.MARKER) {
                        remembered13 = new EditorStyleAction(mutableState6, noteEditor6, 10);
                        composer6.updateRememberedValue(remembered13);
                    }
                    SettingsScreenKt.OptionRow(label10, selected6, (Action) remembered13, composer6, 0);
                    String label11 = MathUtils.stringResource(R.string.page_position_last, composer6);
                    boolean selected7 = Checks.areEqual(((ChatSession) mutableState6.getValue()).pagePosition, "last");
                    boolean changed10 = composer6.changedInstance(noteEditor6);
                    Object remembered14 = composer6.rememberedValue();
                    if (changed10 || remembered14 == EmptySlot.MARKER) {
                        remembered14 = new EditorStyleAction(mutableState6, noteEditor6, 11);
                        composer6.updateRememberedValue(remembered14);
                    }
                    SettingsScreenKt.OptionRow(label11, selected7, (Action) remembered14, composer6, 0);
                    String label12 = MathUtils.stringResource(R.string.page_position_shelves, composer6);
                    boolean selected8 = Checks.areEqual(((ChatSession) mutableState6.getValue()).pagePosition, "shelves");
                    boolean changed11 = composer6.changedInstance(noteEditor6);
                    Object remembered15 = composer6.rememberedValue();
                    if (changed11 || remembered15 == EmptySlot.MARKER) {
                        remembered15 = new EditorStyleAction(mutableState6, noteEditor6, 12);
                        composer6.updateRememberedValue(remembered15);
                    }
                    SettingsScreenKt.OptionRow(label12, selected8, (Action) remembered15, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                FlowScope flowRowScope6 = (FlowScope) obj;
                RecomposeContext composer7 = (RecomposeContext) obj2;
                int flags7 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$FlowRow", flowRowScope6);
                if (composer7.shouldExecute(flags7 & 1, (flags7 & 17) != 16)) {
                    // The first row's label comes from studio_option, and the row is selected when
                    // retentionDays is 0.
                    String label13 = MathUtils.stringResource(R.string.studio_option, composer7);
                    StateHolder mutableState7 = this.state;
                    // retentionDays drives four rows: 0, 7, 30 and -1 each select one, and any
                    // other value, such as 14, selects none. When it is 0, mode 4 hides its last
                    // toggle.
                    boolean neverSelected = ((ChatSession) mutableState7.getValue()).retentionDays == 0;
                    NoteEditor noteEditor7 = this.handler;
                    boolean changed12 = composer7.changedInstance(noteEditor7);
                    Object remembered16 = composer7.rememberedValue();
                    if (changed12 || remembered16 == EmptySlot.MARKER) {
                        // Codes 16 to 19 are bound to the 0, 7, 30 and -1 rows in order, and each
                        // action is rebuilt only when the editor changes.
                        remembered16 = new EditorStyleAction(mutableState7, noteEditor7, 16);
                        composer7.updateRememberedValue(remembered16);
                    }
                    SettingsScreenKt.OptionRow(label13, neverSelected, (Action) remembered16, composer7, 0);
                    // The plural resource gets 7 both as the quantity and as the format argument,
                    // so the label counts the same number of days the row selects; the 30-day row
                    // does the same with 30.
                    String pluralLabel = MathUtils.pluralStringResource(R.plurals.days, 7, new Object[]{7}, composer7);
                    boolean weekSelected = ((ChatSession) mutableState7.getValue()).retentionDays == 7;
                    boolean changed13 = composer7.changedInstance(noteEditor7);
                    Object remembered17 = composer7.rememberedValue();
                    if (changed13 || remembered17 == EmptySlot.MARKER) {
                        remembered17 = new EditorStyleAction(mutableState7, noteEditor7, 17);
                        composer7.updateRememberedValue(remembered17);
                    }
                    SettingsScreenKt.OptionRow(pluralLabel, weekSelected, (Action) remembered17, composer7, 0);
                    String pluralLabel2 = MathUtils.pluralStringResource(R.plurals.days, 30, new Object[]{30}, composer7);
                    boolean monthSelected = ((ChatSession) mutableState7.getValue()).retentionDays == 30;
                    boolean changed14 = composer7.changedInstance(noteEditor7);
                    Object remembered18 = composer7.rememberedValue();
                    if (changed14 || remembered18 == EmptySlot.MARKER) {
                        remembered18 = new EditorStyleAction(mutableState7, noteEditor7, 18);
                        composer7.updateRememberedValue(remembered18);
                    }
                    SettingsScreenKt.OptionRow(pluralLabel2, monthSelected, (Action) remembered18, composer7, 0);
                    String label14 = MathUtils.stringResource(R.string.retention_always, composer7);
                    // -1 marks the always row and is distinct from 0, which selects the first row.
                    boolean alwaysSelected = ((ChatSession) mutableState7.getValue()).retentionDays == -1;
                    boolean changed15 = composer7.changedInstance(noteEditor7);
                    Object remembered19 = composer7.rememberedValue();
                    if (changed15 || remembered19 == EmptySlot.MARKER) {
                        remembered19 = new EditorStyleAction(mutableState7, noteEditor7, 19);
                        composer7.updateRememberedValue(remembered19);
                    }
                    SettingsScreenKt.OptionRow(label14, alwaysSelected, (Action) remembered19, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Default body for any mode above 6: a second three-button menu shaped like mode
                // 0, but with ToolbarActionHandler actions.
                DropdownMenuScope dropdownMenuScope2 = (DropdownMenuScope) obj;
                RecomposeContext composer8 = (RecomposeContext) obj2;
                int flags8 = ((Integer) obj3).intValue();
                Checks.checkParameter("$this$StudioDropdownMenu", dropdownMenuScope2);
                if (composer8.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    ComposableBlock menuItem4 = ActionDispatch.FOURTH_ACTION;
                    NoteEditor noteEditor8 = this.handler;
                    boolean changed16 = composer8.changedInstance(noteEditor8);
                    Object remembered20 = composer8.rememberedValue();
                    StateHolder mutableState8 = this.state;
                    if (changed16 || remembered20 == EmptySlot.MARKER) {
                        // ToolbarActionHandler codes 8, 9 and 10 back the fourth, fifth and sixth
                        // menu actions; this overload takes the editor first, the reverse of mode
                        // 1.
                        remembered20 = new ToolbarActionHandler(noteEditor8, mutableState8, 8);
                        composer8.updateRememberedValue(remembered20);
                    }
                    Action action5 = (Action) remembered20;
                    CodeBlockUi.TextButton(menuItem4, action5, null, null, null, false, null, null, composer8, 6, 252);
                    ComposableBlock menuItem5 = ActionDispatch.FIFTH_ACTION;
                    boolean changed17 = composer8.changedInstance(noteEditor8);
                    // As in mode 0, each rebuild check watches only the editor, not the state
                    // holder.
                    Object remembered21 = composer8.rememberedValue();
                    if (changed17 || remembered21 == EmptySlot.MARKER) {
                        remembered21 = new ToolbarActionHandler(noteEditor8, mutableState8, 9);
                        composer8.updateRememberedValue(remembered21);
                    }
                    Action action6 = (Action) remembered21;
                    CodeBlockUi.TextButton(menuItem5, action6, null, null, null, false, null, null, composer8, 6, 252);
                    ComposableBlock menuItem6 = ActionDispatch.SIXTH_ACTION;
                    boolean changed18 = composer8.changedInstance(noteEditor8);
                    Object remembered22 = composer8.rememberedValue();
                    if (changed18 || remembered22 == EmptySlot.MARKER) {
                        remembered22 = new ToolbarActionHandler(noteEditor8, mutableState8, 10);
                        composer8.updateRememberedValue(remembered22);
                    }
                    Action action7 = (Action) remembered22;
                    CodeBlockUi.TextButton(menuItem6, action7, null, null, null, false, null, null, composer8, 6, 252);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
