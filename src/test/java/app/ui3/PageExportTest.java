package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import com.belvalin.AppDriver;
import com.belvalin.platform.AppStorageDocumentsProvider;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B14: the pages chosen in the side page list export as a PNG document or as one PDF into the document the user
 *  picks (the export menu beside the list's delete); two pages chosen there export as numbered PNG files into the
 *  folder the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class PageExportTest {

    /** The first page chosen in the side page list, the export menu's item n picked, and the file's name asked for. */
    private static File exportFirstPage(AppDriver app, int item, String suffix) {
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        app.clickLabel("Page menu", 0, 1);
        app.clickLabel("Export pages");
        app.clickAfterLabel("Export pages", item);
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
    public void aPngThatThePickedDocumentRefusesIsReportedAsNotExported() {
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        app.clickLabel("Page menu", 0, 1);
        app.clickLabel("Export pages");
        app.clickAfterLabel("Export pages", 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        assertTrue(app.await(() -> shadow.peekNextStartedActivityForResult() != null));
        // the picked document is a folder, which cannot be written
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(app.activity.getCacheDir())));
        assertTrue(app.await(() -> "Export failed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void twoChosenPagesExportAsNumberedPngFilesIntoThePickedFolder() throws Exception {
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        app.clickLabel("Add page");
        app.click("Show more tools");
        app.clickLabel("Focus mode");
        // a tap on a page's thumbnail picks it; while pages are picked, a tap on another adds it
        app.clickBeside("01");
        app.clickBeside("02");
        assertEquals(Arrays.asList(0, 1), app.activity.editor.selectedIndices());
        assertTrue(app.host().texts().contains("2"));
        app.clickLabel("Export pages");
        app.clickAfterLabel("Export pages", 0);
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        Uri folder = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(folder));
        File notes = new File(app.activity.getFilesDir(), "notes");
        String base = app.activity.editor.getLastToken();
        assertTrue(app.await(() -> new File(notes, base + "-p02.png").length() > 0));
        String[] written = notes.list((dir, name) -> name.endsWith(".png"));
        Arrays.sort(written);
        assertEquals(Arrays.asList(base + "-p01.png", base + "-p02.png"), Arrays.asList(written));
        assertEquals("PNG", new String(Files.readAllBytes(new File(notes, written[0]).toPath()), 1, 3, "ISO-8859-1"));
    }
}
