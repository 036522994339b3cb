// Stand-in for foundation's FocusInteraction.Unfocus under its short name: the focus (an s.d_2) that it ends.
package s;

public class e_2 implements j_2, interaction.LayerRemover {
    public final s.d_2 focus;

    public e_2(s.d_2 focus) {
        this.focus = focus;
    }
}
