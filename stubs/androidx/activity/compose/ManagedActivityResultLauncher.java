// Hand-written stand-in for androidx.activity's ManagedActivityResultLauncher (activity-compose, which needs the
// Compose UI that is not served): launch starts the contract's intent for a result from the host's activity; the
// activity hands results back through dispatchResult, which runs the callback with the parsed result.
package androidx.activity.compose;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;
import java.util.Map;

public class ManagedActivityResultLauncher<I, O> {
    private static final Map<Integer, ManagedActivityResultLauncher<?, ?>> pending = new HashMap<>();
    private static int nextRequestCode = 0x4c00;

    private final f.b_2 contract;
    /** The callback of the latest composition. */
    public kotlin.jvm.functions.Function1<Object, ?> onResult;

    public ManagedActivityResultLauncher(f.b_2 contract, kotlin.jvm.functions.Function1<Object, ?> onResult) {
        this.contract = contract;
        this.onResult = onResult;
    }

    public void launch(I input) {
        Activity activity = (Activity) composeview.ComposeHostView.current().getContext();
        int requestCode = nextRequestCode++;
        pending.put(requestCode, this);
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Runs the callback of the launcher that started the request; false when none did. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        ManagedActivityResultLauncher<?, ?> launcher = pending.remove(requestCode);
        if (launcher == null) return false;
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
