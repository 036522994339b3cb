// Stand-in for Compose UI's DialogWrapper under a later name: an Android dialog whose window holds the DialogLayout
// (dialogLayout). Back and a touch outside call onDismiss where the properties allow it; the dialog never closes itself.
package popup;

import android.app.Dialog;
import android.view.View;
import java.util.UUID;

public class LayoutHost extends Dialog {
    public final AssistantReply dialogLayout;
    public final UUID id;
    private functions.Callback onDismiss;
    private DebugOverlay properties;
    public app.util2.LayoutDirection layoutDirection;

    public LayoutHost(functions.Callback onDismiss, DebugOverlay properties, View view, app.util2.LayoutDirection direction,
            units.Density density, UUID id) {
        super(view.getContext());
        this.id = id;
        dialogLayout = new AssistantReply(getContext());
        setContentView(dialogLayout);
        updateParameters(onDismiss, properties, direction);
    }

    /** New callback, properties and direction from a recomposition of the Dialog call. */
    public void updateParameters(functions.Callback onDismiss, DebugOverlay properties, app.util2.LayoutDirection direction) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = direction;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        dialogLayout.setLayoutDirection(direction == app.util2.LayoutDirection.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    @Override
    public void onBackPressed() {
        if ((properties.flags & DebugOverlay.DISMISS_ON_BACK) != 0) onDismiss.invoke(null);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_OUTSIDE && (properties.flags & DebugOverlay.DISMISS_ON_CLICK_OUTSIDE) != 0) {
            onDismiss.invoke(null);
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Leaves the screen and lets the composition of its content go. */
    public void disposeComposition() {
        dismiss();
    }
}
