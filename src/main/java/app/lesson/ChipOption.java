package app.lesson;

import java.util.Arrays;
import java.util.List;

/**
 * The follow-up chips under an answer (ChatComposeLambda kind 2): each is a line of text that a tap hands to the chat
 * panel's callback, which joins it to the draft (ConversationStore.appendDraft), as a lasso's text is joined.
 */
public final class ChipOption extends PluginHost {
    public static final ChipOption MORE_DETAIL = new ChipOption("再讲详细一点", 0);
    public static final ChipOption EXAMPLE = new ChipOption("举个例子", 1);
    public static final ChipOption SUMMARY = new ChipOption("总结要点", 2);
    public static final List<ChipOption> entries = Arrays.asList(MORE_DETAIL, EXAMPLE, SUMMARY);

    private final int ordinal;

    private ChipOption(String text, int ordinal) {
        super(text);
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}
