// Stand-in for Compose foundation's PlatformMagnifier under the later name app.ui4.OverlayRenderer: the magnifier
// window that a PageCanvasNode moves (update) and refreshes (updateContent).
package app.ui4;

public interface OverlayRenderer {
    /** Shows the window for the packed source offset; the packed magnifier centre is unspecified for the default place. */
    void update(long sourceCenter, long magnifierCenter);

    void updateContent();
}
