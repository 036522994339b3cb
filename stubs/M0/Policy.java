// Hand-written stand-in helper: the measure policies of Row, Column and Box as the plain host reads them (under their
// later names too).
package M0;

public class Policy implements K0.S_2,
        app.foundation.ColumnPolicy, app.layout.ColumnMeasurePolicy, app.layout.ColumnPolicy,
        app.layout.ColumnScope2, app.layout.ColumnScopeLayout, app.layout.MeasurePolicy, app.layout.RowMeasurePolicy,
        app.layout.RowPolicy, app.layout.VerticalMeasurePolicy, app.measure.MeasurePolicy,
        app.ui.layout.ColumnMeasurePolicy, app.ui.layout.RowMeasurePolicy, app.ui.measure.MeasurePolicy,
        layout.ColumnMeasurePolicy, layout.ColumnPolicy, layout.ColumnScopeLayout, layout.RowMeasurePolicy,
        layout.RowPolicy, layout.RowScopeLayout, layout.ColumnScope, layout.RowScope, lazy.LazyMeasurePolicy, lazylayout.LayoutMeasurePolicy, measure.MeasurePolicy {
    /** VIRTUAL: one content of a multi-content layout (K0.z_2), as large as its layout, which places its children. */
    public static final int COLUMN = 0, ROW = 1, BOX = 2, VIRTUAL = 3;
    public final int kind;
    /** Arrangement.spacedBy gap in dp. */
    public final float spacing;

    public Policy(int kind, Object arrangement) {
        this.kind = kind;
        this.spacing = arrangement instanceof u.h_2 ? ((u.h_2) arrangement).space : 0f;
    }

    /** The host lays these policies out itself (rows, columns, boxes); it never asks them to measure. */
    @Override
    public K0.T_2 e(K0.U_2 scope, java.util.List list, long constraints) {
        return null;
    }

    @Override
    public app.measure.MeasureResult measure(app.measure.MeasureScope scope, java.util.List list, long constraints) {
        return null;
    }
}
