package app.text;

/** Two texts and which of them is meant: second when useSecond is set, else first. */
public final class TextPair {
    public final Object first;
    public final Object second;
    public final boolean useSecond;

    public TextPair(Object first, Object second, boolean useSecond) {
        this.first = first;
        this.second = second;
        this.useSecond = useSecond;
    }
}
