// Hand-written stand-in for foundation's PressInteraction.Press under its short name: where the press went down
// (an Offset packed as a long).
package s;

public class m_2 implements j_2, interaction.PageState {
    public final long pressPosition;

    public m_2(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
