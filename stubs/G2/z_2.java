// Stand-in for kotlin.collections.Grouping under the shrunk name G2.z_2 (b = sourceIterator, toDate = keyOf).
package G2;

import java.util.Iterator;

public interface z_2 extends app.mapping.DateMapper {
    Iterator b();
}
