/*
 * Acts as a one-argument callback for a LessonPreviewView, with kind choosing its role. Kind 0
 * returns a DisposeCallback for a DisposableEffect, and kind 1 returns the held view for a
 * Context. Kind 2 forwards an ink stroke with its viewport, kind 3 forwards the remaining list to
 * onErase, and any other kind reads an asset file as text. Every throwable from a branch, checked
 * ones included, is rethrown unchanged through sneakyThrow.
 */
package app.plugin;

import app.ui.compose.DisposeCallback;

import app.lesson.DrawingView;
import app.lesson.LessonPreviewView;
import app.lesson.WebViewTask;

import app.notes.model.InkStroke;
import app.notes.model.LessonItem;
import app.notes.model.Viewport;

import android.content.Context;
import android.view.View;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Callbacks of the lesson preview view, selected by kind.
 */
public final class WebViewHandler implements T2.c_2 {
    public final int kind;
    public final LessonPreviewView webView;

    public WebViewHandler(LessonPreviewView lessonPreviewView, int kind) {
        this.kind = kind;
        this.webView = lessonPreviewView;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown as its own type and nothing is ever
        // returned.
        throw (T) th;
    }

    @Override // T2.c_2
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    U2.j_2.f("$this$DisposableEffect", (W.y_2) obj);
                    return new DisposeCallback(9, this.webView);
                case 1:
                    U2.j_2.f("it", (Context) obj);
                    // Ignores the Context and returns the view held since construction.
                    return this.webView;
                case 2: {
                    InkStroke inkStroke = (InkStroke) obj;
                    U2.j_2.f("stroke", inkStroke);
                    LessonPreviewView lessonPreviewView = this.webView;
                    DrawingView inkCanvasView = lessonPreviewView.inkCanvas;
                    View webView = lessonPreviewView.webView;
                    LessonItem lessonItem = inkCanvasView.page;
                    // Uses the page's meta when both the page and its meta are present. Otherwise
                    // it builds a viewport from the web view's width, height and scroll in pixels,
                    // each divided by display density; for example, width 1080 at density 2.75
                    // gives about 392.7.
                    Viewport viewport = lessonItem != null ? lessonItem.meta : null;
                    if (viewport == null) {
                        viewport = new Viewport((double) webView.getWidth() / lessonPreviewView.getResources().getDisplayMetrics().density, (double) webView.getHeight() / lessonPreviewView.getResources().getDisplayMetrics().density, (double) webView.getScrollY() / lessonPreviewView.getResources().getDisplayMetrics().density);
                    }
                    // When the viewport is not valid, the stroke is dropped: onStroke is not
                    // called and nothing is posted.
                    if (viewport.isValid()) {
                        T2.e_2 function2 = lessonPreviewView.onStroke;
                        if (function2 != null) {
                            function2.e(inkStroke, viewport);
                        }
                        // Posted after onStroke runs, and also when onStroke is null.
                        lessonPreviewView.post(new WebViewTask(lessonPreviewView, 1));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    List list = (List) obj;
                    U2.j_2.f("remaining", list);
                    T2.c_2 callback = this.webView.onErase;
                    // onErase may be null, in which case the list is discarded.
                    if (callback != null) {
                        callback.h(list);
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    String path = (String) obj;
                    U2.j_2.f("path", path);
                    // An asset that cannot be opened throws IOException, which the outer catch
                    // rethrows through sneakyThrow.
                    InputStream stream = this.webView.getContext().getAssets().open(path);
                    U2.j_2.e("open(...)", stream);
                    Charset charset = c3.a_2.a;
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        text = Q.a_2.R(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Q.b_2.h(bufferedReader, th);
                        }
                    }
                    // Reached only after a successful read; the failure path calls Q.b_2.h
                    // instead.
                    bufferedReader.close();
                    return text;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
