// Stand-in for Compose foundation's LegacyAdaptingPlatformTextInputModifierNode under the short name L.r: the node of a
// legacy text field that the platform input session reads its state (O) and selection manager (P) from.
package L;

public class r extends modifier.Node {
    public C.v0_2 O;
    public N.B0_2 P;
}
