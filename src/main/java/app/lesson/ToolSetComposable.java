/*
 * Emits one of two fixed labels through S.U2_2.b, chosen by the restore flag, and calls
 * composer.X() instead whenever composer.U returns false.
 */
package app.lesson;

public final class ToolSetComposable implements T2.e_2 {
    public final boolean restore;

    public ToolSetComposable(boolean z) {
        this.restore = z;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        W.G_2 composer = (W.G_2) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.U(intValue & 1, (intValue & 3) != 2)) {
            S.U2_2.b(this.restore ? "恢复教具" : "归档教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
