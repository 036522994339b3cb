/*
 * Turns one MutableState into a one-argument callback, with caseIndex choosing what the argument
 * does to the state. Most cases cast the argument, null-check it and store it. Others derive the
 * stored value from it, such as a clipboard entry, layout bounds or position, a Reorder moved by a
 * delta, or a width from a packed size. Some call a function held in the state, or answer a
 * question about the state without changing it. Cases 0 and 1 return a Boolean and all others
 * return Unit.
 */
package app.editor2;

import androidx.compose.runtime.MutableState;
import app.notes.model.Color2;
import app.util2.PackedSize;
import U2.NullChecks;
import common.StateSetters;
import offset.ClassifierRequest;
import java.time.YearMonth;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.layout.LayoutContext;
import layout.LayoutContexts;
import util.BoundaryProxy;

public final class StateUpdater implements T2.c_2 {
    /**
     * Selects the switch case: 0 to 28 are explicit, and any other value treats the argument as a
     * PackedSize.
     */
    public final int caseIndex;
    /**
     * The value type this state must hold differs per case, so the caller must pair each index
     * with a matching state.
     */
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object p) {
        return invoke(p);
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.caseIndex;
        // Stays false unless case 0 finds a matching id.
        boolean found = false;
        // Kept as a null local so cases 25 and 26 can store null when no Reorder is set.
        Reorder noReorder = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                DocumentItem documentItem = (DocumentItem) p;
                NullChecks.checkParameter("e", documentItem);
                ClipItem clipItem = (ClipItem) mutableState.getValue();
                // Only a cut clipboard entry counts, so a copied one (isCut false) yields false
                // for every item; items are matched by id, not by identity.
                if (clipItem != null && clipItem.isCut) {
                    List entries = clipItem.entries;
                    if (entries == null || !entries.isEmpty()) {
                        Iterator it = entries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            } else if (NullChecks.areEqual(((DocumentItem) it.next()).id, documentItem.id)) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
                return found;
            case 1:
                DocumentItem documentItem2 = (DocumentItem) p;
                NullChecks.checkParameter("e", documentItem2);
                // True when the state holds this item's id.
                return Boolean.valueOf(NullChecks.areEqual((String) mutableState.getValue(), documentItem2.id));
            case 2:
                DocumentItem documentItem3 = (DocumentItem) p;
                NullChecks.checkParameter("e", documentItem3);
                // Clears the stored id only if it belongs to this item, so handling a different
                // item leaves the state unchanged.
                if (NullChecks.areEqual((String) mutableState.getValue(), documentItem3.id)) {
                    mutableState.setValue(null);
                }
                return unit;
            case 3:
                DocumentItem documentItem4 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem4);
                mutableState.setValue(documentItem4);
                return unit;
            case 4:
                DocumentItem documentItem5 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem5);
                // Case 4 wraps the item in a one-entry ClipItem with isCut false and case 5 with
                // true; only the case 5 form makes case 0 report the item.
                mutableState.setValue(new ClipItem(BoundaryProxy.listOf(documentItem5), false));
                return unit;
            case 5:
                DocumentItem documentItem6 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem6);
                mutableState.setValue(new ClipItem(BoundaryProxy.listOf(documentItem6), true));
                return unit;
            case 6:
                DocumentItem documentItem7 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem7);
                mutableState.setValue(BoundaryProxy.listOf(documentItem7));
                return unit;
            case 7:
                Color2 color2 = (Color2) p;
                NullChecks.checkParameter("it", color2);
                mutableState.setValue(color2);
                return unit;
            case 8:
                DocumentItem documentItem8 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem8);
                ((FileActionSet) mutableState.getValue()).saveCopyFile.h(documentItem8.id);
                return unit;
            case 9:
                DocumentItem documentItem9 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem9);
                ((FileActionSet) mutableState.getValue()).exportFilePdf.h(documentItem9.id);
                return unit;
            case 10:
                DocumentItem documentItem10 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem10);
                ((FileActionSet) mutableState.getValue()).openBeside.h(documentItem10.id);
                return unit;
            case 11:
                DocumentItem documentItem11 = (DocumentItem) p;
                NullChecks.checkParameter("it", documentItem11);
                mutableState.setValue(documentItem11);
                return unit;
            case 12:
                LayoutContext layoutContext = (LayoutContext) p;
                NullChecks.checkParameter("it", layoutContext);
                mutableState.setValue(layoutContext);
                return unit;
            case 13:
                YearMonth yearMonth = (YearMonth) p;
                NullChecks.checkParameter("it", yearMonth);
                mutableState.setValue(yearMonth);
                return unit;
            case 14:
                long packedValue = ((PackedSize) p).packedValue;
                // Re-wraps the packed value in a new PackedSize rather than storing the argument
                // object.
                mutableState.setValue(new PackedSize(packedValue));
                return unit;
            case 15:
                String str = (String) p;
                NullChecks.checkParameter("it", str);
                mutableState.setValue(str);
                return unit;
            case 16:
                String str2 = (String) p;
                NullChecks.checkParameter("it", str2);
                mutableState.setValue(str2);
                return unit;
            case 17:
                String str3 = (String) p;
                NullChecks.checkParameter("it", str3);
                mutableState.setValue(str3);
                return unit;
            case 18:
                boolean flag = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.valueOf(flag));
                return unit;
            case 19:
                boolean flag2 = ((Boolean) p).booleanValue();
                mutableState.setValue(Boolean.valueOf(flag2));
                return unit;
            case 20:
                String str4 = (String) p;
                // Case 20 leaves both the checks and the write to StateSetters.setChecked.
                StateSetters.setChecked(str4, "it", str4, 80, mutableState);
                return unit;
            case 21:
                String str5 = (String) p;
                NullChecks.checkParameter("it", str5);
                mutableState.setValue(str5);
                return unit;
            case 22:
                LayoutContext coordinates = (LayoutContext) p;
                NullChecks.checkParameter("it", coordinates);
                // Takes the bounds of the coordinates relative to their layout root and keeps only
                // the position, packed into a ClassifierRequest; case 23 keeps the whole bounds.
                long position = LayoutContexts.root(coordinates).boundsOf(coordinates, true).position();
                mutableState.setValue(new ClassifierRequest(position));
                return unit;
            case 23:
                LayoutContext layoutContext2 = (LayoutContext) p;
                NullChecks.checkParameter("it", layoutContext2);
                mutableState.setValue(LayoutContexts.root(layoutContext2).boundsOf(layoutContext2, true));
                return unit;
            case 24:
                String str6 = (String) p;
                NullChecks.checkParameter("it", str6);
                mutableState.setValue(str6);
                return unit;
            case 25:
                ClassifierRequest delta = (ClassifierRequest) p;
                Reorder value = (Reorder) mutableState.getValue();
                // Adds the delta's packed offset to the current position, and with no Reorder set
                // the state becomes null; CanvasDrawer2 reads this position as the drag point when
                // choosing the nearest edge.
                mutableState.setValue(value != null
                        ? Reorder.copyWithPosition(value, ClassifierRequest.plus(value.position, delta.packedValue))
                        : noReorder);
                return unit;
            case 26:
                ClassifierRequest delta2 = (ClassifierRequest) p;
                Reorder value2 = (Reorder) mutableState.getValue();
                mutableState.setValue(value2 != null
                        ? Reorder.copyWithPosition(value2, ClassifierRequest.plus(value2.position, delta2.packedValue))
                        : noReorder);
                return unit;
            case 27:
                ClassifierRequest classifierRequest = (ClassifierRequest) p;
                List list = TableUiKt.borderPresets;
                ((Function0) mutableState.getValue()).invoke();
                return unit;
            case 28:
                LayoutContext layoutContext3 = (LayoutContext) p;
                NullChecks.checkParameter("it", layoutContext3);
                mutableState.setValue(layoutContext3);
                return unit;
            default:
                // For example, packedValue 0x00000190000000C8 has 400 in its high half, so 400.0f
                // is stored.
                long packedValue4 = ((PackedSize) p).packedValue;
                // the high 32 bits hold the width as an int
                mutableState.setValue(Float.valueOf((float) (int) (packedValue4 >> 32)));
                return unit;
        }
    }
}
