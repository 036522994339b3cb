// Stand-in for Compose material3's SnackbarDuration, under the name the app's RequestGate gives it: how long a
// message stays up.
package app.canvas;

public enum MessageDuration {
    Short,
    Long,
    Indefinite
}
