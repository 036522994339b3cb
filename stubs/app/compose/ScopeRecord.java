// Stand-in for the shipped Compose runtime's restart scope under a later name, and the one scope object that the
// composer's endRestartGroup returns: whichever of updateBlock, updateScope, block and d the code set is the block that the
// real recompose scope runs.
package app.compose;

import kotlin.jvm.functions.Function2;

public class ScopeRecord extends compose.RecomposeScope {
    /** The restart block, set under any of its names. */
    public Function2 current() {
        return updateBlock != null ? updateBlock : updateScope != null ? updateScope : block != null ? block : d;
    }
}
