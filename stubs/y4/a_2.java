// Hand-written stand-in for androidx.core's WindowInsetsControllerCompat implementation under its short name
// (d: light status bars, c: light navigation bars; prepare, apply and reset: swipe-to-show behaviour, hide and
// show the system bars); hands on to the real WindowInsetsControllerCompat.
package y4;

public abstract class a_2 {
    private final androidx.core.view.WindowInsetsControllerCompat controller;

    protected a_2(android.view.Window window, z1.i_2 keyboard) {
        controller = new androidx.core.view.WindowInsetsControllerCompat(window, keyboard.view);
    }

    public void d(boolean light) { controller.setAppearanceLightStatusBars(light); }

    public void c(boolean light) { controller.setAppearanceLightNavigationBars(light); }

    public void prepare() { controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE); }

    public void apply() { controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars()); }

    public void reset() { controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars()); }
}
