package app.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The function editor from the start (the panel's 函数图像 under the toolbar's 函数): its preview follows the typed
 * formula, a rejected one is refused with its reason while the last valid preview stays, and saving inserts the graph,
 * which the editor later redraws in its place. Then the editor's rule for a graph on the page: edited formulas rebuild the graph's lesson page through the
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

    @Test
    public void theEditorPreviewsTheTypedFormulaRefusesARejectedOneAndInsertsThenRedrawsTheGraph() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        app.click("函数");
        app.click("函数图像");
        app.type("y = x^2", "y = x^3");
        assertEquals("x^3", formula(app.find(LessonPreviewView.class).sourceHtml));

        app.type("y = x^3", "y = x^^2");
        app.click("插入画布");
        assertTrue(app.host().dumpTree(), app.host().texts().contains("二维表达式含不支持的符号或过于复杂"));
        assertTrue(app.host().texts().contains("函数式已修改，下方保留上一次有效预览。"));
        assertEquals("x^3", formula(app.find(LessonPreviewView.class).sourceHtml));
        assertEquals(before, page.items.size());

        app.type("y = x^^2", "y = x^3 - 1");
        app.click("插入画布");
        assertEquals(before + 1, page.items.size());
        assertEquals("x^3 - 1", formula(((LessonItem) page.items.get(before)).html));

        app.click("函数图像");
        app.type("y = x^3 - 1", "y = 2*x");
        app.click("重绘图像");
        assertEquals(before + 1, page.items.size());
        assertEquals("2*x", formula(((LessonItem) page.items.get(before)).html));
    }

    private static Object formula(String html) {
        return PluginParser.parseLessonSpec(html).formulas.get(0);
    }

    private static Map<String, Integer> formulas(String formula) {
        Map<String, Integer> edited = new LinkedHashMap<>();
        edited.put(formula, 0);
        return edited;
    }
}
