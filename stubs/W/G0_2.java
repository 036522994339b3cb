// Stand-in for the shipped Compose runtime's one-channel snapshot-flow manager under its short name: g is the channel
// it serves, c the one object its block read (e, a set, stays null: reads past the first are kept in c's place as the
// newest), e() disposes it. Typed Object until the Kotlin part supplies the channel class g3.q_2.
package W;

public final class G0_2 extends H0_2 {
    public Object c;
    public j.J_2 e;
    public Object g;
    private boolean disposed;

    @Override
    public T2.c_2 n(Object channel) {
        g = channel;
        return value -> {
            c = value;
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void c(Object channel) {
        c = null;
    }

    @Override
    public void d() {
    }

    /** dispose */
    public void e() {
        disposed = true;
        c = null;
        g = null;
    }
}
