package entries;

/**
 * A value registered under a code.
 */
public final class CodedEntry {
    public final int code;
    public final String value;

    public CodedEntry(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
