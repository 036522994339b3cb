/*
 * Resets a selection when a is called: a stores a Set built from items into selection, then clears
 * focus to null. variant picks a branch, but both branches run the same steps.
 */
package app.lesson;

import java.util.List;
import java.util.Set;

public final class SelectionResetter implements T2.a_2 {
    public final int variant;
    public final List items;
    public final W.Z_2 selection;
    public final W.Z_2 focus;

    public SelectionResetter(List items, W.Z_2 selection, W.Z_2 focus, int variant) {
        this.variant = variant;
        this.items = items;
        this.selection = selection;
        this.focus = focus;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                Set newValues = G2.o_2.z1(G2.o_2.r1(this.items, 32));
                this.selection.setValue(newValues);
                // focus is cleared only after selection has been written.
                this.focus.setValue(null);
                break;
            }
            default: {
                Set newValues = G2.o_2.z1(G2.o_2.r1(this.items, 32));
                this.selection.setValue(newValues);
                this.focus.setValue(null);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
