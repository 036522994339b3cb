// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the later name U2.JobHolder; U2.u_2 holds the work.
package U2;

public final class JobHolder extends u_2 {
    public JobHolder(int unused) {
        super(unused);
    }
}
