/*
 * Builds a lesson HTML page from the app's assets with LessonHtmlBuilder and checks its shell: the
 * doctype, the theme attribute on body, the root element, the plotting runtime and the embedded
 * spec marker. It also shows that the embedded JSON is escaped yet parses back unchanged, and that
 * a theme string outside the accepted ones is refused.
 */
package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonPageTest {
    /**
     * The title ends with a closing script tag, so embedding it raw would end the page's script
     * early. The curve is y = x raised to the power 2 on the domain [-2, 2].
     */
    private static final String SPEC = "{\"version\":1,\"title\":\"抛物线</script>\",\"curves\":[{\"label\":\"y=x²\","
            + "\"y\":{\"op\":\"pow\",\"args\":[{\"v\":\"x\"},{\"n\":2}]},\"domain\":[-2,2]}]}";

    @Test
    public void aLessonPageIsBuiltFromTheAppsAssetsWithItsSpecAndRuntime() throws Exception {
        LessonHtmlBuilder builder = new LessonHtmlBuilder(new AssetTextReader(RuntimeEnvironment.getApplication(), 0));
        String page = builder.buildHtml(new JSONObject(SPEC), "ink");

        assertTrue(page.startsWith("<!doctype html>"));
        assertTrue(page.contains("<body data-lesson-theme=\"ink\">"));
        assertTrue(page.contains("<main id=\"lesson-root\">"));
        assertTrue(page.contains("exports.functionPlot") && page.contains("window.lessonTwoDSpec"));
        // The spec sits right after the marker, with '<' escaped so it cannot close its script.
        int at = page.indexOf("window.lessonTwoDSpec=") + "window.lessonTwoDSpec=".length();
        // JSONTokener reads one value and stops at its end, so whatever script follows the object
        // does not matter.
        JSONObject embedded = (JSONObject) new org.json.JSONTokener(page.substring(at)).nextValue();
        assertEquals("抛物线</script>", embedded.getString("title"));
        // The raw title appears nowhere in the page, yet the parsed title equals the original, so
        // the '<' was written escaped.
        assertFalse(page.contains("抛物线</script>"));
        assertEquals(2, embedded.getJSONArray("curves").getJSONObject(0).getJSONObject("y").getJSONArray("args").getJSONObject(1).getInt("n"));

        // Only the three lesson themes are accepted.
        try {
            // The theme carries a quote and a script tag. It must throw IllegalArgumentException,
            // and fail() runs only if it does not.
            builder.buildHtml(new JSONObject(SPEC), "dark\"><script>");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
