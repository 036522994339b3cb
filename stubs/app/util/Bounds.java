// Stand-in for the bounds a Compose foundation gesture step is limited to (PageLoader case 4) under the later name
// app.util.Bounds; its one caller only passes it on.
package app.util;

public interface Bounds {
}
