// Hand-written stand-in for foundation's lazy-layout prefetch metrics under its short name: the running average of a
// prefetch step's time (a) and the time budget added to it (b).
package y;

public class c_2 {
    public long a;
    public long b;

    /** calculateAverageTime(new, current): the first sample stands alone, later ones weigh a quarter */
    public static long a(Object sample, long average) {
        long time = ((Number) sample).longValue();
        return average == 0L ? time : average / 4 * 3 + time / 4;
    }
}
