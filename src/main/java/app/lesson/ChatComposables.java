package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class ChatComposables extends AiReplyParserKt {
    /** The chat panel's icons and its new-conversation label (the code holds no text for it). */
    public static final g0.e_2 captureIcon = app.editor2.StreamReader.iconSlot(-1581416656, "captureIcon");
    public static final g0.e_2 menuIcon = app.editor2.StreamReader.iconSlot(-1581416657, "menuIcon");
    public static final g0.e_2 newConversationLabel = app.editor2.StreamReader.noText(-1581416658);
    public static final g0.e_2 pageEditsClearIcon = app.editor2.StreamReader.iconSlot(-1581416659, "pageEditsClearIcon");
    public static final g0.e_2 replyEditIcon = app.editor2.StreamReader.iconSlot(-1581416660, "replyEditIcon");
    public static final g0.e_2 replyExtraIcon = app.editor2.StreamReader.iconSlot(-1581416661, "replyExtraIcon");
    public static final g0.e_2 scrollDownIcon = app.editor2.StreamReader.iconSlot(-1581416662, "scrollDownIcon");
    public static final g0.e_2 selectionClearIcon = app.editor2.StreamReader.iconSlot(-1581416663, "selectionClearIcon");
    /** The reply row's two action buttons' labels (ChatComposeLambda kind 2); the code holds no text for them. */
    public static final g0.e_2 firstActionLabel = app.editor2.StreamReader.noText(-1581416667);
    public static final g0.e_2 secondActionLabel = app.editor2.StreamReader.noText(-1581416668);

    /** One turn of the conversation as a bubble: its text, on the accent's tint for the user's turns. */
    public static void MessageBubble(AssistantTurn turn, W.G_2 composer, int changed) {
        W.G_2 c = composer.e0(-1581416669);
        m0.q_2 bubble = u.d_2.A(o.p_2.g(q0.g_2.b(m0.n_2.a, B.e_2.a(8)),
                t0.z_2.c("user".equals(turn.role) ? 0xFFDCE8F5 : 0xFFF1F1F1), t0.z_2.b), 10, 6);
        M0.Emit.layout(c, bubble, new M0.Policy(M0.Policy.BOX, null), (T2.e_2) (inner, innerChanged) -> {
            S.U2_2.b(turn.content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) inner, 0, 0, 262142);
            return F2.o_2.a;
        });
        c.q(false);
    }

}
