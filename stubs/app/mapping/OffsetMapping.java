// Stand-in for Compose UI's OffsetMapping under a later name: mapOffset maps an offset of the original text to the
// transformed (shown) text; the identity where nothing is transformed. It answers to its short name, c1.q_2.
package app.mapping;

public interface OffsetMapping extends c1.q_2 {
    OffsetMapping IDENTITY = offset -> offset;

    int mapOffset(int offset);

    default int originalToTransformed(int offset) {
        return mapOffset(offset);
    }

    @Override
    default int j(int offset) {
        return mapOffset(offset);
    }
}
