// Stand-in for kotlinx.coroutines.CompletedExceptionally under the shrunk name e3.o_2 (a = the cause).
package e3;

public class o_2 {
    public final Throwable a;
    public final boolean handled;

    public o_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
