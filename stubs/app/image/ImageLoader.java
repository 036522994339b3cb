// Stand-in for the source of a Compose foundation gesture's start value (PageLoader case 4) under the later name
// app.image.ImageLoader: it answers the value for a pointer position (a packed Offset).
package app.image;

public interface ImageLoader {
    Object positionFor(long position);
}
