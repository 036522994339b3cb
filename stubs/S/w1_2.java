// Hand-written stand-in for material3's ripple indication: bounded, radius and colour as given.
package S;

public final class w1_2 {
    public final boolean bounded;
    public final float radius;

    public w1_2(boolean bounded, float radius) {
        this.bounded = bounded;
        this.radius = radius;
    }
}
