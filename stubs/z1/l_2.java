// Hand-written stand-in for androidx.core's ViewCompat insets listener under its short name (b: set or clear it);
// hands on to the real ViewCompat.
package z1;

public class l_2 {
    public static void b(android.view.View view, Object listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (androidx.core.view.OnApplyWindowInsetsListener) listener);
    }
}
