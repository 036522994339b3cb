// Hand-written stand-in for Compose UI's DialogLayout: the view a dialog's content sits in, holding the dialog's
// window in H. The plain host draws a dialog at its place in the node tree (i2.c_2.a), so no such view is made
// there and the code that looks for one finds its view's parent is no provider.
package n1;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public class r extends FrameLayout implements t_2 {
    public Window H;

    public r(Context context, Window window) {
        super(context);
        this.H = window;
    }
}
