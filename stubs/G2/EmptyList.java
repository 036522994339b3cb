// Stand-in for kotlin.collections.EmptyList under the later name G2.EmptyList (b and INSTANCE: the empty list); G2.w_2 holds
// the work, and its own value is an EmptyList too.
package G2;

public final class EmptyList extends w_2 {
    public static final EmptyList b = new EmptyList();
    public static final EmptyList INSTANCE = b;

    EmptyList() {
    }
}
