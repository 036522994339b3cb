// Hand-written stand-in for Compose UI's boxed Offset under the later name app.position.PackedOffset: it is an s0.a_2,
// the short-named Offset (x and y packed as two floats in one long).
package app.position;

public class PackedOffset extends app.offset.OffsetValue {
    public PackedOffset(long packed) {
        super(packed);
    }
}
