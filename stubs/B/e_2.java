// Hand-written stand-in for Compose foundation's RoundedCornerShape functions and CircleShape.
package B;

public class e_2 {
    /** CircleShape */
    public static final B.d_2 a = new d_2(Float.NaN);

    public static B.d_2 a(int radius) { return new d_2(radius); }
    public static B.d_2 a(float radius) { return new d_2(radius); }
}
