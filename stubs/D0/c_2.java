// Stand-in for Compose UI's KeyEvent (a wrapper of the platform key event) under its short name D0.c_2:
// app.ui4.DispatchLambda kind 3 hands one to each page frame in turn until one consumes it.
package D0;

public final class c_2 {
    public final android.view.KeyEvent nativeKeyEvent;

    public c_2(android.view.KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
