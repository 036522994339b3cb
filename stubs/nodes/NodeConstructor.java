// Hand-written stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under a later name; M0.f_2 is this.
package nodes;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<M0.LayoutNode> {
}
