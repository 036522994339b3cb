// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the shrunk name U2.p_2.
package U2;

public final class p_2 {
    public boolean b;
}
