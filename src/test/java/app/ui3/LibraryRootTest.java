/*
 * Registers the app's documents provider with Robolectric, launches, and checks that the editor
 * has no title yet. The first Import from the home screen must ask for a folder tree. Answering
 * with a tree URI makes that URI's string the editor's title, and the next Import asks for a
 * single document instead.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import com.belvalin.AppDriver;
import com.belvalin.platform.AppStorageDocumentsProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** B4 from the start: with no library folder yet, the home screen's import asks for one; the picked folder becomes the
 *  library's, and the next import asks for a document to put in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LibraryRootTest {

    @Test
    public void thePickedFolderBecomesTheLibrarysFolder() throws Exception {
        // Builds and creates the provider so that the tree URI below names a provider that exists
        // in the test.
        Robolectric.buildContentProvider(AppStorageDocumentsProvider.class).create();
        AppDriver app = AppDriver.launchPast("仅离线使用");
        assertNull(app.activity.editor.getTitle());
        app.clickLabel("Back");
        app.clickLabel("Import");
        ShadowActivity shadow = Shadows.shadowOf(app.activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        Uri folder = DocumentsContract.buildTreeDocumentUri("com.belvalin.documents", "root");
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(folder));
        // After the pick, getTitle returns the picked folder's URI string.
        assertEquals(folder.toString(), app.activity.editor.getTitle());
        app.clickLabel("Import");
        // With a folder now set, the same button launches OPEN_DOCUMENT instead of
        // OPEN_DOCUMENT_TREE.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadow.getNextStartedActivityForResult().intent.getAction());
    }
}
