// Stand-in for the shipped Compose runtime's State interface under a later name in package W.
package W;

public interface State extends androidx.compose.runtime.State<Object> {
}
