// Stand-in for Compose foundation's PlatformMagnifierFactory under the later name app.ui4.RendererFactory: makes the
// magnifier window for a view.
package app.ui4;

import android.view.View;
import app.util2.DensityScope;

public interface RendererFactory {
    OverlayRenderer create(View view, DensityScope density);

    /** canUpdateZoom: whether a made window can follow a new zoom without being rebuilt */
    default boolean isReusable() {
        return true;
    }
}
