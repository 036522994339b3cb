package entries;

/**
 * A value registered under a number.
 */
public final class NumberedEntry {
    public final int number;
    public final String value;

    public NumberedEntry(int number, String value) {
        this.number = number;
        this.value = value;
    }
}
