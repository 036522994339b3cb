/*
 * Maps an index to null after reading items at that index and discarding the element. Kinds 0
 * through 10 and the default all run the same two steps, so kind does not change the outcome.
 */
package app.editor2;

import java.util.List;

public final class LazyIndexFunction implements T2.c_2 {
    public final int kind;
    /**
     * Only read by index here; this class never adds to or removes from it.
     */
    public final List items;

    public LazyIndexFunction(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object h(Object indexArg) {
        // The read still enforces the index range, because List.get throws
        // IndexOutOfBoundsException for an index outside 0 to size - 1.
        switch(kind) {
            case 0: {
                // Any Number is accepted. intValue truncates, so 2.9 reads index 2, and a long
                // beyond int range wraps before the lookup.
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 1: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 2: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 3: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 4: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 5: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 6: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 7: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 8: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 9: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            case 10: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
            default: {
                int value = ((Number) indexArg).intValue();
                items.get(value);
                break;
            }
        }
        // Callers get null for every index, whatever element sits there.
        return null;
    }
}
