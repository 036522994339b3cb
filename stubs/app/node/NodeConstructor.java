// Hand-written stand-in for Compose UI's node constructor (ComposeUiNode.Constructor) under a later name; M0.f_2 is this.
package app.node;

public interface NodeConstructor extends ComposeNodeApplier {
}
