// Hand-written stand-in for Compose UI's ContentDrawScope under the later name nodes.DrawScopeRef: what a draw
// modifier node draws with; proceed() draws the content inward of the node (the host hands it in).
package nodes;

public interface DrawScopeRef {
    void proceed();
}
