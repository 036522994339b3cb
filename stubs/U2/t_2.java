// Stand-in for kotlin.jvm.internal.Ref.LongRef under the shrunk name U2.t_2.
package U2;

public final class t_2 {
    public long b;
}
