// Stand-in for Compose UI's OffsetMapping under a later name: mapOffset maps an offset of the original text to the
// transformed (shown) text; the identity where nothing is transformed.
package app.mapping;

public interface OffsetMapping {
    OffsetMapping IDENTITY = offset -> offset;

    int mapOffset(int offset);
}
