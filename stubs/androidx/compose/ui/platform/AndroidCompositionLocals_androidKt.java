// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package androidx.compose.ui.platform;

@SuppressWarnings({"unchecked", "unused"})
public class AndroidCompositionLocals_androidKt {
    public static Object a;
    public static Object b;
    public static Object c;
    public static Object f;
    public static <R> R b() { return (R) null; }
    public static <R> R getLocalContext() { return (R) null; }
    public static <R> R getLocalView() { return (R) null; }
}
