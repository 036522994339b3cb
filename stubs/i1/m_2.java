// Stand-in for Compose UI's TextDirection (a value class of Int) under its short name.
package i1;

public class m_2 {
    public final int a;

    public m_2(int value) {
        a = value;
    }
}
