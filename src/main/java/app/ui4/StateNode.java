/*
 * An M0.k_2 holding one mutable M0.j_2 node reference.
 */
package app.ui4;

public final class StateNode extends M0.k_2 {
   public M0.j_2 node;
}
