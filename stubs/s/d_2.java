// Stand-in for foundation's FocusInteraction.Focus under its short name: what a focusable node sends its interaction
// source on gaining focus.
package s;

public class d_2 implements j_2, interaction.LayerHolder {
    public d_2() { }
}
