// Hand-written stand-in for androidx.lifecycle's LifecycleEventObserver under its short name.
package b;

public interface e_2 extends androidx.lifecycle.LifecycleEventObserver {
}
