package e3;

public class m_2 {
}
