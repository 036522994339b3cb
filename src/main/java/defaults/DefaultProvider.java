package defaults;

/**
 * A provider of the default numbered id.
 */
public final class DefaultProvider {
    public final int id;

    public DefaultProvider(int id) {
        this.id = id;
    }
}
