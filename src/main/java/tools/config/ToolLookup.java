package tools.config;

import com.belvalin.core.tools.Tool;

import java.util.Iterator;

import U2.j_2;

public final class ToolLookup {

    /** The name the tool value provider uses for {@link #fromId}. */
    public static Tool findById(String id) {
        return fromId(id);
    }

    // Returns null when no tool has the id.
    public static Tool fromId(String id) {
        // The first tool in getEntries order with a matching id wins; unlike ShapeKindLookup there
        // is no fallback.
        Iterator iterator = Tool.getEntries().iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                Object entry = iterator.next();
                Tool tool = (Tool) entry;
                if (!j_2.b(tool.getId(), id)) {
                    continue;
                }

                found = entry;
                break;
            }

            found = null;
            break;
        }

        return (Tool) found;
    }
}
