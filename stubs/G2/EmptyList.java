// Stand-in for kotlin.collections.EmptyList under the later name G2.EmptyList; its value is G2.w_2.b.
package G2;

public final class EmptyList extends w_2 {
    public static final w_2 INSTANCE = w_2.b;

    private EmptyList() {
    }
}
