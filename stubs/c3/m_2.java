package c3;

public class m_2 {
}
