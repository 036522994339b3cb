// Stand-in for kotlin.io.FilesKt under the later name files.FileOps: hands on to the Kotlin standard library.
package files;

import java.io.File;

public final class FileOps {
    private FileOps() {
    }

    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
