/*
 * Provides one shared two-argument function, G, that makes a new SemaphoreSegment from a numeric
 * id and the previous segment, always with count 0.
 */
package m3;

public final class e_2 extends U2.h_2 implements T2.e_2 {
    public static final e_2 G = new e_2(2, h_2.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object e(Object id, Object previous) {
        // Any Number is accepted as the id and narrowed with longValue.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) previous;
        // reading the constant makes sure h_2 is initialized
        int spinCycles = h_2.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public e_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
