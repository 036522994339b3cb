// Hand-written stand-in for Compose foundation's RowMeasurePolicy.
package u;

public class z0_2 extends M0.Policy {
    public z0_2(Object arrangement) {
        super(ROW, arrangement);
    }
}
