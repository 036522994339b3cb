// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the later name app.render.JobHolder, holding a job (job = element).
package app.render;

public final class JobHolder {
    public kotlinx.coroutines.Job job;
}
