/*
 * Connects the app to a local assistant server and asks for a rotatable cube teaching aid. The
 * first send must bring at least two requests to the server, and a second send then places the
 * block. The placed LessonItem's html must begin with the mesh-v1 runtime script and contain its
 * viewport and chart parts, with the model's box call after the runtime. The server is closed
 * after each test.
 */
package app.lesson;

import static org.junit.Assert.assertTrue;

import app.notes.model.ItemGroup;
import app.notes.model.LessonItem;
import com.belvalin.AppDriver;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.AssistantServer;

/**
 * A solid asked for on the page (your own model, the AI stand-in) comes back as a page for the "mesh-v1" runtime;
 * the placed aid carries the runtime's scripts before the model's page.
 */
@RunWith(RobolectricTestRunner.class)
public class SolidAidTest {
    /**
     * Kept as a field so stop can close it even when a test fails midway. It stays null if the
     * test never started it.
     */
    private AssistantServer server;

    @After
    public void stop() {
        if (server != null) server.close();
    }

    @Test
    public void aCubeAidCarriesTheMeshRuntime() throws Exception {
        standin.DeviceKeyStore.install();
        AppDriver app = AppDriver.launchPast("Allow AI");
        server = AssistantServer.startFor(app.activity, "access-code-for-the-standin-0001");
        app.connectOwnModel(server.origin);

        app.type("", "制作棱长为 2 的正方体教具，可旋转观察");
        app.click("发送问题");
        // The first send must have produced at least two requests before the second send is
        // issued.
        assertTrue(app.host().dumpTree(), app.await(() -> server.received.size() >= 2));
        ItemGroup page = (ItemGroup) app.activity.editor.canvasState.document.pages.get(0);
        int before = page.items.size();
        // The second send places the aid, and the page gains exactly one item.
        app.click("发送问题");
        assertTrue(app.host().dumpTree(), app.await(() -> page.items.size() == before + 1));
        String html = ((LessonItem) page.items.get(before)).html;
        assertTrue(html, html.startsWith("<!doctype html>\n<script>\n// Part of the \"mesh-v1\" lesson runtime"));
        assertTrue(html, html.contains("var lessonViewport = ") && html.contains("var lessonChart = "));
        // The box call with edge 2 comes after the runtime's lessonQuadratic declaration, so the
        // model's page follows the runtime scripts.
        assertTrue(html, html.indexOf("lessonMesh.box(2.0, 2.0, 2.0)") > html.indexOf("var lessonQuadratic = "));
    }
}
