// Stand-in for Compose UI's VelocityTracker1D under its second short name, whose addDataPoint takes the position
// first: the same tracker as H0.a_2.
package H0;

public class e_2 extends a_2 {
    /** addDataPoint(position, timeMillis) */
    public void a(float position, long timeMillis) {
        a(timeMillis, position);
    }
}
