/*
 * Builds MainActivity directly with Robolectric, not through AppDriver, so none of that driver's
 * static resets run first. One test checks the view tree and fields after a launcher start. The
 * other calls only the static intent helpers, on hand-built intents, with no activity.
 */
package com.belvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import composeview.ComposeHostView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: a launcher intent shows the workspace host with an editor; VIEW and SEND intents are sorted into document and plugin files. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartShowsTheWorkspaceWithAnEditor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // Lets work posted during setup run before the screen is inspected.
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeHostView);
        assertNotNull(activity.editor);
        assertNull(activity.viewUri.getValue());
    }

    @Test
    public void intentsAreSortedIntoDocumentAndPluginFiles() {
        Uri pdf = Uri.parse("content://docs/a.pdf");
        Uri json = Uri.parse("content://docs/plugin.json");
        // A VIEW intent with a pdf URI and no MIME type is taken as a document, not a plugin.
        assertEquals(pdf, MainActivity.getPdfUri(new Intent(Intent.ACTION_VIEW, pdf)));
        assertNull(MainActivity.getJsonUri(new Intent(Intent.ACTION_VIEW, pdf)));
        // The plugin case sets the type application/json explicitly alongside the data.
        Intent viewJson = new Intent(Intent.ACTION_VIEW).setDataAndType(json, "application/json");
        assertEquals(json, MainActivity.getJsonUri(viewJson));
        assertNull(MainActivity.getPdfUri(viewJson));
        Intent sendPdf = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, pdf);
        assertEquals(pdf, MainActivity.getPdfUri(sendPdf));
        assertNull(MainActivity.getPdfUri(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, pdf)));
    }
}
