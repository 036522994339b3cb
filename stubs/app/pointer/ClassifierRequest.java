// Stand-in for Compose UI's Offset (a drag amount) under the later name app.pointer.ClassifierRequest: x in the high 32
// bits of packed, y in the low, as float bits (offset.ClassifierRequest is the same value under another later name).
package app.pointer;

public final class ClassifierRequest {
    public final long packed;

    public ClassifierRequest(long packed) {
        this.packed = packed;
    }
}
