// Stand-in for the shipped Compose runtime-saveable helpers under a later name; they hand on to the real
// androidx.compose.runtime.saveable (runtime-saveable-desktop).
package saveable;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;

public final class SaveableStates {
    public static final Saver<Object, Object> AUTO_SAVER = SaverKt.autoSaver();

    private SaveableStates() {
    }

    /** rememberSaveable(inputs, saver, init), keyed by the composite key hash of the call site. */
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, W.G_2 composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (Function0<Object>) init, composer.c, 0, 4);
    }
}
