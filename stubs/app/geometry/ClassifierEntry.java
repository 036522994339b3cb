// Stand-in for Compose UI's Rect under the later name app.geometry.ClassifierEntry, as the toolbar editor's drag start
// reads a chip's or section's bounds: weight() is the packed top-left corner (s0.b_2, the short name, implements it).
package app.geometry;

public interface ClassifierEntry {
    long weight();
}
