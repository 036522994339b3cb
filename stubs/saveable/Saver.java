// Stand-in for the Compose runtime's Saver (SaverKt.Saver(save, restore)) under a later name: m turns a value into what
// a bundle can hold, n makes the value again.
package saveable;

import kotlin.jvm.functions.Function1;

public final class Saver {
    public final Function1<Object, Object> m;
    public final Function1<Object, Object> n;

    public Saver(Function1<Object, Object> save, Function1<Object, Object> restore) {
        m = save;
        n = restore;
    }
}
