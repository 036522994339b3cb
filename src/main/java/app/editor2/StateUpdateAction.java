/*
 * Packs several no-argument actions into one Function0. Kinds 0 and 1 come from their own
 * constructors, and the last constructor takes any kind. Kind 0 closes a menu and reports a copy
 * of a document entry that carries flag. Kind 1 reports a copy that either toggles the lock or
 * applies a sort key. Kind 2 adds or removes a toolbar layout in the session state, saves it, and
 * passes the updated session to the editor. Every other kind hides a shown state and sets or
 * clears a selection.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import app.lesson.AiReplyParserKt;
import app.notes.model.LessonItem;
import app.settings.ChatSession;
import app.settings.DocumentEntry;
import app.settings.SortKeyEnum;
import app.settings.SwitcherLayout;
import app.collections.CollectionUtils;
import M2.EntryList;
import T2.Function0;
import T2.Function1;
import kotlin.Unit;
import java.util.ArrayList;

// Bundles several no-argument action bodies; kind selects which one runs.
public final class StateUpdateAction implements Function0, functions.Action {

    /**
     * Chooses the branch in invoke; any value other than 0, 1 or 2 runs the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on kind: for kind 0 it is copied into the entry, for kind 1 it chooses
     * lock toggling over sorting, for kind 2 it chooses add over remove, and for the default it
     * chooses clearing over selecting.
     */
    public final boolean flag;
    public final Object third;

    /**
     * Always builds kind 0, with the menu state as third.
     */
    public StateUpdateAction(Function1 onChange, DocumentEntry entry, boolean flag, MutableState menuState) {
        kind = 0;
        this.first = onChange;
        second = entry;
        this.flag = flag;
        third = menuState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Function1 onChange = (Function1) this.first;
                    DocumentEntry entry = (DocumentEntry) second;
                    ((MutableState) third).setValue(Boolean.FALSE);
                    // The menu is closed before onChange runs, and only flag is passed as a new
                    // value; the other fields come from entry.
                    onChange.invoke(DocumentEntry.copyWith(entry, null, null, null, false, false, false, false, false,
                            null, null, false, null, false, flag, 8191));
                    break;
                }
            case 1:
                {
                    Function1 onChange = (Function1) this.first;
                    DocumentEntry entry = (DocumentEntry) second;
                    SortKeyEnum sortKey = (SortKeyEnum) third;
                    boolean toggleLock = flag;
                    boolean enabled = true;
                    boolean value;
                    int mask;
                    // With toggleLock set, value is the opposite of entry.locked and no sort key
                    // is passed. Otherwise value is false for NAME and true for any other key or
                    // null.
                    if (toggleLock) {
                        value = !entry.locked;
                        mask = 15359;
                        sortKey = null;
                    } else {
                        value = sortKey == SortKeyEnum.NAME ? false : enabled;
                        mask = 14847;
                    }
                    onChange.invoke(DocumentEntry.copyWith(entry, null, null, null, false, false, false, false, false,
                            null, sortKey, value, null, false, false, mask));
                    break;
                }
            case 2:
                {
                    SwitcherLayout layout = (SwitcherLayout) this.first;
                    MutableState sessionState = (MutableState) third;
                    NoteEditor editor = (NoteEditor) second;
                    ArrayList list;
                    // flag true adds the layout and false removes it.
                    if (flag) {
                        list = CollectionUtils.plusElement(((ChatSession) sessionState.getValue()).toolbarLayout,
                                layout);
                    } else {
                        list = CollectionUtils.minusElement(((ChatSession) sessionState.getValue()).toolbarLayout,
                                layout);
                    }
                    // If the change would leave no layouts, nothing is written, so removing the
                    // last layout has no effect.
                    if (!list.isEmpty()) {
                        ChatSession value = (ChatSession) sessionState.getValue();
                        EntryList entries = SwitcherLayout.ENTRIES;
                        // Keep the chosen layouts in their declared order.
                        ArrayList ordered = new ArrayList<>();
                        // Because the loop walks ENTRIES, each chosen layout appears once and in
                        // declared order, whatever order the clicks came in.
                        for (Object entry : entries) {
                            if (list.contains((SwitcherLayout) entry)) {
                                ordered.add(entry);
                            }
                        }
                        ChatSession updated = ChatSession.copy(value, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, 0.0, 0.0, false, null, false, null,
                                false, null, null, null, null, null, null, 0.0, false, false, 0, false, 0, 0, false,
                                null, null, null, null, null, false, false, ordered, false, false, false, false, null,
                                null, false, 0, false, false, false, false, -1, 1073610751);
                        // The state is updated before replaceDocument, so both see the same
                        // updated session.
                        sessionState.setValue(updated);
                        editor.replaceDocument(updated);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LessonItem item = (LessonItem) this.first;
                    MutableState shownState = (MutableState) third;
                    MutableState selectedState = (MutableState) second;
                    // The shown state is hidden first; then flag true clears the selection and
                    // flag false selects item.
                    AiReplyParserKt.setShown(shownState, false);
                    selectedState.setValue(flag ? null : item);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds kind 1, with the sort key as third.
     */
    public StateUpdateAction(Function1 onChange, boolean flag, DocumentEntry entry, SortKeyEnum sortKey) {
        kind = 1;
        this.first = onChange;
        this.flag = flag;
        second = entry;
        third = sortKey;
    }

    /**
     * The caller picks kind; note that state is stored as third and the fourth parameter as
     * second, which is the order invoke expects for kind 2 and the default branch.
     */
    public StateUpdateAction(boolean flag, Object first, MutableState state, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        third = state;
        this.second = second;
    }
}
