// Hand-written stand-in for Compose UI's VelocityTracker1D: the velocity (units per second) between the first and last
// of its recent samples (a adds one), held within the given maximum either way.
package H0;

public class a_2 {
    private final long[] times = new long[20];
    private final float[] positions = new float[20];
    private int count, next;

    public void a(long timeMillis, float position) {
        times[next] = timeMillis;
        positions[next] = position;
        next = (next + 1) % times.length;
        if (count < times.length) count++;
    }

    public float b(float maximumVelocity) {
        if (count < 2) return 0f;
        int last = (next + times.length - 1) % times.length, first = (next + times.length - count) % times.length;
        long dt = times[last] - times[first];
        if (dt <= 0) return 0f;
        float v = (positions[last] - positions[first]) * 1000f / dt;
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, v));
    }
}
