package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class AssistantComposables extends AiReplyParserKt {
    /** The labels of the style skill row's share and uninstall buttons (an OutlinedButton and a TextButton). */
    public static final g0.e_2 actionButtonLabel = new g0.e_2(-1581416654, new ToolbarButtonContent2(20), false);
    public static final g0.e_2 revisionButtonLabel = new g0.e_2(-1581416655, new ToolbarButtonContent2(21), false);

    /** The label of the ChatGPT bridge's question field: 想问 GPT 的问题 (ToolMenuLambda 12). */
    public static final g0.e_2 inputLabel = new g0.e_2(-1117249603, new ToolMenuLambda(12), false);

    /**
     * Closes the assistant's selection (ApplyPlanAction): its body is not in the first commit; the focus that it is
     * handed is released, and the scope, state, animation and store are left as they are.
     */
    public static void requestCloseSelection(focus.FocusState focusState, e3.CoroutineScope scope, androidx.compose.runtime.MutableState state,
            animation.LoadState progress, ConversationStore store) {
        focus.FocusState.release(focusState);
    }
}
