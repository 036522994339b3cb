// Stand-in for the shipped Compose runtime-saveable helpers under a later name. The served runtime-saveable-desktop
// brings desktop lifecycle and saved-state libraries that clash with the Android ones this app runs on, and the
// host provides no saved-state registry, so rememberSaveable is the runtime's remember keyed by its inputs: the
// value lives as long as the composition.
package saveable;

import kotlin.jvm.functions.Function0;

public final class SaveableStates {
    /** The saver that keeps a value as it is. */
    public static final Object AUTO_SAVER = new Object();

    private SaveableStates() {
    }

    /** rememberSaveable(inputs, saver, init): init's value, made again when the inputs change. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Function0 init, W.G_2 composer, int changed, int defaults) {
        boolean inputsChanged = false;
        for (Object input : inputs) inputsChanged |= composer.g(input);
        Object slot = composer.R();
        if (inputsChanged || slot == W.j_2.a) {
            slot = init.invoke();
            composer.n0(slot);
        }
        return slot;
    }
}
