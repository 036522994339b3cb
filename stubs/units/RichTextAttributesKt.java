// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package units;

@SuppressWarnings({"unchecked", "unused"})
public class RichTextAttributesKt {
    public static <R> R asSpan(int p0) { return (R) null; }
}
