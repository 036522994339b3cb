// Stand-in for Compose UI's boxed Offset under another later name (the assistant panel reads its packed value): an
// s0.a_2, the short-named Offset; app.position.PackedOffset is one.
package app.offset;

public class OffsetValue extends s0.a_2 {
    public final long packed;

    public OffsetValue(long packed) {
        super(packed);
        this.packed = packed;
    }
}
