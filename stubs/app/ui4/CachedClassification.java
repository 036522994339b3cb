// Stand-in for Compose foundation's PlatformMagnifierImpl under the later name app.ui4.CachedClassification: an
// OverlayRenderer over Android's own Magnifier.
package app.ui4;

import android.view.View;
import android.widget.Magnifier;

public class CachedClassification implements OverlayRenderer {
    private static final long UNSPECIFIED = 9205357640488583168L;
    private final Magnifier magnifier;

    public CachedClassification(View view) {
        this.magnifier = new Magnifier(view);
    }

    @Override
    public void update(long sourceCenter, long magnifierCenter) {
        float x = Float.intBitsToFloat((int) (sourceCenter >> 32));
        float y = Float.intBitsToFloat((int) sourceCenter);
        if (magnifierCenter == UNSPECIFIED) {
            magnifier.show(x, y);
        } else {
            magnifier.show(x, y, Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) magnifierCenter));
        }
    }

    @Override
    public void updateContent() {
        magnifier.update();
    }

    public void dismiss() {
        magnifier.dismiss();
    }

    /** The window's size, packed as width in the high and height in the low 32 bits. */
    public long size() {
        return ((long) magnifier.getWidth() << 32) | (magnifier.getHeight() & 0xffffffffL);
    }
}
