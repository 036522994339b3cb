// Stand-in for Compose UI's TextMotion.Linearity (a value class of Int) under its short name.
package i1;

public class r {
    public final int a;

    public r(int value) {
        a = value;
    }
}
