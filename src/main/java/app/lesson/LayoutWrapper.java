/*
 * Replays the AssistPanels.optionRow call with the items, two actions and modifier captured at
 * construction, and takes the composer from the first argument. Both kind branches do exactly the
 * same thing.
 */
package app.lesson;

import java.util.ArrayList;

import app.compose.ComposeUtils;
import app.compose.UiComposer;
import functions.Action;
import functions.Callback2;
import kotlin.Unit;
import app.ui.UiModifier;

public final class LayoutWrapper implements Callback2 {
    public final int kind;
    public final ArrayList items;
    public final Action first;
    public final Action second;
    public final UiModifier shape;
    public final int flags;

    public LayoutWrapper(ArrayList arrayList, Action action, Action action2, UiModifier modifier, int i, int i2) {
        this.kind = i2;
        this.items = arrayList;
        this.first = action;
        this.second = action2;
        this.shape = modifier;
        this.flags = i;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the saved flags before normalising them with
                // updateChangedFlags, so the replayed call gets the captured flags rather than the
                // caller's.
                int iL = ComposeUtils.updateChangedFlags(this.flags | 1);
                AssistPanels.optionRow(this.items, this.first, this.second, this.shape, composer, iL);
                break;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int iL2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                AssistPanels.optionRow(this.items, this.first, this.second, this.shape, composer2, iL2);
                break;
        }
        return Unit.INSTANCE;
    }
}
