// Stand-in for Compose UI's pointer input event under the shrunk name C.o1_2: b holds the pointers' input data
// (G0.z_2), which the pointer processor merges with what it kept from the last event.
package C;

import java.util.List;

public final class o1_2 {
    public final List b;

    public o1_2(List pointers) {
        this.b = pointers;
    }
}
