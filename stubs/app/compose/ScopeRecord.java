// Stand-in for the shipped Compose runtime's restart scope under a later name, and the one scope object that the
// composer's endRestartGroup returns: whichever of updateBlock, block and d the code set is the block that the
// real recompose scope runs.
package app.compose;

import kotlin.jvm.functions.Function2;

public class ScopeRecord extends RecomposeScope {
    public Function2 updateBlock;

    /** The restart block set under any of the three names. */
    public Function2 current() {
        return updateBlock != null ? updateBlock : block != null ? block : d;
    }
}
