// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the later name U2.JobHolder (value = element).
package U2;

public final class JobHolder {
    public Object value;

    public JobHolder(int unused) {
    }
}
