/*
 * Turns one incoming value into an edit of editor state, with caseIndex choosing which edit; h and
 * invoke both run it. Most cases read a ChatSession from stateRef and build a copy that carries
 * the value in one argument slot of ChatSession.copy. They write that copy back to stateRef and
 * then pass the same copy to the NoteEditor through applyToAll or replaceDocument. The remaining
 * cases change the page style and saved settings, the toolbar group layout, the selected text
 * item's text, or the colour applied to text items. Every path returns Unit.INSTANCE.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.editor.NoteCanvasController;
import app.notes.model.Color2;
import app.notes.model.PageStyle;
import app.notes.model.TextItem;
import app.settings.ChatSession;
import app.settings.Settings2;
import app.settings.PaperTone;
import app.render2.RenderHelpers;
import com.belvalin.core.model.PageSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tools.config.ToolbarSection;
import tools.config.ToolbarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fields are final and set once, so an instance always performs the same edit. stateRef must
 * hold the type its case reads: a ChatSession for the copy cases, and a PageStyle for case 0 when
 * value is true. Otherwise the cast throws ClassCastException.
 */
public final class PropertyUpdateAction implements T2.c_2 {
    public final int caseIndex;

    public final MutableState stateRef;

    /**
     * Receives every finished edit, and is also read for the current page style, the canvas
     * controller and the loaded settings.
     */
    public final NoteEditor viewModel;

    public PropertyUpdateAction(final MutableState stateRef, final NoteEditor viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateRef = stateRef;
        this.viewModel = viewModel;
    }

    /**
     * Stores the same three fields as the constructor above, with the first two parameters in the
     * other order, so either order builds an identical callback.
     */
    public PropertyUpdateAction(NoteEditor viewModel, MutableState stateRef, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.stateRef = stateRef;
    }

    @Override
    public final Object h(Object value) {
        return invoke(value);
    }

    // caseIndex selects which field of the edited state this callback writes
    @Override
    public final Object invoke(final Object value) {
        // Each case casts value to the type it expects, so a value of another type throws
        // ClassCastException. A null that is unboxed as a Boolean, Double, Float or Integer throws
        // NullPointerException. Cases 21 to 27 go to private helpers, and any number not listed
        // falls to default.
        switch (caseIndex) {
            case 21:
                return applyBooleanOption(value);
            case 22:
                return applyRoundedValue(value);
            case 24:
                return applyStringValue(value);
            case 23:
                return applyBooleanSetting(value);
            case 26:
                return applyThemeStyle(value);
            case 25:
                return moveItem(value);
            case 27:
                return applyFill(value);
            case 1:
                // This is the pattern for the copy cases. The first argument is the current
                // session and value fills exactly one later slot, here the nineteenth after the
                // session. Every other slot gets a placeholder, and the last two ints change with
                // the case. stateRef is set first, and then the same instance goes to applyToAll.
                ChatSession current0 = (ChatSession) stateRef.getValue(); ChatSession session0 = ChatSession.copy(current0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, ((Boolean) value), null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -2097153, 1073741823); stateRef.setValue(session0); viewModel.applyToAll(session0); return Unit.INSTANCE;
            case 2:
                // Same as case 1, but the Boolean sits in the twenty-first slot, after a
                // placeholder false and null.
                ChatSession current1 = (ChatSession) stateRef.getValue(); ChatSession session1 = ChatSession.copy(current1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, ((Boolean) value), null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -8388609, 1073741823); stateRef.setValue(session1); viewModel.applyToAll(session1); return Unit.INSTANCE;
            case 3:
                // Cases 3 to 9 each move value one slot further, from the twenty-third slot, which
                // takes a Boolean, through the twenty-ninth. Cases 4 to 9 carry a String.
                ChatSession current2 = (ChatSession) stateRef.getValue(); ChatSession session2 = ChatSession.copy(current2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, ((Boolean) value), null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -33554433, 1073741823); stateRef.setValue(session2); viewModel.applyToAll(session2); return Unit.INSTANCE;
            case 4: ChatSession current3 = (ChatSession) stateRef.getValue(); ChatSession session3 = ChatSession.copy(current3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, ((String) value), null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -67108865, 1073741823); stateRef.setValue(session3); viewModel.applyToAll(session3); return Unit.INSTANCE;
            case 5: ChatSession current4 = (ChatSession) stateRef.getValue(); ChatSession session4 = ChatSession.copy(current4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, ((String) value), null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -134217729, 1073741823); stateRef.setValue(session4); viewModel.applyToAll(session4); return Unit.INSTANCE;
            case 6: ChatSession current5 = (ChatSession) stateRef.getValue(); ChatSession session5 = ChatSession.copy(current5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, ((String) value), null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -268435457, 1073741823); stateRef.setValue(session5); viewModel.applyToAll(session5); return Unit.INSTANCE;
            case 7: ChatSession current6 = (ChatSession) stateRef.getValue(); ChatSession session6 = ChatSession.copy(current6, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, ((String) value), null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -536870913, 1073741823); stateRef.setValue(session6); viewModel.applyToAll(session6); return Unit.INSTANCE;
            case 8: ChatSession current7 = (ChatSession) stateRef.getValue(); ChatSession session7 = ChatSession.copy(current7, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, ((String) value), null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1073741825, 1073741823); stateRef.setValue(session7); viewModel.applyToAll(session7); return Unit.INSTANCE;
            case 9: ChatSession current8 = (ChatSession) stateRef.getValue(); ChatSession session8 = ChatSession.copy(current8, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, ((String) value), 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, Integer.MAX_VALUE, 1073741823); stateRef.setValue(session8); viewModel.applyToAll(session8); return Unit.INSTANCE;
            // Cases 10 and 11 place value earlier in the list: the String goes in the sixteenth
            // slot and the PageSize in the fifteenth.
            case 10: ChatSession current9 = (ChatSession) stateRef.getValue(); ChatSession session9 = ChatSession.copy(current9, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ((String) value), null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -131073, 1073741823); stateRef.setValue(session9); viewModel.applyToAll(session9); return Unit.INSTANCE;
            case 11: ChatSession current10 = (ChatSession) stateRef.getValue(); ChatSession session10 = ChatSession.copy(current10, null, null, null, null, null, null, null, null, null, null, null, null, null, ((PageSize) value), null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -65537, 1073741823); stateRef.setValue(session10); viewModel.applyToAll(session10); return Unit.INSTANCE;
            // The Double is unboxed before stateRef is read, so a null value throws before any
            // state changes. Case 12 writes the seventeenth slot and case 13 writes the
            // eighteenth.
            case 12: double d = (Double) value; ChatSession current11 = (ChatSession) stateRef.getValue(); ChatSession session11 = ChatSession.copy(current11, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, d, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -524289, 1073741823); stateRef.setValue(session11); viewModel.applyToAll(session11); return Unit.INSTANCE;
            case 13: double d1 = (Double) value; ChatSession current12 = (ChatSession) stateRef.getValue(); ChatSession session12 = ChatSession.copy(current12, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, d1, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1048577, 1073741823); stateRef.setValue(session12); viewModel.applyToAll(session12); return Unit.INSTANCE;
            case 0:
                // A true value takes the PageStyle held in stateRef, and false builds one from
                // four nulls. When Objects.equals finds it equal to the editor's current style,
                // nothing is written or saved, so repeating a choice changes nothing. Otherwise
                // pageStyleState is set, RenderHelpers.sharedInstance becomes a copy of the loaded
                // settings with pageStyle in its twentieth slot, and settingsRepository.save runs.
                // stateRef is only read here.
                State styleState = stateRef; PageStyle pageStyle; if ((Boolean) value) { pageStyle = (PageStyle) styleState.getValue(); } else { pageStyle = new PageStyle(null, null, null, null); } if (!Objects.equals(viewModel.getPageStyle(), pageStyle)) { viewModel.pageStyleState.setValue(pageStyle); RenderHelpers.sharedInstance = Settings2.copy$default(viewModel.loadSettings(), null, null, null, null, 0, null, null, 0, null, null, null, false, false, null, null, null, null, null, 0.0, pageStyle, null, null, null, null, 66060287); viewModel.settingsRepository.save(viewModel.loadSettings()); } return Unit.INSTANCE;
            case 15:
                // The Float is unboxed to a float for the thirtieth slot, and case 14 below writes
                // the thirty-first slot from a Boolean. Both cases use a different second trailing
                // int from cases 1 to 13.
                ChatSession current14 = (ChatSession) stateRef.getValue(); ChatSession session14 = ChatSession.copy(current14, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, ((Float) value).floatValue(), false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073741822); stateRef.setValue(session14); viewModel.applyToAll(session14); return Unit.INSTANCE;
            // The cast accepts null, so a null colour reaches the fourteenth slot of copy as is.
            case 16: ChatSession current15 = (ChatSession) stateRef.getValue(); ChatSession session15 = ChatSession.copy(current15, null, null, null, null, null, null, null, null, null, null, null, null, ((Color2) value), null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -8193, 1073741823); stateRef.setValue(session15); viewModel.applyToAll(session15); return Unit.INSTANCE;
            case 14:
                ChatSession current16 = (ChatSession) stateRef.getValue(); ChatSession session16 = ChatSession.copy(current16, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, ((Boolean) value), false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073741821); stateRef.setValue(session16); viewModel.applyToAll(session16); return Unit.INSTANCE;
            // This case fills the same argument slot as case 16. True stores null; false stores
            // the result of X0 applied to SettingsScreenKt.backgroundColors.
            case 17: ChatSession current17 = (ChatSession) stateRef.getValue(); ChatSession session17 = ChatSession.copy(current17, null, null, null, null, null, null, null, null, null, null, null, null, (((Boolean) value) ? null : ((Color2) G2.o_2.X0(SettingsScreenKt.backgroundColors))), null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -8193, 1073741823); stateRef.setValue(session17); viewModel.applyToAll(session17); return Unit.INSTANCE;
            case 18:
                // Cases 18, 19 and 20 write the fifty-fourth, fifty-fifth and fifty-sixth slots.
                // They hand the copy to replaceDocument instead of applyToAll.
                ChatSession current18 = (ChatSession) stateRef.getValue(); ChatSession session18 = ChatSession.copy(current18, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, ((Boolean) value), false, false, false, -1, 1006632959); stateRef.setValue(session18); viewModel.replaceDocument(session18); return Unit.INSTANCE;
            case 19:
                ChatSession current19 = (ChatSession) stateRef.getValue(); ChatSession session19 = ChatSession.copy(current19, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, ((Boolean) value), false, false, -1, 939524095); stateRef.setValue(session19); viewModel.replaceDocument(session19); return Unit.INSTANCE;
            case 20: ChatSession current20 = (ChatSession) stateRef.getValue(); ChatSession session20 = ChatSession.copy(current20, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, ((Boolean) value), false, -1, 805306367); stateRef.setValue(session20); viewModel.replaceDocument(session20); return Unit.INSTANCE;
            case 28:
                // Here stateRef is set to the x_2 value itself rather than a session, before any
                // text is read. That value's a.n becomes the text of the canvas's selected text
                // item. When no item is selected, only stateRef changes.
                c1.x_2 last = (c1.x_2) value; stateRef.setValue(last); String newText = last.a.n; NoteCanvasController canvas = viewModel.canvasController; TextItem selectedItem = canvas.selectedTextItem; if (selectedItem != null) { selectedItem.text = newText; } return Unit.INSTANCE;
            // Reached for any caseIndex not matched above, such as 29 or a negative number. The
            // Color2 is wrapped in a TextItemAction with first argument 1 and passed to
            // applyToAllText. stateRef is then set to false, so this case needs a state that can
            // hold a Boolean.
            default: Color2 color = (Color2) value; this.viewModel.applyToAllText(new TextItemAction(1, color)); stateRef.setValue(false); return Unit.INSTANCE;
        }
    }

    /**
     * Case 21 puts the Boolean in the fifty-seventh slot, the last one before the two trailing
     * ints. Like cases 18 to 20, it sends the copy to replaceDocument.
     */
    private final Object applyBooleanOption(final Object value) {
        final boolean checked = (Boolean) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, checked, -1, 536870911);
        stateRef.setValue(edited);
        viewModel.replaceDocument(edited);
        return Unit.INSTANCE;
    }

    // Removes the group at fromIndex and merges its items into the neighbouring group.
    private final Object moveItem(final Object value) {
        final int fromIndex = (Integer) value;
        final MutableState stateRef = this.stateRef;
        final NoteEditor viewModel = this.viewModel;
        // stateRef is cast to W.Z_2 here and again for applyLayout, so case 25 needs a state of
        // that type.
        final ToolbarLayout currentLayout = SettingsScreenKt.currentLayout((W.Z_2) stateRef, viewModel);
        ToolbarLayout updatedLayout;
        // Fewer than two groups, or an index outside the list, keeps the layout as it is, but
        // applyLayout below still runs with it. With groups [A, B], a fromIndex of 2 or -1 changes
        // nothing.
        if (currentLayout.groups.size() <= 1 || fromIndex < 0 || fromIndex >= currentLayout.groups.size()) {
            updatedLayout = currentLayout;
        } else {
            // The receiving group is the next one when the first group is removed, and the
            // previous one otherwise: fromIndex 0 gives toIndex 1, and fromIndex 3 gives 2. The
            // size check above keeps toIndex inside the list.
            final int toIndex = fromIndex == 0 ? fromIndex + 1 : fromIndex - 1;
            final List selectedView = ((ToolbarSection) currentLayout.groups.get(fromIndex)).items;
            final ArrayList result = new ArrayList();
            int index = 0;
            for (final Object element : currentLayout.groups) {
                final int groupIndex = index++;
                if (groupIndex < 0) {
                    G2.p_2.J0();
                    throw null;
                }
                final ToolbarSection group = (ToolbarSection) element;
                if (groupIndex == fromIndex) {
                    continue;
                }
                // The earlier group's items are always the first argument to k1. With groups [A,
                // B, C] and fromIndex 2, k1 gets B's items and then C's. With fromIndex 0, it gets
                // A's and then B's, and the result holds two groups where there were three.
                if (groupIndex == toIndex) {
                    result.add(ToolbarSection.ofItems(toIndex < fromIndex ? G2.o_2.k1(group.items, selectedView) : G2.o_2.k1(selectedView, group.items)));
                } else if (group != null) {
                    result.add(group);
                }
            }
            updatedLayout = new ToolbarLayout(result);
        }
        // This is the only write this case makes, and it runs with either the new layout or the
        // unchanged one.
        SettingsScreenKt.applyLayout(viewModel, (W.Z_2) stateRef, updatedLayout);
        return Unit.INSTANCE;
    }

    /**
     * Case 22 rounds the Float with Math.round into the thirty-sixth slot, with halves going up:
     * 2.5 becomes 3, -2.5 becomes -2, 2.49 becomes 2 and NaN becomes 0.
     */
    private final Object applyRoundedValue(final Object value) {
        final float rawValue = (Float) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, Math.round(rawValue), false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073741567);
        stateRef.setValue(edited);
        viewModel.applyToAll(edited);
        return Unit.INSTANCE;
    }

    /**
     * Case 24 puts the String in the forty-first slot and sends the copy to applyToAll.
     */
    private final Object applyStringValue(final Object value) {
        final String text = (String) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, text, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073733631);
        stateRef.setValue(edited);
        viewModel.applyToAll(edited);
        return Unit.INSTANCE;
    }

    /**
     * Case 27 puts the Color2 in the second slot, directly after the session, with the trailing
     * ints -3 and 1073741823.
     */
    private final Object applyFill(final Object value) {
        final Color2 fillValue = (Color2) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, null, fillValue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -3, 1073741823);
        stateRef.setValue(edited);
        viewModel.applyToAll(edited);
        return Unit.INSTANCE;
    }

    /**
     * Case 23 puts the Boolean in the thirty-seventh slot, right after the int that case 22
     * writes.
     */
    private final Object applyBooleanSetting(final Object value) {
        final boolean enabled = (Boolean) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, enabled, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -1, 1073741311);
        stateRef.setValue(edited);
        viewModel.applyToAll(edited);
        return Unit.INSTANCE;
    }

    /**
     * Case 26 sets two slots from one PaperTone. The first slot gets "dark" when the tone is INK
     * and "light" for any other tone, null included. The seventh slot gets the tone itself.
     */
    private final Object applyThemeStyle(final Object value) {
        final PaperTone style = (PaperTone) value;
        final MutableState stateRef = this.stateRef;
        final ChatSession currentEdit = (ChatSession) stateRef.getValue();
        final ChatSession edited = ChatSession.copy(currentEdit, (style == PaperTone.INK ? "dark" : "light"), null, null, null, null, null, style, null, null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null, false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false, null, null, null, null, null, false, false, null, false, false, false, false, null, null, false, 0, false, false, false, false, -66, 1073741823);
        // withPresetName is applied to the copy, and only its result is stored in stateRef and
        // passed to applyToAll; the intermediate copy is never stored.
        final ChatSession finalized = edited.withPresetName("studio");
        stateRef.setValue(finalized);
        viewModel.applyToAll(finalized);
        return Unit.INSTANCE;
    }
}
