/*
 * A no-argument action that sends the callback f$0 an Integer based on the stored f$1, with
 * $r8$classId choosing the offset.
 */
package app.editor2;

public final class IntStepAction implements T2.a_2 {
    public final int $r8$classId;
    public final T2.c_2 f$0;
    public final int f$1;

    public IntStepAction(T2.c_2 callback, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = callback;
        this.f$1 = i;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
            case 1:
                this.f$0.h(Integer.valueOf(this.f$1));
                break;
            // Ids 2 and 3 step by ten with no clamping: f$1 = 5 sends -5 for id 2 and 15 for id 3,
            // while ids 0, 1 and any other send 5 unchanged.
            case 2:
                this.f$0.h(Integer.valueOf(this.f$1 - 10));
                break;
            case 3:
                this.f$0.h(Integer.valueOf(this.f$1 + 10));
                break;
            default:
                this.f$0.h(Integer.valueOf(this.f$1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
