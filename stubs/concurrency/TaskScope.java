// Stand-in for kotlinx.coroutines.CoroutineScope under the later name concurrency.TaskScope; same as coroutines.TaskScope.
package concurrency;

public interface TaskScope extends coroutines.TaskScope {
}
