/*
 * Holds the semaphore settings and marker tokens. MAX_SPIN_CYCLES and SEGMENT_SIZE come from
 * j3.b_2.l with 100 or 16, 12 and a named key, while PERMIT, TAKEN, BROKEN and CANCELLED are
 * single t_2 instances created once.
 */
package m3;

import E1.t_2;

public abstract class h_2 {
    public static final int MAX_SPIN_CYCLES;
    public static final t_2 PERMIT;
    public static final t_2 TAKEN;
    public static final t_2 BROKEN;
    public static final t_2 CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = j3.b_2.l(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new t_2("PERMIT", 3);
        TAKEN = new t_2("TAKEN", 3);
        BROKEN = new t_2("BROKEN", 3);
        CANCELLED = new t_2("CANCELLED", 3);
        SEGMENT_SIZE = j3.b_2.l(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
