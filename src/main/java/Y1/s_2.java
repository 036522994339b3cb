package Y1;

import app.consent.AiNetworkChoiceStore;
import app.consent.ConsentScreens;

/** The restart block of ConsentScreens.ConsentScreen: runs it again with the store, the resolved onDone and its masks. */
public final class s_2 implements T2.e_2 {
    public final AiNetworkChoiceStore store;
    public final T2.a_2 onDone;
    public final int changed;
    public final int defaults;

    public s_2(AiNetworkChoiceStore store, T2.a_2 onDone, int changed, int defaults) {
        this.store = store;
        this.onDone = onDone;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        ConsentScreens.ConsentScreen(this.store, this.onDone, (W.G_2) composer, W.p_2.L(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
