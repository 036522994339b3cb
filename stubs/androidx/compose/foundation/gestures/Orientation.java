// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package androidx.compose.foundation.gestures;

@SuppressWarnings({"unchecked", "unused"})
public class Orientation {
    public static androidx.compose.foundation.gestures.Orientation Vertical = new androidx.compose.foundation.gestures.Orientation();
    public static androidx.compose.foundation.gestures.Orientation Horizontal = new androidx.compose.foundation.gestures.Orientation();
}
