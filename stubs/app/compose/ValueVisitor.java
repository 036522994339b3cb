// Stand-in for the shipped Compose runtime's element callback under a later name: visit(element) is called for each
// element of a hash set (app.ui.compose.CommandBuffer case 12).
package app.compose;

public interface ValueVisitor {
    void visit(Object element);
}
