// Hand-written stand-in for Compose UI's BringIntoViewModifierNode under its short name: bringIntoView(child
// coordinates, bounds provider, continuation), which a node answers for the children that ask to be shown.
package R0;

public interface a_2 {
    Object w(M0.i0_2 childCoordinates, G0.d_2 boundsProvider, L2.c_2 continuation);
}
