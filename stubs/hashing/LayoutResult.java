// Hand-written stand-in for Compose runtime's MutableVector under a later name: the listeners a focus owner runs after
// the tree's changes are applied.
package hashing;

public class LayoutResult extends java.util.ArrayList<Object> {
}
