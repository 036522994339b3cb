// Stand-in for the material colour utilities' role lambdas under a later name (z2.a_2 holds them).
package color.dynamic;

public class ShadeSpec extends z2.a_2 {
    public ShadeSpec(int index) {
        super(index);
    }
}
