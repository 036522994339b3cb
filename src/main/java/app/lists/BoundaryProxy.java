package app.lists;

import java.util.Collections;
import java.util.List;

/**
 * List helpers shared by the editor and the model.
 */
public final class BoundaryProxy {
    private BoundaryProxy() {
    }

    /** An immutable list holding only item. */
    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
