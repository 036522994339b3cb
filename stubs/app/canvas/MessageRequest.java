// Stand-in for Compose material3's SnackbarVisuals, under the name the app's RequestGate gives it: the text of a
// message, the label of its action (null for none) and how long it stays up.
package app.canvas;

public final class MessageRequest {
    public final String message;
    public final String actionLabel;
    public final MessageDuration duration;

    public MessageRequest(String message, String actionLabel, MessageDuration duration) {
        this.message = message;
        this.actionLabel = actionLabel;
        this.duration = duration;
    }
}
