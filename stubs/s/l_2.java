// Hand-written stand-in for foundation's PressInteraction.Cancel under its short name: the press it cancels.
package s;

public class l_2 implements j_2, interaction.CancelEvent {
    public final s.m_2 press;

    public l_2(s.m_2 p0) {
        press = p0;
    }
}
