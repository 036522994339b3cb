/*
 * Checks that FreeModelGate.requireSession throws IllegalStateException mentioning 请先登录 when no
 * account is signed in.
 */
package app.lesson;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FreeModelGateTest {
    @Test
    public void theFreeModelIsRefusedWithoutASignedInAccount() {
        FreeModelGate gate = new FreeModelGate(RuntimeEnvironment.getApplication());
        try {
            gate.requireSession();
            // Reached only if requireSession returns normally, which fails the test.
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("请先登录"));
        }
    }
}
