package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Tells XML files (such as SVG images) from other files by their first characters. */
public final class AndroidXmlUtils {
    private AndroidXmlUtils() {
    }

    // True when the file starts, after a byte order mark and white space, with '<'. A missing
    // or unreadable file is not XML.
    public static boolean isXmlFile(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] head = new byte[256];
            int n = in.read(head);
            int i = 0;
            if (n >= 3 && (head[0] & 0xFF) == 0xEF && (head[1] & 0xFF) == 0xBB && (head[2] & 0xFF) == 0xBF) {
                i = 3;
            }
            while (i < n && Character.isWhitespace(head[i])) {
                i++;
            }
            return i < n && head[i] == '<';
        } catch (IOException e) {
            return false;
        }
    }
}
