// Stand-in for kotlinx.coroutines.CoroutineScope under the later name coroutines.TaskScope; same as e3.CoroutineScope.
package coroutines;

public interface TaskScope extends e3.CoroutineScope {
}
