// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j1;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 {
    public static <R> R b(int p0, int p1, int p2, int p3, int p4) { return (R) null; }
    public static <R> R i(int p0, int p1, long p2) { return (R) null; }
    public static <R> R j(int p0, int p1, int p2, long p3) { return (R) null; }
}
