// Stand-in for Compose UI text's layout helper holder (a per-thread scratch slot) under the shrunk name Y0.k_2.
package Y0;

public final class k_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
