// Stand-in for kotlin.collections.EmptyList under the later name app.collections.EmptyListHolder: the shrunk empty list G2.w_2.b.
package app.collections;

import java.util.List;

public final class EmptyListHolder {
    public static final List EMPTY = G2.w_2.b;

    private EmptyListHolder() {
    }
}
