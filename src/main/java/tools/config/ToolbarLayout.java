package tools.config;

import com.belvalin.core.tools.ToolbarItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sections of a toolbar, in order. DEFAULT shows every button: the navigation buttons, the
 * tools, then the actions and view buttons, each run in ToolbarItem order. DISABLED hides them all.
 * ANCHORS maps each button to the one it follows in DEFAULT, which is where a button missing from a
 * stored layout is put back.
 */
public final class ToolbarLayout {
    public static final ToolbarLayout DEFAULT = build(true);
    public static final ToolbarLayout ENABLED = DEFAULT;
    public static final ToolbarLayout DISABLED = build(false);
    public static final Map ANCHORS = anchors();

    public final ArrayList sections;
    public final ArrayList groups;
    public final ArrayList items;

    public ToolbarLayout(List sections) {
        this.sections = new ArrayList(sections);
        this.groups = this.sections;
        this.items = this.sections;
    }

    public ArrayList groups() {
        return this.sections;
    }

    public ArrayList getGroups() {
        return this.sections;
    }

    private static ToolbarLayout build(boolean visible) {
        ArrayList sections = new ArrayList();
        ArrayList entries = new ArrayList();
        for (ToolbarItem item : ToolbarItem.values()) {
            // A section ends before the first tool and before undo
            if ((item == ToolbarItem.PEN || item == ToolbarItem.UNDO) && !entries.isEmpty()) {
                sections.add(new ToolbarSection(entries));
                entries = new ArrayList();
            }
            entries.add(new ToolbarEntry(item, visible));
        }
        sections.add(new ToolbarSection(entries));
        return new ToolbarLayout(sections);
    }

    private static Map anchors() {
        HashMap anchors = new HashMap();
        for (Object section : DEFAULT.sections) {
            List entries = ((ToolbarSection) section).entries;
            for (int i = 1; i < entries.size(); i++) {
                anchors.put(((ToolbarEntry) entries.get(i)).item, ((ToolbarEntry) entries.get(i - 1)).item);
            }
        }
        return anchors;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ToolbarLayout && ((ToolbarLayout) o).sections.equals(this.sections);
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }
}
