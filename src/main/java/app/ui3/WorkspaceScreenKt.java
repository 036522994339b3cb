package app.ui3;

import android.app.Activity;
import android.os.Build;
import android.view.Display;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The workspace screen's top-level members: the scope that file and sync work runs in, and the
 * display checks the activity asks for.
 */
public final class WorkspaceScreenKt {
    /** Background work that outlives a screen: IO threads, and one failed task cancels no other. */
    public static final j3.d_2 ioScope = new j3.d_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private WorkspaceScreenKt() {
    }

    /** Whether the activity's display has a cutout; always false before API 29, which cannot tell. */
    public static boolean hasDisplayCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display != null && display.getCutout() != null;
    }
}
