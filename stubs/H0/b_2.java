// Hand-written stand-in for Compose UI's VelocityTracker: one 1D tracker per axis (a for x, b for y).
package H0;

public class b_2 {
    public final a_2 a = new a_2();
    public final a_2 b = new a_2();
}
