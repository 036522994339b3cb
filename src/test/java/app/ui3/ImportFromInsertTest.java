/*
 * Writes a 30×20 PNG and opens Insert from the overflow tools, then clicks the first entry after
 * the Insert label. It answers the resulting OPEN_DOCUMENT request with the PNG and waits for the
 * first page of the canvas state's document to gain an image item. That item must be 30 units
 * wide, the image's width in pixels.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.notes.model.ImageItem;
import app.notes.model.ItemGroup;
import com.belvalin.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B11 from the start: the editor's Insert menu picks an image, which goes on the page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ImportFromInsertTest {

    @Test
    public void anImagePickedFromInsertGoesOnThePage() throws Exception {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        File png = new File(app.activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.click("Show more tools");
        app.clickLabel("Insert");
        // Index 0 selects the first item after the Insert label; the next assertion confirms that
        // it launches the document picker.
        app.clickAfterLabel("Insert", 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The page is fetched before the wait, and the poll reads its items on each check, so this
        // same page object must be the one that receives the image.
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        assertTrue(app.await(() -> !page.items.isEmpty()));
        // The bounds are 30 wide, the same as the bitmap's 30 px width.
        assertEquals(30, ((ImageItem) page.items.get(0)).bounds.width, 0.01);
    }
}
