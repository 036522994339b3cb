// Hand-written stand-in for Compose UI's KeyEvent under its short name: on Android it wraps the platform event (a).
package E0;

public class c_2 {
    public android.view.KeyEvent a;

    public c_2(android.view.KeyEvent event) {
        a = event;
    }
}
