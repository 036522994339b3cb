/*
 * Customizes a WebView chrome client whose mode, fixed at construction, controls how console
 * messages are handled.
 */
package app.plugin;

import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public final class WebConsoleClient extends WebChromeClient {
    // 1 = 屏蔽控制台消息，其他 = 默认处理；两种模式都拒绝权限请求
    public final int mode;

    public WebConsoleClient(int mode) {
        this.mode = mode;
    }

    @Override public boolean onConsoleMessage(ConsoleMessage message) {
        // A true return tells the WebView the message was handled, which stops its default
        // processing.
        if (mode != 1) return super.onConsoleMessage(message);
        return true;
    }

    @Override public final void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }
}
