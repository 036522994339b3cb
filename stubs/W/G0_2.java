// Stand-in for the shipped Compose runtime's one-channel snapshot-flow manager under its short name: g is the channel
// it serves (a kotlinx.coroutines.channels.SendChannel, as app.webview.adapter.WebViewAdapter reads it), c the object
// its block read last (e, the set of several, stays null), e() disposes it.
package W;

public final class G0_2 extends H0_2 {
    public Object c;
    public j.J_2 e;
    public kotlinx.coroutines.channels.SendChannel g;
    private boolean disposed;

    @Override
    public T2.c_2 n(Object channel) {
        g = (kotlinx.coroutines.channels.SendChannel) channel;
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
