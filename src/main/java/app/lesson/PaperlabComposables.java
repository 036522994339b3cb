package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class PaperlabComposables extends AiReplyParserKt {
    /** The paperlab menu's item labels (the code holds no text for them) and their leading icons (B3, D, I). */
    public static final g0.e_2 lambdaA = app.editor2.StreamReader.noText(-1581416644);
    public static final g0.e_2 lambdaB3 = app.editor2.StreamReader.iconSlot(-1581416645, "lambdaB3");
    public static final g0.e_2 lambdaC = app.editor2.StreamReader.noText(-1581416646);
    public static final g0.e_2 lambdaD = app.editor2.StreamReader.iconSlot(-1581416647, "lambdaD");
    /** The document item (DocumentMenuAction, enabled with the panel's artifact action): the paste dialog's 粘贴 AI 返回内容. */
    public static final g0.e_2 lambdaE = new g0.e_2(-1581416648, new ToolMenuLambda(1), false);
    public static final g0.e_2 lambdaF = app.editor2.StreamReader.noText(-1581416649);
    public static final g0.e_2 lambdaG = app.editor2.StreamReader.noText(-1581416650);
    public static final g0.e_2 lambdaH = app.editor2.StreamReader.noText(-1581416651);
    public static final g0.e_2 lambdaI = app.editor2.StreamReader.iconSlot(-1581416652, "lambdaI");
    public static final g0.e_2 lambdaJ = app.editor2.StreamReader.noText(-1581416653);

    /** The labels of the studio menu's select and delete items (the code holds no text for them). */
    public static final g0.e_2 selectItemLabel = app.editor2.StreamReader.noText(-1581416614);
    public static final g0.e_2 deleteItemLabel = app.editor2.StreamReader.noText(-1581416615);

    /** The assistant panel's offset, packed as two floats (x high, y low). */
    public static long getPanelOffset(ConversationStore store) {
        return ((s0.a_2) store.panelOffset.getValue()).a;
    }

    public static void setPanelOffset(long offset, ConversationStore store) {
        store.panelOffset.setValue(new app.position.PackedOffset(offset));
    }

    /** The clipboard section, whose body the code does not hold: an empty box in the modifier it is handed. */
    public static void ClipboardSection(m0.q_2 modifier, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.BOX, null), null);
    }
}
