// Hand-written stand-in for Compose UI's DrawModifierNode under the later name nodes.DrawAware: the host runs draw
// with a scope whose proceed() draws the node's own content.
package nodes;

public interface DrawAware {
    void draw(DrawScopeRef scope);
}
