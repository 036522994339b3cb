// Stand-in for Compose foundation's MutatePriority under its short name: the priority a mutation of shared
// state (a scroll, a drag) runs with; a later one of the same or a higher priority interrupts the running one.
package app.ui4;

public enum j0_2 {
    Default, UserInput, PreventUserInput
}
