package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.provider.DocumentsContract;
import app.editor2.NoteEditor;
import com.belvalin.AppDriver;
import com.belvalin.platform.AppStorageDocumentsProvider;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B14: the chosen pages of the open note export as PNG files, named after the note and the page, into a picked folder. */
@RunWith(RobolectricTestRunner.class)
public class PageExportTest {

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
