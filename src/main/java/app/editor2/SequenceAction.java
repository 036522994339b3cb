/*
 * Runs a two-step callback: the stored list is handed to callback first, then trigger runs. id
 * selects between identical branches, so it does not change the result.
 */
package app.editor2;

import java.util.List;

public final class SequenceAction implements T2.a_2 {
    public final T2.c_2 callback;
    public final int id;
    public final List list;
    public final T2.a_2 trigger;

    public SequenceAction(T2.c_2 callback, List list, T2.a_2 action, int id) {
        this.id = id;
        this.callback = callback;
        this.list = list;
        this.trigger = action;
    }

    @Override
    public final Object a() {

        switch (this.id) {
            case 0:
                // callback.h has returned before trigger.a starts.
                this.callback.h(this.list);
                this.trigger.a();
                break;
            default:
                this.callback.h(this.list);
                this.trigger.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
