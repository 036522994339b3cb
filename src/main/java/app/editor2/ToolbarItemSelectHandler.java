/*
 * Reacts to a toolbar item being chosen at a position, as a two-argument callback that receives an
 * item or key and a ClassifierRequest. Mode 0 records the item, keeps the raw position, combines
 * it with the item's weight from items, and asks SettingsScreenKt.findNearestChip to update the
 * chip state. Mode 1 keys by Integer, combines the position with a start weight, scales it by a
 * weight from values, and passes the result to SettingsScreenKt.updateSection. Both modes write
 * selectedItem, lastPosition and dragOffset before their helper runs.
 */
package app.editor2;

import U2.Checks;
import app.compose.StateHolder;
import kotlin.Unit;
import functions.TwoArgFunction;
import app.geometry.ClassifierEntry;
import offset.ClassifierRequest;
import com.belvalin.core.tools.ToolbarItem;
import java.util.Map;

public final class ToolbarItemSelectHandler implements TwoArgFunction, T2.e_2 {
    /**
     * e forwards to invoke so the object also serves as a T2.e_2.
     */
    public Object e(Object p1, Object p2) { return invoke(p1, p2); }
    public final int mode;
    public final Map items;
    public final StateHolder selectedItem;
    public final StateHolder lastPosition;
    public final StateHolder dragOffset;
    public final Map values;
    public final NoteEditor owner;
    public final StateHolder itemState;
    public final StateHolder offsetState;

    /**
     * The parameter order alone chooses the mode: this one takes the value map fifth, while two
     * leading maps select the mode 1 constructor.
     */
    public ToolbarItemSelectHandler(Map map, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, Map map2, NoteEditor noteEditor, StateHolder mutableState4, StateHolder mutableState5) {
        this.mode = 0;
        this.items = map;
        this.selectedItem = mutableState;
        this.lastPosition = mutableState2;
        this.dragOffset = mutableState3;
        this.values = map2;
        this.owner = noteEditor;
        this.itemState = mutableState4;
        this.offsetState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // start stays 0 when no weight is found for the item.
        long start = 0;
        StateHolder position = this.dragOffset;
        StateHolder mutableState = this.itemState;
        Map map = this.values;
        StateHolder mutableState2 = this.offsetState;
        NoteEditor ed = this.owner;
        Map items = this.items;
        switch (this.mode) {
            case 0:
                ToolbarItem sel = (ToolbarItem) obj;
                ClassifierRequest pos = (ClassifierRequest) obj2;
                Checks.checkParameter("item", sel);
                this.selectedItem.setValue(sel);
                // lastPosition keeps the raw position, while dragOffset gets it combined with the
                // item's weight.
                this.lastPosition.setValue(new ClassifierRequest(pos.value));
                ClassifierEntry item = (ClassifierEntry) items.get(sel);
                if (item != null) {
                    start = item.weight();
                }
                position.setValue(new ClassifierRequest(ClassifierRequest.combine(start, pos.value)));
                // Runs after all three holders are written, so the helper receives this pass's
                // values.
                SettingsScreenKt.findNearestChip(mutableState, position, mutableState2, items, map, ed);
                break;
            default:
                Integer key = (Integer) obj;
                // getClass throws NullPointerException for a null key before any state changes.
                key.getClass();
                ClassifierRequest pos2 = (ClassifierRequest) obj2;
                this.selectedItem.setValue(key);
                // Falls back to the value map when the item map has no entry for the key
                ClassifierEntry item2 = (ClassifierEntry) items.get(key);
                if (item2 != null) {
                    start = item2.weight();
                } else {
                    ClassifierEntry fallback = (ClassifierEntry) map.get(key);
                    if (fallback != null) {
                        start = fallback.weight();
                    }
                }
                // The scaling weight comes only from values, so an item found in items but not in
                // values still gets weight 0.
                ClassifierEntry valueEntry = (ClassifierEntry) map.get(key);
                long weight = valueEntry != null ? valueEntry.weight() : 0L;
                this.lastPosition.setValue(new ClassifierRequest(ClassifierRequest.combine(start, pos2.value)));
                // Reads lastPosition back after setting it, so the scaling uses the position
                // combined on this pass.
                long scaled = ClassifierRequest.multiply(((ClassifierRequest) this.lastPosition.getValue()).value, weight);
                position.setValue(new ClassifierRequest(scaled));
                SettingsScreenKt.updateSection(map, ed, mutableState, this.lastPosition, mutableState2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ToolbarItemSelectHandler(Map map, Map map2, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, NoteEditor noteEditor, StateHolder mutableState4, StateHolder mutableState5) {
        this.mode = 1;
        this.items = map;
        this.values = map2;
        this.selectedItem = mutableState;
        this.lastPosition = mutableState2;
        this.dragOffset = mutableState3;
        this.owner = noteEditor;
        this.itemState = mutableState4;
        this.offsetState = mutableState5;
    }
}
