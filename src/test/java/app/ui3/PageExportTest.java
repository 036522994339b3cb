package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import com.belvalin.platform.AppStorageDocumentsProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B14: the pages chosen in the side page list export as a PNG document or as one PDF into the document the user
 *  picks (the export menu beside the list's delete); several pages export as numbered PNG files into a picked folder. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageExportTest {

    /** The first page chosen in the side page list, the export menu's item n picked, and the file's name asked for. */
    private static File exportFirstPage(AppDriver app, int item, String suffix) {
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        app.clickLabel("Page menu", 0, 1);
        app.clickLabel("Lock page");
        app.clickAfterLabel("Lock page", item);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        assertTrue(app.await(() -> shadow.peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        assertEquals(app.activity.editor.getLastToken() + suffix, pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        File picked = new File(app.activity.getCacheDir(), "picked" + suffix);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(app.await(() -> picked.length() > 0));
        return picked;
    }

    @Test
    public void aChosenPageExportsAsAPngDocument() throws Exception {
        File png = exportFirstPage(AppDriver.launchPast("仅离线使用"), 0, "-p01.png");
        assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3, "ISO-8859-1"));
    }

    @Test
    public void aChosenPageExportsAsAPdfDocument() throws Exception {
        File pdf = exportFirstPage(AppDriver.launchPast("仅离线使用"), 1, ".pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void pagesExportAsNumberedPngFilesIntoTheFolder() {
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        NoteEditor editor = app.activity.editor;
        editor.addPage();
        Uri folder = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root");
        List pages = Arrays.asList(0, 1);
        new ExportCoroutine(new EditorPagesState(editor, pages), editor, app.activity, folder, app.activity.getContentResolver(), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        File notes = new File(app.activity.getFilesDir(), "notes");
        String[] written = notes.list((dir, name) -> name.endsWith(".png"));
        Arrays.sort(written);
        String base = editor.getLastToken();
        assertEquals(Arrays.asList(base + "-p01.png", base + "-p02.png"), Arrays.asList(written));
        assertTrue(new File(notes, written[1]).length() > 0);
    }
}
