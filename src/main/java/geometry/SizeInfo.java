package geometry;

import app.media.ImageSize;

/** The pixel size of an image, under the name the PDF and SVG renderers use. */
public final class SizeInfo extends ImageSize {
    public SizeInfo(int width, int height) {
        super(width, height);
    }
}
