// Stand-in for the shipped Compose runtime's MutableState interface under a second short name; W.Z_2, the real
// snapshot state that W.p_2.y makes, implements it.
package W;

public interface i0_2 extends androidx.compose.runtime.MutableState<Object> {
}
