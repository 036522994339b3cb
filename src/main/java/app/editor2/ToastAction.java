/*
 * When invoked, clears the stored flag through StreamReader.setFlag, then shows a long toast with
 * the controller's label. Kind 0 uses labelFor(false) and any other kind uses labelFor(true). The
 * flag is cleared before the label is built, so it stays false even if labelFor or the toast
 * throws.
 */
package app.editor2;

import android.content.Context;
import android.widget.Toast;

public final class ToastAction implements T2.a_2 {
    public final Context context;
    public final int kind;
    public final PlaybackController viewModel;
    public final W.Z_2 flag;

    public ToastAction(Context context, PlaybackController playbackController, W.Z_2 mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.viewModel = playbackController;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                StreamReader.setFlag(this.flag, false);
                String message = this.viewModel.labelFor(false);
                Toast.makeText(this.context, message, 1).show();
                break;
            default:
                StreamReader.setFlag(this.flag, false);
                String message2 = this.viewModel.labelFor(true);
                Toast.makeText(this.context, message2, 1).show();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
