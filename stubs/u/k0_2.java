// Hand-written stand-in for Compose foundation's LayoutWeightElement (RowScope/ColumnScope.weight).
package u;

public class k0_2 extends M0.LayoutElement {
    public final boolean fill;

    public k0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
