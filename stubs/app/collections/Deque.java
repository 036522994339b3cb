// Stand-in for kotlin.collections.ArrayDeque under the later name app.collections.Deque (addLast, removeLast, isEmpty);
// java.util.ArrayDeque does the work.
package app.collections;

public class Deque<E> extends java.util.ArrayDeque<E> {
}
