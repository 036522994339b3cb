// Hand-written stand-in for Compose UI's Modifier.Node under the later name modifier.BaseNode: a node of a modifier
// chain (m0.p_2) with its coroutine scope, which runs on the main thread while the node is attached and is cancelled
// when it leaves the tree.
package modifier;

public abstract class BaseNode extends m0.p_2 {
    private kotlinx.coroutines.Job job;
    private e3.u_2 scope;

    public e3.u_2 coroutineScope() {
        if (scope == null) {
            job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
            kotlin.coroutines.CoroutineContext context = G0.MainImmediate.INSTANCE.plus(job);
            scope = () -> context;
        }
        return scope;
    }

    @Override
    protected void cancelScope() {
        if (job != null) job.cancel(null);
        job = null;
        scope = null;
    }
}
