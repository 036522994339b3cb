// Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction under its short name.
package M0;

public enum E0_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
