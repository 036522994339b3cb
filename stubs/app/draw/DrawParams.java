// Stand-in for Compose UI's draw-cache parameters (BuildDrawCacheParams) under a later name: the size drawn into,
// two floats packed in a long (width in the high 32 bits).
package app.draw;

public class DrawParams {
    public long packedSize;

    public long size() {
        return packedSize;
    }
}
