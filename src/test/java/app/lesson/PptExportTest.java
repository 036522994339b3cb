package app.lesson;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import app.geometry.Rect2;
import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The teaching-aid library exports the chosen tools as PPT: its dialog names the course, loads the export script into
 * its web view and, once that page is ready, starts the export (Robolectric's WebView runs no script, so the export
 * waits there for the script's first answer).
 */
@RunWith(RobolectricTestRunner.class)
public class PptExportTest {
    @Test
    public void theChosenToolsExportThroughTheExportView() {
        AppDriver app = AppDriver.launchPast("Allow AI");
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        page.items.add(new LessonItem("抛物线", "<p>parabola</p>", new Rect2(0, 0, 300, 200), null, null, 120));
        app.click("教具库");
        app.waitFor("抛物线");
        app.clickBeside("抛物线");
        app.click("导出 PPT · 1");
        assertTrue(app.host().dumpTree(), app.host().texts().contains("导出 PPT · 1 个教具"));
        WebView view = exportView(app.activity.getWindow().getDecorView());
        assertTrue(Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data.contains("PaperLabPowerPoint"));
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, "https://appassets.androidplatform.net/");
        app.idle();
        app.type("抛物线", "二次函数课件");
        app.click("生成并保存 PPT");
        assertTrue(app.host().dumpTree(), app.awaitText("正在生成课件预览…"));
    }

    private static WebView exportView(View view) {
        if (view instanceof WebView && Shadows.shadowOf((WebView) view).getWebViewClient() instanceof BlankPageWebViewClient) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = exportView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
