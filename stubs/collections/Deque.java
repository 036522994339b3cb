// Stand-in for kotlin.collections.ArrayDeque under the later name collections.Deque; app.collections.Deque holds the work.
package collections;

public final class Deque<E> extends app.collections.Deque<E> {
}
