// Stand-in for the shipped Compose runtime's State interface under its short name; the real
// androidx.compose.runtime.State.
package W;

public interface Q0_2 extends androidx.compose.runtime.State<Object> {
}
