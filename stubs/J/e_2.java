// Stand-in for a Compose foundation context-menu class under the short name J.e_2, written from its one caller: the
// context menu's restart block (app.ui.compose.ComposeLambda kind 1) hands it on to the menu (H.o_2.c), which the plain
// host does not draw.
package J;

public class e_2 {
}
