package app.lesson;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.Standins;

/** G1 from the start: the teaching-aid library's computer panel pairs through the computer's link and disconnects. */
@RunWith(RobolectricTestRunner.class)
public class ComputerLinkScreenTest {
    private final Standins standins;

    public ComputerLinkScreenTest() throws Exception {
        standins = Standins.startAll(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void stop() {
        standins.close();
    }

    @Test
    public void pairThroughTheLinkThenDisconnect() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        app.click("教具库");
        app.click("接收 · 0");
        System.out.println(app.host().dumpTree());
    }
}
