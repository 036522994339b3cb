/*
 * When invoked, converts the items set with G2.o_2.w1 and hands the resulting list to target, then
 * returns Unit; mode is stored and switched on at call time, and no case changes what target
 * receives.
 */
package app.lesson;

import java.util.List;
import java.util.Set;

public final class ListUpdateAction2 implements T2.a_2 {
    public final int mode;
    public final T2.c_2 target;
    public final Set items;

    public ListUpdateAction2(T2.c_2 target, Set items, int mode) {
        this.mode = mode;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0 -> {
                List list = G2.o_2.w1((Iterable) items);
                target.h(list);
            }
            default -> {
                List list = G2.o_2.w1((Iterable) items);
                target.h(list);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
