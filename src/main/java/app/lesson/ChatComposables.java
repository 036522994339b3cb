package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class ChatComposables extends AiReplyParserKt {
    /** The chat panel's icons and its new-conversation label (新对话, HintSlot 20). */
    public static final g0.e_2 captureIcon = app.editor2.StreamReader.iconSlot(-1581416656, "captureIcon");
    public static final g0.e_2 menuIcon = app.editor2.StreamReader.iconSlot(-1581416657, "menuIcon");
    public static final g0.e_2 newConversationLabel = new g0.e_2(-1581416658, new app.editor2.HintSlot(20), false);
    public static final g0.e_2 pageEditsClearIcon = app.editor2.StreamReader.iconSlot(-1581416659, "pageEditsClearIcon");
    public static final g0.e_2 replyEditIcon = app.editor2.StreamReader.iconSlot(-1581416660, "replyEditIcon");
    public static final g0.e_2 replyExtraIcon = app.editor2.StreamReader.iconSlot(-1581416661, "replyExtraIcon");
    public static final g0.e_2 scrollDownIcon = app.editor2.StreamReader.iconSlot(-1581416662, "scrollDownIcon");
    public static final g0.e_2 selectionClearIcon = app.editor2.StreamReader.iconSlot(-1581416663, "selectionClearIcon");
    /** The reply row's two action buttons' labels (ChatComposeLambda kind 2): no code composes the row or hands it the actions. */
    public static final g0.e_2 firstActionLabel = app.editor2.StreamReader.noText(-1581416667);
    public static final g0.e_2 secondActionLabel = app.editor2.StreamReader.noText(-1581416668);

    /** One turn of the conversation as a bubble: its text, on the accent's tint for the user's turns. */
    public static void MessageBubble(AssistantTurn turn, W.G_2 composer, int changed) {
        W.G_2 c = composer.e0(-1581416669);
        m0.q_2 bubble = u.d_2.A(o.p_2.g(q0.g_2.b(m0.n_2.a, B.e_2.a(8)),
                t0.z_2.c("user".equals(turn.role) ? 0xFFDCE8F5 : 0xFFF1F1F1), t0.z_2.b), 10, 6);
        M0.Emit.layout(c, bubble, new M0.Policy(M0.Policy.BOX, null), (T2.e_2) (inner, innerChanged) -> {
            S.U2_2.b(turn.content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) inner, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        });
        c.q(false);
    }


    /** Whether the panel floats (not maximised): the header drags it and the corner handle resizes it. */
    private static functions.Action action(T2.a_2 action) {
        return action == null ? null : new functions.Action() {
            @Override
            public Object a() {
                return action.a();
            }
        };
    }

    public static final g0.e_2 assistantMark = app.editor2.StreamReader.iconSlot(-1581416670, "assistantIcon");

    public static boolean isCollapsed(AssistantViewModel vm) {
        return !(Boolean) ((ConversationStore) vm).maximized.getValue();
    }

    /** The assistant's mark in the panel header. */
    public static void assistantIcon(m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.BOX, null), assistantMark);
    }

    /**
     * The panel's input bar (FieldContent): the draft field (the placeholder shows while it is empty) with its text
     * changes, the retry and clear buttons, the weighted tag button, and the round button that stops a running request
     * or sends the draft (enabled while canSend).
     */
    public static void inputBar(String text, T2.c_2 onInputChange, String placeholder, boolean compact, boolean busy, boolean canSend,
            String tag, T2.c_2 onFocusChange, T2.a_2 onRetry, T2.a_2 onSend, T2.a_2 onStop, T2.a_2 onClear, T2.a_2 onExport,
            W.G_2 composer, int changed) {
        Object focusSlot = composer.R();
        if (focusSlot == W.j_2.a) {
            focusSlot = W.p_2.y(Boolean.FALSE);
            composer.n0(focusSlot);
        }
        color.scheme.ColorScheme colors = (color.scheme.ColorScheme) composer.k(color.scheme.ThemeColorsKt.LocalColorScheme);
        new app.lesson.FieldContent(busy, colors, compact, (functions.Callback) onFocusChange, text, (functions.Callback) onInputChange,
                (W.Z_2) focusSlot, placeholder, action(onRetry), action(onClear), action(onExport), action(onStop), action(onSend),
                canSend, tag).invoke(composer, 0);
    }
}
