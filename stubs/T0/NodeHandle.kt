// Hand-written stand-in for Compose UI's semantics node handle under the later name T0.NodeHandle: the semantics node
// whose configuration (U0.x_2, the properties its semantics block set) a test or accessibility client reads.
package T0

class NodeHandle(val semanticsNode: SemanticsNode) {
    class SemanticsNode(val config: U0.x_2)
}
