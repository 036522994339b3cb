// Hand-written stand-in for androidx.core's SoftwareKeyboardControllerCompat under its short name: the view whose
// window the insets controllers work on.
package z1;

public class i_2 {
    public final android.view.View view;

    public i_2(android.view.View view) {
        this.view = view;
    }
}
