/*
 * Maps one argument to a value looked up in the shared map, with kind choosing the key. Kind 0
 * uses the Color2 itself and returns the String found. Kind 1 uses a BrowseEntry's documentUri and
 * returns the label of the TimedLabel found. Any other kind uses the entry's parentDocId. Each
 * branch returns null when the key is absent.
 */
package app.editor2;

import app.notes.model.Color2;

import java.util.Map;

public final class KeyMapper implements T2.c_2 {
    public final int kind;
    public final Map lookup;

    public KeyMapper(int kind, Map lookup) {
        this.kind = kind;
        this.lookup = lookup;
    }

    @Override
    public final Object h(Object obj) {
        // kind selects which key of the argument is looked up in the map
        switch (this.kind) {
            case 0:
                Color2 token = (Color2) obj;
                U2.j_2.f("it", token);
                return (String) this.lookup.get(token);
            case 1:
                BrowseEntry browseEntry = (BrowseEntry) obj;
                U2.j_2.f("e", browseEntry);
                TimedLabel timedLabel = (TimedLabel) this.lookup.get(browseEntry.documentUri);
                if (timedLabel != null) {
                    return timedLabel.label;
                }
                return null;
            default:
                BrowseEntry browseEntry2 = (BrowseEntry) obj;
                U2.j_2.f("e", browseEntry2);
                return (String) this.lookup.get(browseEntry2.parentDocId);
        }
    }
}
