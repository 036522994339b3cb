package app.lesson;

/** The lesson assistant's shared functions under the name some files give them; AiReplyParserKt holds them. */
public abstract class PaperlabComposables extends AiReplyParserKt {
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
