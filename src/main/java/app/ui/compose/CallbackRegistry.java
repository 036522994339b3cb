package app.ui.compose;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks registered with a holder; DisposableEffectHandle kind 1 removes its callback when it
 * leaves the composition. No file builds that kind.
 */
public final class CallbackRegistry {
    public final List callbacks = new ArrayList();
}
