// Hand-written stand-in for androidx.collection's ScatterSet companion under a later name: the empty set.
package hashing;

public final class Callback {
    public static final OpenHashMap EMPTY = new OpenHashMap();

    private Callback() {
    }
}
