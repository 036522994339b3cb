/*
 * Runs one of several edits on three state holders and then calls next, chosen by mode. Mode 0
 * hands everything to PaperlabComposables.applyStep; modes 1 and 2 clear the boolean flag, set the
 * count and text holders to G2.w_2.b and call next. Any other mode appends an empty FormulaDraft
 * and stores G2.p_2.B0 of the new list as the count.
 */
package app.lesson;

import java.util.List;

public final class StepAction implements T2.a_2 {
    public final int mode;
    public final T2.a_2 next;
    public final W.Z_2 listState;
    public final W.Z_2 countState;
    public final W.Z_2 textState;

    public StepAction(int mode, T2.a_2 next, W.Z_2 listState, W.Z_2 countState, W.Z_2 textState) {
        this.mode = mode;
        this.next = next;
        this.listState = listState;
        this.countState = countState;
        this.textState = textState;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0 -> {
                PaperlabComposables.applyStep(next, listState, countState, textState);
            }
            case 1 -> {
                ActionHelper3.setBoolState(listState, false);
                G2.w_2 empty = G2.w_2.b;
                countState.setValue(empty);
                textState.setValue(empty);
                next.a();
            }
            case 2 -> {
                ActionHelper3.setBoolState(listState, false);
                G2.w_2 empty = G2.w_2.b;
                countState.setValue(empty);
                textState.setValue(empty);
                next.a();
            }
            default -> {
                W.Z_2 list = listState;
                // The new draft is appended first, so B0 is computed on the list that already
                // contains it.
                list.setValue(G2.o_2.l1((List) list.getValue(), new FormulaDraft(new c1.x_2("", 0L, 6), null)));
                Integer index = G2.p_2.B0((List) list.getValue());
                countState.setValue(index);
                next.a();
                // The text is cleared only after next.a() runs, so next still sees the previous
                // text.
                textState.setValue("");
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
