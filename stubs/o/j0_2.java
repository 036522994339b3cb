// Stand-in for Compose foundation's MutatePriority under its short name.
package o;

public enum j0_2 {
    Default,
    UserInput,
    PreventUserInput
}
