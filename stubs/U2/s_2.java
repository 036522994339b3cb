// Stand-in for kotlin.jvm.internal.Ref.IntRef under the shrunk name U2.s_2.
package U2;

public final class s_2 {
    public int b;
}
