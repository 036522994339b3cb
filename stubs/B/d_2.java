// Hand-written stand-in for Compose foundation's RoundedCornerShape (its corner radius in dp; NaN for a percentage).
package B;

public class d_2 extends t0.J_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
