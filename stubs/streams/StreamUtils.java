// Stand-in for kotlin.io.ByteStreamsKt (copyTo) under the later name streams.StreamUtils; app.util.StreamUtils holds the members.
package streams;

public final class StreamUtils extends app.util.StreamUtils {
    private StreamUtils() {
    }
}
