// Stand-in for Compose foundation's SelectionAdjustment under the later name app.render.LayoutResult: how a raw
// selection (start and end offsets in the text) is widened; DrawItem holds the kinds.
package app.render;

public interface LayoutResult {
    /** The adjusted range, packed as X0.E_2.b packs it. */
    long adjust(String text, int start, int end);
}
