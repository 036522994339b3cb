// Hand-written stand-in for Compose UI's DelegatableNode marker interface.
package node;

public interface ModifierNode {
}
