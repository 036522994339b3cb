// Stand-in for Compose UI's PlatformHapticFeedback under its short name: the view performs the feedback (Compose's
// long press, 0, and text handle move, 9, carry Android's own constant values).
package B0;

public final class c_2 implements a_2 {
    private final android.view.View view;

    public c_2(android.view.View view) {
        this.view = view;
    }

    @Override
    public void a(int type) {
        view.performHapticFeedback(type);
    }
}
