package app.lesson;

import android.content.SharedPreferences;
import java.util.List;

/**
 * The send that ScreenSetupAction (the toolbox's send buttons) builds and starts through AiReplyParserKt.beginTask:
 * sendSelectionToDesktop with a new transfer id (a UUID; a payload kept from a failed send keeps its own), the tools,
 * the pending payload (first), the selection (second), the preferences, the connection (third), the computer link's
 * session (busy) and the status text (fourth). The note's title is not sent.
 */
public final class DocumentItem extends L2.i_2 implements T2.e_2 {
    public final String title;
    public final List items;
    public final W.Z_2 first;
    public final W.Z_2 second;
    public final SharedPreferences preferences;
    public final W.Z_2 third;
    public final W.Z_2 busy;
    public final W.Z_2 fourth;

    public DocumentItem(String title, List items, W.Z_2 first, W.Z_2 second, SharedPreferences preferences, W.Z_2 third,
            W.Z_2 busy, W.Z_2 fourth, Object continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.title = title;
        this.items = items;
        this.first = first;
        this.second = second;
        this.preferences = preferences;
        this.third = third;
        this.busy = busy;
        this.fourth = fourth;
    }

    @Override
    public final J2.c_2 m(J2.c_2 completion, Object value) {
        return new DocumentItem(title, items, first, second, preferences, third, busy, fourth, completion);
    }

    @Override
    public final Object e(Object receiver, Object continuation) {
        return ((DocumentItem) m((J2.c_2) continuation, receiver)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            this.label = 1;
            Object sent = DesktopConnectCoroutineKt.sendSelectionToDesktop(java.util.UUID.randomUUID().toString(), items, (androidx.compose.runtime.MutableState) first,
                    (androidx.compose.runtime.MutableState) second, preferences, (androidx.compose.runtime.MutableState) third,
                    (androidx.compose.runtime.MutableState) busy, (androidx.compose.runtime.MutableState) fourth, this);
            if (sent == K2.a_2.COROUTINE_SUSPENDED) {
                return sent;
            }
        } else {
            a.a_2.Z(result);
        }
        return kotlin.Unit.INSTANCE;
    }

    private int label;
}
