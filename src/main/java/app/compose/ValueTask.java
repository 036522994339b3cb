/*
 * Returns the composer's current value for case 1 and for any index other than 0. Case 0, which
 * the two-argument constructor always sets while ignoring the manager, throws instead of
 * returning.
 */
package app.compose;

public final class ValueTask implements functions.Action {
    public final int caseIndex;
    public final Composer source;

    public ValueTask(int caseIndex, Composer source) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    public ValueTask(Composer source, AccountSyncManager manager) {
        this.caseIndex = 0;
        this.source = source;
    }

    @Override
    public final Object run() {
        switch (caseIndex) {
            case 0:
                throw null;
            case 1:
                return this.source.currentValue();
            default:
                return this.source.currentValue();
        }
    }
}
