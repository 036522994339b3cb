// Stand-in for Compose UI's Android font loader cache under the shrunk name E1.c_2: a bounded
// map from a font key to what was loaded for it.
package E1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 extends LinkedHashMap {
    private final int capacity;

    public c_2(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
