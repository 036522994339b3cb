/*
 * Routes focus requests to modifier nodes. Each requester keeps the nodes registered with it in
 * focusNodes; FocusRequesterModifierNode and FocusRequesterElement add and remove entries on
 * attach, detach and update. performFocusRequest rejects the Cancel and Default sentinels and only
 * warns when no node is registered. Otherwise, for each registered node, it walks the node's
 * descendants depth first and stops at the first EditAction whose readProperty(7) returns true.
 */
package focus;

import U2.Checks;
import modifier.Node;
import node.BoardOps;
import node.DelegatingNode;
import vector.MutableVector;

public final class FocusRequester {
    /**
     * Sentinels compared by identity; performFocusRequest throws for Cancel and Default before it
     * reads focusNodes.
     */
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();
    /**
     * Starts with a backing array of 16 and holds the FocusRequesterNode instances registered with
     * this requester.
     */
    public final MutableVector focusNodes = new MutableVector(new FocusRequesterNode[16]);

    public static void performFocusRequest(FocusRequester focusRequester) {
        if (focusRequester == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (focusRequester == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        MutableVector content = focusRequester.focusNodes;
        int size = content.size;
        // With no registered nodes, the request prints a warning and returns instead of throwing.
        if (size == 0) {
            System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
            return;
        }
        Object[] objArr = content.content;
        for (int i = 0; i < size; i++) {
            FocusRequesterNode node = (FocusRequesterNode) objArr[i];
            Node node2 = (Node) node;
            // Walking children needs an attached node; otherwise Checks.fail is called.
            if (!node2.aggregate.isAttached) {
                Checks.fail("visitChildren called on an unattached node");
            }
            // Explicit stack for a depth-first walk: nodes are popped from the end, so the last
            // one pushed is visited first.
            MutableVector mutableVector = new MutableVector(new Node[16]);
            Node node3 = node2.aggregate;
            Node node4 = node3.child;
            // Seeds the stack with the aggregate's child or, when it has none, with whatever
            // BoardOps.addChildren pushes for it.
            if (node4 == null) {
                BoardOps.addChildren(mutableVector, node3);
            } else {
                mutableVector.add(node4);
            }
            // Walk the child nodes until a focus target accepts the request
            search:
            while (true) {
                int index = mutableVector.size;
                if (index == 0) {
                    break;
                }
                index--;
                Node node5 = (Node) mutableVector.removeAt(index);
                // If bit 1024 is missing from aggregateKindSet, nothing in this node's chain is
                // tested and its children are pushed instead.
                if ((node5.aggregateKindSet & 1024) == 0) {
                    BoardOps.addChildren(mutableVector, node5);
                    continue;
                }
                // Follows the child chain to the first node whose own kindSet has the bit, handles
                // it, then leaves the chain through the break below.
                for (; node5 != null; node5 = node5.child) {
                    if ((node5.kindSet & 1024) != 0) {
                        MutableVector mutableVector2 = null;
                        while (node5 != null) {
                            if (node5 instanceof EditAction) {
                                // An accepting EditAction ends the search for this registered node
                                // only; the outer for loop then goes on to the next node.
                                if (((EditAction) node5).readProperty(7)) {
                                    break search;
                                }
                            } else if ((node5.kindSet & 1024) != 0 && (node5 instanceof DelegatingNode)) {
                                Node node7 = ((DelegatingNode) node5).delegate;
                                int i2 = 0;
                                for (; node7 != null; node7 = node7.child) {
                                    if ((node7.kindSet & 1024) != 0) {
                                        if (++i2 == 1) {
                                            node5 = node7;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new MutableVector(new Node[16]);
                                            }
                                            if (node5 != null) {
                                                mutableVector2.add(node5);
                                                node5 = null;
                                            }
                                            mutableVector2.add(node7);
                                        }
                                    }
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            // Reached after an EditAction declines or after several delegates
                            // matched; the next node comes from BoardOps.takeChild on the second
                            // stack.
                            node5 = BoardOps.takeChild(mutableVector2);
                        }
                        break;
                    }
                }
            }
        }
    }
}
