// Stand-in for the collected list of scroll-capture candidates (T0.g_2); h appends one.
package T0;

import java.util.ArrayList;

public final class g_2 {
    public final ArrayList a = new ArrayList();

    public void h(h_2 candidate) {
        a.add(candidate);
    }
}
