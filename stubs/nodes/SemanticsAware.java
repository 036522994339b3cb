// Hand-written stand-in for Compose UI's SemanticsModifierNode under the later name nodes.SemanticsAware.
package nodes;

public interface SemanticsAware {
    void applySemantics(semantics.SemanticsReceiver receiver);
}
