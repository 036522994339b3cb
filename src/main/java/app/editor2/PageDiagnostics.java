package app.editor2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

/**
 * The diagnostics that feedback carries: the device and system, and the steps the user gave.
 */
public final class PageDiagnostics {
    private PageDiagnostics() {
    }

    /** The licences the about screen lists, as (title, text) pairs; none is shipped. */
    public static final java.util.ArrayList licenseEntries = new java.util.ArrayList();

    /** A clickable row of the diagnostics screen: the icon, then the label; a tap runs the action. */
    public static void actionRow(app.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 action, Object composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a.c(new M0.ClickElement(action, true, label)), new M0.Policy(M0.Policy.ROW, null),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    S.u0_2.b(icon, label, null, 0L, c, 0, 4);
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static String buildDiagnosticsText(String steps) {
        StringBuilder text = new StringBuilder();
        text.append("设备：").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        text.append("系统：Android ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        if (steps != null && !steps.isEmpty()) {
            text.append('\n').append(steps).append('\n');
        }
        return text.toString();
    }

    /** Puts the diagnostics on the clipboard and says so. */
    public static void copyDiagnostics(Context context, String steps) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("diagnostics", buildDiagnosticsText(steps)));
        Toast.makeText(context, "已复制诊断信息", Toast.LENGTH_SHORT).show();
    }
}
