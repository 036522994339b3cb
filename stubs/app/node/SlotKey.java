// Hand-written stand-in for one of Compose UI's node setters (ComposeUiNode.SetModifier and its kin) under a later name;
// M0.e_2 and M0.d_2 are these.
package app.node;

public interface SlotKey extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
