// Stand-in for Kotlin's throwing helpers under the later name F2.Errors.
package F2;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
