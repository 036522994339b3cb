// Hand-written stand-in for foundation's PressInteraction.Release under its short name: the press it releases.
package s;

public class n_2 implements j_2, interaction.PageWrapper {
    public final m_2 press;

    public n_2(m_2 press) {
        this.press = press;
    }
}
