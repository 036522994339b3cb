// Stand-in for Compose material3's SnackbarData, under the name the app's RequestGate gives it: the message on
// show and the suspended caller, which the host that shows it resumes once the message is dismissed or acted on.
package app.canvas;

import kotlinx.coroutines.CancellableContinuation;

public final class PendingMessage {
    public final MessageRequest request;
    public final CancellableContinuation<Object> continuation;

    public PendingMessage(MessageRequest request, CancellableContinuation<Object> continuation) {
        this.request = request;
        this.continuation = continuation;
    }
}
