/*
 * A coroutine body that sets a state once, gated by the enabled flag, and ends without suspending.
 * Calling e copies the coroutine through m with the new continuation and runs p on the copy; m
 * keeps indexes 0 and 1 and turns any other into 2. Index 0 writes false and index 1 writes 0,
 * both only when enabled is false, while any other index writes true only when enabled is true.
 */
package app.editor2;

// The index picks which state update the coroutine performs.
public final class VisibilityCoroutine extends L2.i_2 implements T2.e_2 {
    public final int index;
    public final boolean enabled;
    /**
     * Written by p; index 1 stores the Integer 0, while the other cases store Booleans.
     */
    public final W.Z_2 visibleState;

    public VisibilityCoroutine(boolean enabled, W.Z_2 visibleState, J2.c_2 completion, int index) {
        super(2, completion);
        this.index = index;
        this.enabled = enabled;
        this.visibleState = visibleState;
    }

    /**
     * Makes a fresh copy through m and runs its body directly. No case suspends, so the result is
     * always kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object p1, Object p2) {
        int index = this.index;
        e3.u_2 scope = (e3.u_2) p1;
        J2.c_2 completion = (J2.c_2) p2;
        switch (index) {
            case 0:
            {
                // The copy from m carries enabled and visibleState unchanged, so the branches
                // differ only in the index passed on.
                VisibilityCoroutine coroutine = (VisibilityCoroutine) m(completion, scope);
                kotlin.Unit instance = kotlin.Unit.INSTANCE;
                coroutine.p(instance);
                return instance;
            }
            case 1:
            {
                VisibilityCoroutine coroutine = (VisibilityCoroutine) m(completion, scope);
                Object instance = kotlin.Unit.INSTANCE;
                coroutine.p(instance);
                return instance;
            }
            default:
            {
                VisibilityCoroutine coroutine = (VisibilityCoroutine) m(completion, scope);
                Object instance = kotlin.Unit.INSTANCE;
                coroutine.p(instance);
                return instance;
            }
        }
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object value) {
        // Example: index 5 builds a copy with index 2, which sets the state to true when enabled
        // is true and leaves it untouched otherwise.
        switch (this.index) {
            case 0:
                W.Z_2 visibleState = this.visibleState;
                return new VisibilityCoroutine(this.enabled, visibleState, continuation, 0);
            case 1:
                W.Z_2 visibleState1 = this.visibleState;
                return new VisibilityCoroutine(this.enabled, visibleState1, continuation, 1);
            default:
                W.Z_2 visibleState2 = this.visibleState;
                return new VisibilityCoroutine(this.enabled, visibleState2, continuation, 2);
        }
    }

    @Override
    public final Object p(Object result) {
        int index = this.index;
        kotlin.Unit instance = kotlin.Unit.INSTANCE;
        W.Z_2 mutableState = this.visibleState;
        boolean enabled = this.enabled;
        switch (index) {
            case 0:
            {
                Object suspended = K2.a_2.COROUTINE_SUSPENDED;
                // a.a_2.Z receives result before the enabled check in each case.
                a.a_2.Z(result);
                if (!enabled) {
                    float sectionSpacing = DrawerKt.SectionSpacing;
                    mutableState.setValue(Boolean.FALSE);
                }
                return instance;
            }
            case 1:
            {
                Object suspended1 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                if (!enabled) {
                    mutableState.setValue(0);
                }
                return instance;
            }
            default:
            {
                Object suspended2 = K2.a_2.COROUTINE_SUSPENDED;
                a.a_2.Z(result);
                // Unlike cases 0 and 1, this case writes only when enabled is true.
                if (enabled) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return instance;
            }
        }
    }
}
