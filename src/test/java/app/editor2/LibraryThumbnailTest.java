/*
 * Checks that a trashed note's row gets a thumbnail drawn from the note's file. The test writes a
 * one-page note archive and trashes it through the library's selection bar. It then opens the
 * trash from the drawer and inspects the editor's bitmap cache.
 */
package app.editor2;

import static org.junit.Assert.assertTrue;

import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.ui.compose.NoteDocumentIo;
import com.belvalin.AppDriver;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A note's row in the trash shows its first page as a thumbnail, made from the note's file (BitmapLoadContinuation). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryThumbnailTest {

    @Test
    public void aTrashedNotesRowGetsAThumbnailOfItsFirstPage() throws Exception {
        File notes = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes");
        assertTrue(notes.mkdirs());
        ArrayList pages = new ArrayList();
        // The single page is 1400 wide and 1980 high; this portrait shape decides the thumbnail's
        // width once its height is fixed.
        pages.add(new ItemGroup(1400.0, 1980.0, null, null, null, null, 60));
        try (FileOutputStream out = new FileOutputStream(new File(notes, "Week 1.xnote"))) {
            new NoteDocumentIo().writeZipArchive(new Document(pages, 150, null, null, null, null, null, 0x7A2), out, null, null);
        }
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Back");
        app.clickLabel("C");
        app.clickLabel("Add");
        app.waitFor("Week 1");
        app.longPress("Week 1");
        app.clickLabel("Delete");
        app.click("Delete");
        assertTrue(app.await(() -> !app.host().texts().contains("Week 1")));
        app.clickLabel("DeleteForever");
        app.waitFor("Week 1");
        NoteEditor editor = app.activity.editor;
        // the page's portrait shape at the thumbnail size: 256 high
        assertTrue(app.await(() -> editor.bitmapCache2.size() == 1));
        android.graphics.Bitmap thumbnail = editor.bitmapCache2.snapshot().values().iterator().next().bitmap;
        // Scaling 1400 × 1980 to a height of 256 gives 1400 × 256 / 1980 ≈ 181.01, so the expected
        // width of 182 is that value rounded up.
        assertTrue(thumbnail.getHeight() == 256 && thumbnail.getWidth() == 182);
    }
}
