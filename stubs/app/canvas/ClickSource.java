// Stand-in: Compose foundation's MutableInteractionSource (s.k_2) under the later name app.canvas.ClickSource, as the
// surfaces' restart lambda names it.
package app.canvas;

public class ClickSource extends s.k_2 {
}
