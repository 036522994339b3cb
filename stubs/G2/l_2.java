// Stand-in for kotlin.collections.ArrayDeque under the shrunk name G2.l_2.
package G2;

public final class l_2 extends java.util.ArrayDeque {
}
