/*
 * Launches DelayedReset on the default coroutine dispatcher against a Compose state flag. Left to
 * run, the job completes and the flag ends false. A job launched with a 10-second delay and then
 * given b(null) leaves the flag true.
 */
package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

public class DelayedResetTest {
    @Test
    public void launchedResetClearsTheFlagAfterItsDelayOnARealDispatcher() throws InterruptedException {
        MutableState flag = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
        // Launched the way the press handler launches it: e3.w_2.r(scope, null, block, 3).
        e3.d0_2 job = e3.w_2.r(scope, null, new DelayedReset(40L, flag), 3);
        assertEquals(true, flag.getValue());
        // The job runs on another thread, so the test polls every 5 ms until the job is no longer
        // active, for at most five seconds, and only then checks that it completed.
        long deadline = System.currentTimeMillis() + 5000;
        while (job.job.isActive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertTrue(job.job.isCompleted());
        assertEquals(false, flag.getValue());

        // A cancelled reset never clears the flag.
        flag.setValue(true);
        // The 10-second delay far outlasts the 50 ms sleep below, so a false flag here could only
        // come from the block finishing.
        e3.d0_2 cancelled = e3.w_2.r(scope, null, new DelayedReset(10_000L, flag), 3);
        cancelled.b(null);
        Thread.sleep(50);
        assertFalse(cancelled.job.isActive());
        assertEquals(true, flag.getValue());
    }
}
