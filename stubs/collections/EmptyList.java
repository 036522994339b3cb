// Stand-in for kotlin.collections.EmptyList under the later name collections.EmptyList; its value is G2.w_2.b.
package collections;

public final class EmptyList {
    public static final G2.w_2 INSTANCE = G2.w_2.b;

    private EmptyList() {
    }
}
