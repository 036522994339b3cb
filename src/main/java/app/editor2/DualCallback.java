/*
 * Callback that, when invoked, runs first and then second, with kind choosing how second is
 * treated.
 */
package app.editor2;

public final class DualCallback implements T2.a_2 {
    public final int kind;
    public final T2.a_2 first;
    public final T2.a_2 second;

    public DualCallback(T2.a_2 first, T2.a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        // Kinds 1, 3, 4, 6, 8 and 9 skip second when it is null. Every other kind, unknown ones
        // included, calls second directly, so second must be non-null for those kinds.
        switch (this.kind) {
            case 0:
            case 2:
            case 5:
            case 7:
            case 10:
            default:
                this.first.a();
                this.second.a();
                return kotlin.Unit.INSTANCE;
            case 1:
            case 3:
            case 4:
            case 6:
            case 8:
            case 9:
                this.first.a();
                T2.a_2 action = this.second;
                if (action != null) {
                    action.a();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
