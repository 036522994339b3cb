// Hand-written stand-in for Compose UI's node helpers under the later name nodes.BoardOps: a node's host view and
// layout node, and observeReads, which runs a block under the runtime's snapshot read observer and tells the node
// (an ObserverModifierNode, nodes.ReadObserver) on the main thread when a value it read changes.
package nodes;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

@SuppressWarnings("unchecked")
public class BoardOps {
    private static SnapshotStateObserver observer;

    public static android.view.View findView(Object node) {
        return composeview.ComposeHostView.current();
    }

    public static M0.LayoutNode layoutNode(Object node) {
        return ((modifier.Node) node).layoutNode;
    }

    public static synchronized void observeReads(Object node, Object block) {
        if (observer == null) {
            android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
            observer = new SnapshotStateObserver(task -> {
                main.post(task::invoke);
                return kotlin.Unit.INSTANCE;
            });
            observer.start();
        }
        observer.observeReads(node, changed -> {
            if (((modifier.Node) changed).isAttached) ((ReadObserver) changed).onReadsChanged();
            return kotlin.Unit.INSTANCE;
        }, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            ((kotlin.jvm.functions.Function0<Object>) block).invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
