// Hand-written stand-in for androidx.core's WindowInsetsControllerCompat implementation for API levels 35 and up,
// under its short name; the real controller picks its level itself.
package z1;

public class V_2 extends y4.a_2 {
    public V_2(android.view.Window window, i_2 keyboard) {
        super(window, keyboard);
    }
}
