// Stand-in for a kotlinx.coroutines coroutine job under the shrunk name e3.l0_2: a JobSupport (e3.d0_2) over a real Job,
// as app.lesson.ResetAiStateCoroutine reads it (b = cancel).
package e3;

public class l0_2 extends d0_2 {
    public l0_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}
