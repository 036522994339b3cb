package app.render3;

/** A decoded image as a GL texture: its id and size, the decode size, and the frame it was last drawn in. */
public final class ListMarker {
    public final int textureId;
    public final int width;
    public final int height;
    public final int size;
    public long lastUsed;

    public ListMarker(int textureId, int width, int height, int size, long lastUsed) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.size = size;
        this.lastUsed = lastUsed;
    }
}
