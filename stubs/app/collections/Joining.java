// Stand-in for kotlin.collections.CollectionsKt (joinToString) under the later name app.collections.Joining; G2.o_2 holds the work.
package app.collections;

public final class Joining {
    private Joining() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, T2.c_2 transform, int defaults) {
        return G2.o_2.d1(items, separator, prefix, postfix, transform, defaults);
    }
}
