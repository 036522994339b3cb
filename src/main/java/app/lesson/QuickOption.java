package app.lesson;

import java.util.Arrays;
import java.util.List;

/**
 * The lasso overlay's quick requests (SelectionOverlayContent): each is a request that a tap hands, with the circled
 * content, to the overlay's callback, as the plain "bring into chat" button hands none.
 */
public final class QuickOption extends PluginHost {
    public static final QuickOption EXPLAIN = new QuickOption("讲解圈选内容", 0);
    public static final QuickOption HINT = new QuickOption("给出解题思路", 1);
    public static final QuickOption CHECK = new QuickOption("检查这段作答", 2);
    public static final List<QuickOption> ENTRIES = Arrays.asList(EXPLAIN, HINT, CHECK);

    private final int ordinal;

    private QuickOption(String text, int ordinal) {
        super(text);
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}
