// Stand-in for the Compose runtime's multi-value map under a later name: the grouped entries by key.
package app.grouped;

public class MapHolder {
    public final app.collections.CompactMap map;

    public MapHolder(app.collections.CompactMap map) {
        this.map = map;
    }
}
