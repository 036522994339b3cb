// Stand-in for Compose UI's Hyphens (a value class of Int) under its short name.
package i1;

public class d_2 {
    public final int a;

    public d_2(int value) {
        a = value;
    }
}
