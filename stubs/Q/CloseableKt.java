// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Q;

@SuppressWarnings({"unchecked", "unused"})
public class CloseableKt {
    public static void closeFinally(java.io.BufferedReader p0, java.lang.Throwable p1) { }
}
