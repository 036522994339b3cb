// Hand-written stand-in for Compose UI's software keyboard controller on Android: a() hides the keyboard, b() shows
// it, both through the input method manager for the host view; a controller of no view does nothing.
package N0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class r0_2 extends P0 {
    private final View view;

    public r0_2(View view) {
        this.view = view;
    }

    public void a() {
        if (view != null) imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void b() {
        if (view != null) imm().showSoftInput(view, 0);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
