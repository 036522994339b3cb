package items;

/**
 * A value registered under a code.
 */
public final class CodedItem {
    public final int code;
    public final String value;

    public CodedItem(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
