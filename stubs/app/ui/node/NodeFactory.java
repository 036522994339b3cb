// Hand-written stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under the later name
// app.ui.node.NodeFactory; M0.f_2 is this.
package app.ui.node;

public interface NodeFactory extends kotlin.jvm.functions.Function0<M0.LayoutNode> {
}
