// Stand-in for the shipped Compose runtime's restart scope under a later name: its field block is the restart
// block, like W.r0_2's d.
package app.compose;

import kotlin.jvm.functions.Function2;

public class RecomposeScope extends W.r0_2 {
    public Function2 block;
}
