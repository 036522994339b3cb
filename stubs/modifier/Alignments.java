// Hand-written stand-in for Compose UI's Alignment constants under the later name modifier.Alignments (the plain
// host places children without them; the values tell one alignment from another).
package modifier;

public class Alignments {
    public static final modifier.Alignment CENTER = new modifier.Alignment();
    public static final modifier.Alignment2 CENTER_HORIZONTALLY = new modifier.Alignment2();
    public static final modifier.Alignment CENTER_VERTICALLY = new modifier.Alignment();
    public static final modifier.Alignment TOP_START = new modifier.Alignment();
}
