// Stand-in for the shipped Compose runtime's MutableState interface under a later name in package W.
package W;

public interface MutableState extends State, androidx.compose.runtime.MutableState<Object> {
}
