// Stand-in for kotlinx.coroutines.CoroutineScope under the later name e3.CoroutineScope; same as e3.u_2.
package e3;

public interface CoroutineScope extends u_2 {
}
