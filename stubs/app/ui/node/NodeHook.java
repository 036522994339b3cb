// Hand-written stand-in for Compose UI's node-level block that the composer reconciles on every composition
// (ApplyOnDeactivatedNodeAssertion) under the later name app.ui.node.NodeHook; M0.d_2 is this.
package app.ui.node;

public interface NodeHook extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
