package app.ui.compose;

import kotlin.jvm.functions.Function0;

/**
 * Default factories of composition locals, chosen by kind. Kind 8 (ClickableDefaults.DEFAULT_STATE)
 * has no default: the local reads null until a provider sets it.
 */
public final class AccessMode implements Function0 {
    public final int kind;

    public AccessMode(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
