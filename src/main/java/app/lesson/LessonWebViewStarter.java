/*
 * Starts WebView initialization through one process-wide ResourceSetup whose status moves from
 * IDLE to STARTING. restart re-enters the same path only from FAILED. Each attempt increments the
 * setup's generation counter and gives that value to a CanvasDrawer callback. The work itself is
 * submitted to a new single-thread executor, and exceptions thrown while launching are passed to
 * the callback's h.
 */
package app.lesson;

import android.content.Context;
import android.util.Log;

import app.editor2.CanvasDrawer;
import app.layout.LayoutCache;
import app.startup.ResourceSetup;
import app.text.ContentPageRunnable;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class LessonWebViewStarter {
    /**
     * Shared by start and restart: the status begins as IDLE, and generation counts launch
     * attempts.
     */
    public static final ResourceSetup state;

    static {
        ResourceSetup resourceSetup = new ResourceSetup();
        resourceSetup.status = W.p_2.y(WebViewStartupState.IDLE);
        state = resourceSetup;
    }

    public static final void start(Context context) {
        final ResourceSetup resourceSetup = LessonWebViewStarter.state;
        // Calls in any state other than IDLE do nothing, so repeated start calls while STARTING do
        // not launch again.
        if (resourceSetup.getStatus() == WebViewStartupState.IDLE) {
            WebViewStartupState starting = WebViewStartupState.STARTING;
            final androidx.compose.runtime.MutableState statusState = (androidx.compose.runtime.MutableState)resourceSetup.status;
            statusState.setValue(starting);
            // The generation is incremented before the callback is built, so the callback receives
            // the new value; for example, 0 becomes 1.
            final CanvasDrawer canvasDrawer = new CanvasDrawer(resourceSetup, resourceSetup.generation += 1, 3);
            try {
                LessonWebViewStarter.launch(context.getApplicationContext(), canvasDrawer);
            } catch (Exception e) {
                canvasDrawer.h(e);
            }
        }
    }

    // Only a failed startup may be retried.
    public static final void restart(Context context) {
        ResourceSetup setup = LessonWebViewStarter.state;
        androidx.compose.runtime.MutableState statusState = (androidx.compose.runtime.MutableState)setup.status;
        if (setup.getStatus() != WebViewStartupState.FAILED) {
            return;
        }
        // Status is reset to IDLE and checked again right away, so a FAILED setup goes on into the
        // launch block.
        statusState.setValue(WebViewStartupState.IDLE);
        if (setup.getStatus() == WebViewStartupState.IDLE) {
            statusState.setValue(WebViewStartupState.STARTING);
            CanvasDrawer callback = new CanvasDrawer(setup, setup.generation += 1, 3);
            try {
                LessonWebViewStarter.launch(context.getApplicationContext(), callback);
            } catch (Exception e) {
                callback.h(e);
            }
        }
    }

    public static void launch(Context applicationContext, functions.Callback callback) {
        // A fresh single-thread executor is created for each launch and shared by S1.h_2 and
        // LayoutCache. It is shut down here only when setting up the launch throws.
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        try {
            S1.h_2 startupConfig = new S1.h_2(executorService);
            LayoutCache layoutCache = new LayoutCache(4, executorService, callback);
            WeakHashMap registry = S1.g_2.a;
            // The application context is passed on, so the background task holds no Activity.
            executorService.execute(new ContentPageRunnable(startupConfig, layoutCache, applicationContext, 2));
        } catch (Exception e) {
            executorService.shutdown();
            Log.e("LessonWebViewStartup", "Could not start WebView", (Throwable)e);
            // The exception is logged first and then handed to the callback, the same way start
            // and restart report exceptions from launch itself.
            callback.h(e);
        }
    }
}
