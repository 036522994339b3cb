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
