// Stand-in for the emoji library's metadata item (a FlatBuffers table) under the short name F1.c_2: the buffer (B),
// the table's position in it (b) and a(field), the offset of a field from the table, 0 when the table lacks it.
package F1;

import java.nio.ByteBuffer;

public class c_2 {
    public ByteBuffer B;
    public int b;

    public c_2(ByteBuffer buffer, int position) {
        B = buffer;
        b = position;
    }

    /** The field's offset from the table's start, read from the table's vtable; 0 when the vtable is too short. */
    public int a(int vtableOffset) {
        int vtable = b - B.getInt(b);
        return vtableOffset < B.getShort(vtable) ? B.getShort(vtable + vtableOffset) : 0;
    }
}
