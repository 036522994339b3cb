// Stand-in for the scope a Compose foundation gesture runs its step in (PageLoader case 4) under the later name
// app.image.ImageRequest; its one caller only passes it on.
package app.image;

public interface ImageRequest {
}
