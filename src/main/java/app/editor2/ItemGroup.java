package app.editor2;

import app.notes.model.Color2;
import java.util.List;

/**
 * One group of the file list: its key (the list's item key is "group:" + key), the label shown in
 * its header (an empty label shows no header), the colour dot of the header (null for none) and
 * the entries in it.
 */
public final class ItemGroup {
    public final String key;
    public final String label;
    public final Color2 color;
    public final List items;
    /** label, as the tag group row reads it */
    public final String name;

    public ItemGroup(String key, String label, Color2 color, List items) {
        this.key = key;
        this.label = label;
        this.name = label;
        this.color = color;
        this.items = items;
    }
}
