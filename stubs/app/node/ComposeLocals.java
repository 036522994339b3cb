// Hand-written stand-in for the composer's applier (Compose UI's UiApplier) under the later name app.node.ComposeLocals,
// as the files read it from the composer before emitting a node; M0.G0_2, the applier, is this.
package app.node;

public interface ComposeLocals {
}
