package items;

/**
 * A value registered under a number.
 */
public final class NumberedItem {
    public final int number;
    public final String value;

    public NumberedItem(int number, String value) {
        this.number = number;
        this.value = value;
    }
}
