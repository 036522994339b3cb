// Stand-in for Compose foundation's FocusableNode under the short name app.ui4.L_2, written from its callers: a
// modifier node whose focus gain launches a bring-into-view request for itself (app.ui.compose.SuspendTask kind 7).
package app.ui4;

public class L_2 extends modifier.Node {
}
