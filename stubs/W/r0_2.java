// Stand-in for the shipped Compose runtime's restart scope (ScopeUpdateScope) under its short name. G_2.u()
// returns it; the block set in d (or, under later names, block or updateBlock) is what the real recompose scope
// runs to recompose the group.
package W;

import kotlin.jvm.functions.Function2;

public class r0_2 {
    public Function2 d;

    /** updateScope */
    public void h(Function2 block) {
        this.d = block;
    }
}
