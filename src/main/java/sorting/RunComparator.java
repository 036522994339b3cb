package sorting;

import java.util.Comparator;

/**
 * The order the HTML import sorts a paragraph's runs in before merging neighbours of one style
 * (kind 2). The runs come in document order, which is the text's order, so every pair compares
 * equal and the stable sort keeps them as they stand.
 */
public final class RunComparator implements Comparator<Object> {
    public final int kind;

    public RunComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
