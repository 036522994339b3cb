// Stand-in for the shipped Compose runtime's IntState under a later name; W.f0_2 implements it.
package app.compose;

public interface IntState extends androidx.compose.runtime.MutableIntState {
}
