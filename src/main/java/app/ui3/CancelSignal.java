/*
 * Exposes a shared AtomicBoolean as a no-argument function that returns its current value boxed as
 * a Boolean. Every kind value gives the same reading, so kind never changes the result.
 */
package app.ui3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelSignal implements T2.Function0 {

    public CancelSignal(AtomicBoolean atomicBoolean, int i) {
        this.kind = i;

        this.cancelled = atomicBoolean;
    }
    public final int kind;
    public final AtomicBoolean cancelled;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Boolean.valueOf(cancelled.get());
            default:
                return Boolean.valueOf(cancelled.get());
        }
    }
}
