// Hand-written stand-in for foundation's PressInteraction.Release under its short name.
package s;

public class n_2 implements j_2 {
}
