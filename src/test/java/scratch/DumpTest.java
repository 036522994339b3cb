package scratch;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DumpTest {
    @Test
    public void dump() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        System.out.println("DUMP1\n" + app.host().dumpTree());
        String target = System.getProperty("clickLabel", "");
        for (String t : target.split(",")) {
            if (t.isEmpty()) continue;
            try { app.click(t); } catch (Throwable e2) { System.out.println("NOCLICK " + t); }
            System.out.println("DUMP after " + t + "\n" + app.host().dumpTree());
        }
    }
}
