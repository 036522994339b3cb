package app.lesson;

import app.editor2.NoteEditor;
import org.json.JSONObject;

/**
 * The question bridge from the toolbox's computer column (发送圈选问题到 ChatGPT): with a lasso snapshot of the open
 * note (the assistant's, as its lasso flow takes it), its button opens the dialog over the paired computer's session.
 * The dialog loads the ChatGPT binding (ExportCoroutine kind 2) and shows the snapshot and the question
 * (PanelContent kind 7); its send button (DialogContentLambda mode 2) sends the question, then asks for its status
 * (AuthTask kind 4, labelled by SettingsContent kind 2).
 */
public final class ChatGptBridge {
    private ChatGptBridge() {
    }

    public static void entry(NoteEditor editor, W.Z_2 connection, W.Z_2 session, e3.u_2 scope, W.G_2 composer) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = new Host();
            composer.n0(slot);
        }
        Host h = (Host) slot;
        LessonContentSnapshot snapshot = (LessonContentSnapshot) AiReplyParserKt.AssistantPanelStates.of(editor).states[12].getValue();
        T2.a_2 open = () -> {
            h.shown.setValue(true);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.l(open, null, snapshot != null, null, null, null, new g0.e_2(-1947838930, new ToolMenuLambda(11), false), composer,
                805306368, 506);
        if ((Boolean) h.shown.getValue() && snapshot != null) {
            composer.d0(-1947838929);
            dialog(editor, h, snapshot, DeviceRequests.openSession((androidx.compose.runtime.MutableState) connection, (androidx.compose.runtime.MutableState) session),
                    scope, composer);
            composer.q(false);
        } else {
            composer.d0(-1947838928);
            composer.q(false);
        }
    }

    private static void dialog(NoteEditor editor, Host h, LessonContentSnapshot snapshot, LessonSource source, e3.u_2 scope,
            W.G_2 composer) {
        W.p_2.f(new app.ui3.ExportCoroutine(source, h.binding, h.status, scope, h.sending, h.error, null), composer, source);
        T2.a_2 close = () -> {
            h.shown.setValue(false);
            return kotlin.Unit.INSTANCE;
        };
        String image = snapshot.selection.optString("image");
        g0.e_2 send = g0.j_2.d(-1947838927, new app.ui3.DialogContentLambda(source, scope, editor.documentTitle(), image, h.sending,
                h.asked, h.binding, h.question, h.pending, h.status, h.error), composer);
        g0.e_2 dismiss = g0.j_2.d(-1947838926, (T2.e_2) (c, changed) -> {
            S.u1_2.l(close, null, true, null, null, null, new g0.e_2(-1947838925, new ButtonContent(7), false), c, 805306368, 506);
            return kotlin.Unit.INSTANCE;
        }, composer);
        S.u1_2.a(close, send, null, dismiss, null, new g0.e_2(-1947838924, new ToolMenuLambda(2), false),
                g0.j_2.d(-1947838923, new app.ui3.PanelContent(snapshot, h.status, h.binding, h.question, h.sending, h.pending, h.error,
                        h.asked), composer), 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 0);
    }

    /** The bridge dialog's states, kept while the computer column is shown. */
    private static final class Host {
        final W.Z_2 shown = W.p_2.y(false), binding = W.p_2.y(null), status = W.p_2.y(""), question = W.p_2.y(""),
                sending = W.p_2.y(false), pending = W.p_2.y(null), error = W.p_2.y(""), asked = W.p_2.y(false);
    }
}
