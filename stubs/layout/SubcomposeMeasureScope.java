// Hand-written stand-in for Compose UI's SubcomposeMeasureScope under a later name: a measure scope (K0.U_2) whose
// subcompose (K0.v0_2.T) the plain host's M0.SubcomposeState answers.
package layout;

public interface SubcomposeMeasureScope extends K0.v0_2, K0.U_2 {
}
