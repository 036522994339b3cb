// Stand-in for Compose UI's TextAlign (a value class of Int) under its short name.
package i1;

public class k_2 {
    public final int a;

    public k_2(int value) {
        a = value;
    }
}
