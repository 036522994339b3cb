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

/** Waits in src/test/pending until MainActivity and its content compile. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartShowsTheWorkspaceWithAnEditor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeHostView);
        assertNotNull(activity.editor);
        assertNull(activity.viewUri.getValue());
    }

    @Test
    public void viewIntentOpensTheFileAndAConnectLinkOnlySetsTheUrl() {
        Uri pdf = Uri.parse("file:///sdcard/a.pdf");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, pdf)).setup().get();
        assertEquals(pdf, activity.viewUri.getValue());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("paperlab-connect://pair?code=1")));
        assertEquals(pdf, activity.viewUri.getValue());
        assertEquals("paperlab-connect://pair?code=1", activity.connectUrl.getValue());
    }
}
