// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the shrunk name U2.u_2.
package U2;

public class u_2 {
    public Object b;

    public u_2(int unused) {
    }
}
