package sizing;

/**
 * A provider of one fixed size.
 */
public final class SizeProvider {
    public final int size;

    public SizeProvider(int size) {
        this.size = size;
    }
}
