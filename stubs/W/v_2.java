// Stand-in for the shipped Compose runtime's derived snapshot state under its short name; app.compose.DerivedState,
// the real derivedStateOf that W.p_2.p makes, implements it.
package W;

public interface v_2 extends androidx.compose.runtime.State<Object> {
}
