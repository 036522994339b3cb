// Stand-in for kotlin.collections.EmptyList under the later names app.collections.EmptyItems and EmptyListHolder: the shrunk empty list G2.w_2.b.
package app.collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = G2.w_2.b;

    private EmptyItems() {
    }
}
