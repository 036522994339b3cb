// Stand-in for Compose foundation's text field selection node under the short name I.g_2: a modifier node whose
// coroutine scope (E0) runs its context-menu and gesture work.
package I;

public class g_2 extends modifier.Node {
    private e3.u_2 scope;

    /** coroutineScope of the node: cancelled with the node's composition in the real UI, here one for the node. */
    public e3.u_2 E0() {
        if (scope == null) scope = (e3.u_2) e3.u_2.of(kotlinx.coroutines.CoroutineScopeKt.MainScope());
        return scope;
    }
}
