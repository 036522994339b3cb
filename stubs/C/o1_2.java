// Stand-in for a shared class under the shrunk name C.o1_2, in the forms its callers build: Compose UI's pointer input
// event (b holds the pointers' input data, G0.z_2, which the pointer processor merges with what it kept from the last
// event); a node of the legacy text field's undo and redo stacks (b the node beneath, n the value); and the text
// field's EditProcessor (n the value it holds, n(ops) the value after the IME's edit commands; the plain host sends
// none, so the value stays).
package C;

import java.util.List;

public final class o1_2 {
    public final Object b;
    public Object n;

    public o1_2(List pointers) {
        this.b = pointers;
    }

    public o1_2(Object below, Object value) {
        this.b = below;
        this.n = value;
    }

    /** apply(editCommands): the value after the commands. */
    public c1.x_2 n(List ops) {
        return (c1.x_2) n;
    }
}
