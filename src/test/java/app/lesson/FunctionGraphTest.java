package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The function editor's rule for a graph on the page: edited formulas rebuild the graph's lesson page through the
 * spec checks (EvaluateFormulaAction over PluginParser.rebuildGraphSpec and LessonHtmlBuilder), and a formula the
 * code rejects is refused with its reason while the graph stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class FunctionGraphTest {
    private static final String SPEC = "{\"version\":1,\"title\":\"抛物线\",\"source\":\"y=x^2\",\"view\":{\"xMin\":-5,\"xMax\":5,\"yMin\":-5,\"yMax\":5},"
            + "\"parameters\":[],\"curves\":[{\"kind\":\"cartesian\",\"label\":\"y=x^2\",\"y\":\"x^2\",\"domain\":[-2,2]}],"
            + "\"points\":[],\"objects\":[]}";

    @Test
    public void anEditedFormulaRebuildsTheGraphAndARejectedOneIsRefused() throws Exception {
        LessonHtmlBuilder builder = new LessonHtmlBuilder(new AssetTextReader(RuntimeEnvironment.getApplication(), 0));
        TwoDFormulaArtifact graph = PluginParser.parseLessonSpec(builder.buildTwoDHtml(PluginParser.parseGraphSpec(SPEC), "ink"));
        assertEquals("x^2", graph.formulas.get(0));
        String[] rebuilt = new String[1];
        T2.Function2 evaluator = new T2.Function2() {
            @Override
            public Object invoke(Object formulas, Object sources) {
                try {
                    rebuilt[0] = (String) PluginParser.rebuildGraphSpec(graph, (java.util.List) formulas, builder, (java.util.List) sources).getSecond();
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
                return null;
            }
        };

        W.Z_2 error = W.p_2.y("old");
        new EvaluateFormulaAction(evaluator, W.p_2.y(formulas("y = x^2 + 1")), error, 0).run();
        assertEquals("", error.getValue());
        assertEquals("x^2 + 1", PluginParser.parseLessonSpec(rebuilt[0]).formulas.get(0));

        String before = rebuilt[0];
        for (String rejected : new String[] {"y = x^^2", "y ="}) {
            new EvaluateFormulaAction(evaluator, W.p_2.y(formulas(rejected)), error, 0).run();
            assertTrue(rejected, !((String) error.getValue()).isEmpty());
            assertEquals(before, rebuilt[0]);
        }
        assertEquals("第 1 条函数式不能为空", error.getValue());
    }

    private static Map<String, Integer> formulas(String formula) {
        Map<String, Integer> edited = new LinkedHashMap<>();
        edited.put(formula, 0);
        return edited;
    }
}
