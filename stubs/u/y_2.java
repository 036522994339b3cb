// Hand-written stand-in for Compose foundation's ColumnMeasurePolicy.
package u;

public class y_2 extends M0.Policy {
    public y_2(Object arrangement) {
        super(COLUMN, arrangement);
    }
}
