// Stand-in for kotlin.io.FilesKt under the shrunk name Q2.j_2 (f0 = readBytes).
package Q2;

import java.io.File;

public final class j_2 {
    private j_2() {
    }

    public static byte[] f0(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
