// Hand-written stand-in for foundation's PressInteraction.Press under its short name.
package s;

public class m_2 implements j_2 {
}
