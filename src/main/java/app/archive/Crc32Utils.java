package app.archive;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.File;
import java.util.zip.CRC32;

/** CRC-32 of a whole file, as a stored ZIP entry declares it before its data. */
public final class Crc32Utils {
    private Crc32Utils() {
    }

    public static long checksum(File file) throws IOException {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[65536];
        try (InputStream input = new FileInputStream(file)) {
            int read;
            while ((read = input.read(buffer)) >= 0) {
                crc.update(buffer, 0, read);
            }
        }
        return crc.getValue();
    }
}
