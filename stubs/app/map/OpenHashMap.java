// Stand-in for androidx.collection's ScatterSet under a later name, as its element scan reads it: elements, and the
// control words (one byte a slot, eight slots a word; a byte below 0x80 marks a full slot, 0x80 an empty one).
package app.map;

public class OpenHashMap {
    public Object[] elements = new Object[0];
    public long[] control = {0x8080808080808080L, 0x8080808080808080L};
}
