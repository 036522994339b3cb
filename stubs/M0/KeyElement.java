// Hand-written stand-in: the onKeyEvent handler a node hangs on (Modifier.onKeyEvent); the host hands it the key events
// that reach the focused node or its ancestors, and a handler that returns true consumes the event.
package M0;

public final class KeyElement implements m0.q_2 {
    public final T2.c_2 handler;

    public KeyElement(T2.c_2 handler) {
        this.handler = handler;
    }

    public boolean handle(android.view.KeyEvent event) {
        return Boolean.TRUE.equals(handler.h(new E0.c_2(event)));
    }
}
