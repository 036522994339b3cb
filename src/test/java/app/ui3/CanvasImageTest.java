/*
 * Opens a board, writes a 40×30 PNG into the activity's cache, and clicks the canvas toolbar's
 * Insert image item. It answers the recorded OPEN_DOCUMENT request with the PNG's file URI and
 * then polls with await until the canvas controller's document holds exactly one item.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.editor2.CanvasController;
import com.belvalin.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** D3 from the start: the infinite canvas toolbar's image item puts the picked image on the canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class CanvasImageTest {

    @Test
    public void thePickedImageLandsOnTheCanvas() throws Exception {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.activity.editor.openDocument("file:///sdcard/Board.xcanvas", "Board.xcanvas", null);
        app.idle();
        // Taken before the insert; the polling lambda reads noteDocument on each check.
        CanvasController canvas = app.activity.editor.getCanvasController();
        File png = new File(app.activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.clickLabel("Insert image");
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        // The picker launched by the click, taken from the shadow's queue of activities started
        // for a result.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // Delivering the result through the shadow hands it to the activity as if the picker had
        // returned it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(app.await(() -> canvas.noteDocument.items.size() == 1));
    }
}
