/*
 * Reacts to a stream of s.j_2 events by setting a visible flag and clearing it after a short hold.
 * An s.m_2 event calls b(null) on any pending job, stamps the current time into timer and sets
 * visibleState to true. An s.n_2 or s.l_2 event replaces the pending job with a DelayedReset
 * launched in scope for whatever is left of a 120 ms window. The jobRef and timer holders are
 * passed in by the caller, so the delay is always measured from the latest s.m_2 stamp.
 */
package app.editor2;

import java.util.ArrayList;

public final class ResultCollector implements h3.e_2 {
    public final int kind;
    public final U2.u_2 jobRef;
    public final e3.u_2 scope;
    public final U2.t_2 timer;
    public final W.Z_2 visibleState;

    public ResultCollector(U2.u_2 jobHolder, U2.t_2 timerHolder, e3.u_2 coroutineScope, W.Z_2 mutableState, int i) {
        this.kind = i;
        this.jobRef = jobHolder;
        this.timer = timerHolder;
        this.scope = coroutineScope;
        this.visibleState = mutableState;
    }

    @Override
    public final Object c(Object obj, J2.c_2 continuation) {
        s.j_2 uiEvent = (s.j_2) obj;
        switch (this.kind) {
            case 0:
                if (uiEvent instanceof s.m_2) {
                    e3.W_2 job = (e3.W_2) this.jobRef.b;
                    if (job != null) {
                        job.b(null);
                    }
                    this.timer.b = System.currentTimeMillis();
                    ArrayList entries = PageDiagnostics.licenseEntries;
                    this.visibleState.setValue(true);
                } else if ((uiEvent instanceof s.n_2) || (uiEvent instanceof s.l_2)) {
                    long delay = 120;
                    // Example: a start at 1000 and an end at 1050 give 120 - 50 = 70 ms. An end at
                    // 1300 gives -180, which is passed to DelayedReset as is.
                    long remaining = delay - (System.currentTimeMillis() - this.timer.b);
                    e3.W_2 job2 = (e3.W_2) this.jobRef.b;
                    if (job2 != null) {
                        job2.b(null);
                    }
                    // jobRef keeps only the newest job, so the next event reaches this one through
                    // b(null).
                    this.jobRef.b = e3.w_2.r(this.scope, null, new DelayedReset(remaining, (androidx.compose.runtime.MutableState) this.visibleState), 3);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (uiEvent instanceof s.m_2) {
                    e3.W_2 job3 = (e3.W_2) this.jobRef.b;
                    if (job3 != null) {
                        job3.b(null);
                    }
                    this.timer.b = System.currentTimeMillis();
                    float spacing = DrawerKt.SectionSpacing;
                    this.visibleState.setValue(true);
                } else if ((uiEvent instanceof s.n_2) || (uiEvent instanceof s.l_2)) {
                    long delay2 = 120;
                    long remaining2 = delay2 - (System.currentTimeMillis() - this.timer.b);
                    e3.W_2 job4 = (e3.W_2) this.jobRef.b;
                    if (job4 != null) {
                        job4.b(null);
                    }
                    this.jobRef.b = e3.w_2.r(this.scope, null, new DelayedReset(remaining2, (androidx.compose.runtime.MutableState) this.visibleState), 3);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
