// Stand-in for kotlin.io.FilesKt (writeBytes) under the later name files.FileUtils: hands on to the Kotlin standard library.
package files;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static void writeBytes(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}
