// Hand-written stand-in for foundation's Interaction under its short name: what an interaction source emits (a press,
// its release or its cancel: s.m_2, s.n_2, s.l_2).
package s;

public interface j_2 extends interaction.UiEvent {
}
