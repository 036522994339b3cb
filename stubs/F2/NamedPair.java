// Stand-in for kotlin.Triple under the later name F2.NamedPair (first, second, third); F2.m_2 holds the same values.
package F2;

public final class NamedPair extends m_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public NamedPair(Object first, Object second, Object third) {
        super(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
