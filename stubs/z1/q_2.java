// Hand-written stand-in for androidx.core's ViewCompat insets animation callback under its short name (b: set or
// clear it); hands on to the real ViewCompat.
package z1;

public class q_2 {
    public static int a;

    public static void b(android.view.View view, Object callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, (androidx.core.view.WindowInsetsAnimationCompat.Callback) callback);
    }
}
