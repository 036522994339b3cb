// Stand-in for a Compose UI text value class of Int under its short name (restored by app.codec.ValueDecoder case 0).
package i1;

public class g_2 {
    public final int a;

    public g_2(int value) {
        a = value;
    }
}
