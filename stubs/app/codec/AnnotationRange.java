// Stand-in for Compose UI text's AnnotatedString.Range under a later name: the annotation (item) over start..end.
package app.codec;

public final class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;

    public AnnotationRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
