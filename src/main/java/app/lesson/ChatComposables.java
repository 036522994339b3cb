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

}
