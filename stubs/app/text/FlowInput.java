// Stand-in for the emoji library's emoji metadata (TypefaceEmojiRasterizer) under the later name app.text.FlowInput:
// the metadata item it reads and flags whose low two bits cache whether the font has a glyph (0 unknown, 1 no,
// 2 yes) and whose bit 4 marks an emoji excluded from replacement.
package app.text;

public class FlowInput {
    public int flags;
    private final F1.c_2 item;

    public FlowInput(F1.c_2 item) {
        this.item = item;
    }

    public F1.c_2 reader() {
        return item;
    }
}
