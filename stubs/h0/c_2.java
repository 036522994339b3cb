// Hand-written stand-in for the Compose runtime's store of managed (retained) values: values kept by key; b is set while
// it keeps values that left the composition, c once it is installed in one. a() starts its time in a composition,
// which drops what an earlier one left.
package h0;

import java.util.HashMap;

public class c_2 {
    public final HashMap<Object, Object> values = new HashMap<>();
    public boolean b;
    public boolean c;

    public void a() {
        values.clear();
    }
}
