/*
 * Action that updates a state holder and a selection collection according to variant, then returns
 * Unit. Variants 0 and 1 set a browse flag to false or true. Variant 2 and any value outside 0..6
 * store null. Variant 3 stores one entry taken from the selection, 4 stores the selection's items,
 * and 5 and 6 wrap those items in a ClipItem with false or true. Every variant except 4 clears the
 * selection afterward.
 */
package app.editor2;

public final class ResetStateAction implements T2.a_2, functions.Action {
    public final int variant;
    public final k0.r selection;
    public final W.Z_2 state;

    public ResetStateAction(k0.r selection, W.Z_2 state, int variant) {
        this.variant = variant;
        this.selection = selection;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                BrowseScreen.setFlag(state, false);
                this.selection.clear();
                break;
            case 1:
                BrowseScreen.setFlag(state, true);
                this.selection.clear();
                break;
            case 2:
                state.setValue(null);
                this.selection.clear();
                break;
            case 3:
                {
                    k0.r selection = this.selection;
                    // The entry is read before the selection is cleared; the reverse order would
                    // lose it.
                    BrowseEntry last = (BrowseEntry) G2.o_2.X0(selection);
                    state.setValue(last);
                    selection.clear();
                    break;
                }
            case 4:
                {
                    k0.r selection = this.selection;
                    // Variant 4 stores the items from k0.s_2.f(selection).c but leaves the
                    // selection as it is.
                    c0.c_2 items = k0.s_2.f(selection).c;
                    state.setValue(items);
                    break;
                }
            case 5:
                {
                    k0.r selection = this.selection;
                    c0.c_2 items = k0.s_2.f(selection).c;
                    ClipItem clipItem = new ClipItem(items, false);
                    state.setValue(clipItem);
                    selection.clear();
                    break;
                }
            case 6:
                {
                    k0.r selection = this.selection;
                    c0.c_2 items = k0.s_2.f(selection).c;
                    ClipItem clipItem = new ClipItem(items, true);
                    state.setValue(clipItem);
                    selection.clear();
                    break;
                }
            default:
                state.setValue(null);
                this.selection.clear();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
