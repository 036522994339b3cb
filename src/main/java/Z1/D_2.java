package Z1;

/**
 * The transfer that is under way, as the library reads it from the editor's transfers to order its list: the name of
 * the file being moved (b) and whether it is being sent (c).
 */
public final class D_2 {
    private final String name;
    private final boolean sending;

    public D_2(String name, boolean sending) {
        this.name = name;
        this.sending = sending;
    }

    public final String b() {
        return name;
    }

    public final boolean c() {
        return sending;
    }
}
