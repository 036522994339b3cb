/*
 * A WebChromeClient for lesson previews that turns uncaught script errors into a task posted to
 * the preview view and refuses every permission request.
 */
package app.lesson;

import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public final class LessonWebChromeClient extends WebChromeClient {
    public final LessonPreviewView host;

    public LessonWebChromeClient(LessonPreviewView previewView) {
        super();
        this.host = previewView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            String text = consoleMessage.message();
            // Only ERROR-level messages for which c3.o_2.q0 matches "Uncaught" post WebViewTask
            // mode 5 to the host. Returning true marks every console message as handled.
            if (text != null && c3.o_2.q0(text, "Uncaught", false)) {
                this.host.post(new WebViewTask(this.host, 5));
            }
        }
        return true;
    }

    // Web content never gets camera, microphone or other protected resources.
    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        permissionRequest.deny();
    }
}
