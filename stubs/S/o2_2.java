// Stand-in for Compose material3's SnackbarHostState under its short name; app.canvas.RequestGate, the app's name for
// it, is one. b is showSnackbar$default: it shows the message through the gate and suspends until it is resolved.
package S;

import app.canvas.MessageDuration;
import app.canvas.MessageRequest;
import app.canvas.RequestGate;

public interface o2_2 {
    /** showSnackbar$default(state, message, actionLabel, duration, continuation, defaults mask) */
    static Object b(o2_2 state, String message, Object actionLabel, Object duration, Object continuation, int mask) {
        String label = (String) actionLabel;
        MessageDuration shown = duration instanceof MessageDuration ? (MessageDuration) duration
                : label == null ? MessageDuration.Short : MessageDuration.Indefinite;
        return ((RequestGate) state).show(new MessageRequest(message, label, shown),
                (kotlin.coroutines.Continuation<? super Object>) continuation);
    }
}
