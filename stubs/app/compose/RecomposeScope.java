// Stand-in for the shipped Compose runtime's restart scope under a later name: its fields block, updateBlock and
// updateScope hold the restart block, like W.r0_2's d.
package app.compose;

import kotlin.jvm.functions.Function2;

public class RecomposeScope extends W.r0_2 {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 updateScope;
}
