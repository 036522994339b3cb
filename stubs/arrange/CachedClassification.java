// Stand-in for Compose foundation's PaddingValues under the later name arrange.CachedClassification: the content
// padding of a lazy list, in dp.
package arrange;

public class CachedClassification {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public CachedClassification(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
