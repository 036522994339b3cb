// Stand-in for the node block that Compose UI's Layout applies once a node is made (ComposeUiNode's
// ApplyOnDeactivatedNodeAssertion, M0.d_2), under a later name.
package app.node;

public interface NodeInitializer extends kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
}
