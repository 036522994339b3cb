package app.editor2;

import static org.junit.Assert.assertTrue;

import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page counter opens the page navigator: a typed page number is shown, one past the last page goes to the last;
 *  the field's done key goes as the Open button does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class GoToPageTest {

    @Test
    public void typedPageNumberIsShown() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Add page");
        app.clickLabel("Add page");
        assertTrue(app.host().texts().contains("3/3"));
        app.click("3/3");
        assertTrue(app.host().texts().contains("/ 3"));
        app.type("3", "1");
        app.click("Open");
        assertTrue(app.host().texts().toString(), app.host().texts().contains("1/3"));
        assertTrue(!app.host().texts().contains("/ 3"));

        // The page field's keyboard done key goes too.
        app.click("1/3");
        app.type("1", "9");
        app.pressDone("9");
        assertTrue(app.host().texts().toString(), app.host().texts().contains("3/3"));
    }
}
