package app.editor2;

/**
 * The preset row's arrow buttons: mode 0 scrolls back by one step, mode 1 forward, kept between 0 and the scroll
 * state's maximum. The scope is the one the row's scrolls run in; the step lands at once.
 */
public final class ScrollByAction implements T2.a_2 {
    public final e3.u_2 scope;
    public final o.z0_2 scrollState;
    public final int step;
    public final int mode;

    public ScrollByAction(e3.u_2 scope, o.z0_2 scrollState, int step, int mode) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.step = step;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        int target = scrollState.a.g() + (mode == 0 ? -step : step);
        scrollState.a.h(Math.max(0, Math.min(target, scrollState.e.g())));
        return kotlin.Unit.INSTANCE;
    }
}
