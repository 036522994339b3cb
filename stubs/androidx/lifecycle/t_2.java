// Hand-written stand-in for androidx.lifecycle's LifecycleOwner under its short name: a LifecycleOwner whose
// lifecycle (g) answers to the short names of its observer calls (J: removeObserver).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    default Observers g() {
        return new Observers(getLifecycle());
    }

    final class Observers {
        private final Lifecycle lifecycle;

        Observers(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public void J(LifecycleEventObserver observer) {
            lifecycle.removeObserver(observer);
        }
    }
}
