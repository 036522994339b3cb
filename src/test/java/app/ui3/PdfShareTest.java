/*
 * Opens Export from the more-tools row and picks Share after the Tap to copy text. It checks that
 * a chooser is started carrying an application/pdf send intent, and that the PDF is written into
 * the cache's share folder, named after the editor's last token.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.belvalin.AppDriver;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** B14 from the start: the toolbar's Export writes the note as a PDF, showing its progress, and offers it to the share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PdfShareTest {

    @Test
    public void exportSharesTheNoteAsAPdfAfterItsProgress() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.click("Export");
        app.clickAfter("Tap to copy", "Share");
        // Cancel is checked before the await, while the export's progress is still on screen.
        assertTrue(app.host().texts().contains("Cancel"));
        assertTrue(app.await(() -> Shadows.shadowOf(app.activity).peekNextStartedActivity() != null));
        Intent chooser = Shadows.shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        File pdf = new File(new File(app.activity.getCacheDir(), "share"), app.activity.editor.getLastToken() + ".pdf");
        assertTrue(pdf.length() > 0);
        assertTrue(app.host().texts().contains("Tap to copy"));
    }
}
