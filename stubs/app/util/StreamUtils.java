// Stand-in for kotlin.io.ByteStreamsKt (readBytes, copyTo) under the later name app.util.StreamUtils.
package app.util;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {
    protected StreamUtils() {
    }

    public static byte[] readBytes(InputStream input) {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
