/*
 * Supplies count divided by total as a float, or 0 when total is zero; for example, total 4 and
 * count 3 gives 0.75.
 */
package app.ui3;

public final class ProgressRatio implements T2.a_2, functions.Action {
    public final int total;
    public final int count;

    public ProgressRatio(final int total, final int count) {
        this.total = total;
        this.count = count;
    }

    @Override
    public final Object a() {
        return (this.total == 0) ? 0.0f : (this.count / (float)this.total);
    }
}
