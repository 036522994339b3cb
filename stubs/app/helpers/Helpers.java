// Stand-in for Compose helpers under a later name: a Size rounded to an IntSize, and the source-information trace of
// a slot table group and its parents (the composer's diagnostic stack trace).
package app.helpers;

import java.util.ArrayList;

public final class Helpers {
    private Helpers() {
    }

    /** Size (two floats packed in a long) to IntSize (two ints), each rounded. */
    public static long toIntSize(Object size) {
        long packed = ((app.util2.PackedSize) size).packedValue;
        int width = Math.round(Float.intBitsToFloat((int) (packed >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) packed));
        return (long) width << 32 | height & 0xffffffffL;
    }

    /** The source information of the group and each of its parents, innermost first (slot is where it was found). */
    public static ArrayList traceParents(slots.SlotReader reader, int group, Integer slot) {
        ArrayList trace = new ArrayList();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            String info = reader.table.sourceInformationOf(g);
            if (info != null) trace.add(info);
        }
        return trace;
    }
}
