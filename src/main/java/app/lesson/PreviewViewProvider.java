/*
 * Manages one reusable LessonPreviewView held in a shared array. Mode 0 acts as a view factory: it
 * creates the view on the first call, stores it in slot 0 and detaches it from any old parent
 * before returning it. Other modes act as a DisposableEffect body and return a DisposeHandle built
 * over the same array.
 */
package app.lesson;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import app.compose.DisposableEffectScope;
import app.ui.compose.DisposeHandle;
import U2.Intrinsics;
import functions.Callback;

public final class PreviewViewProvider implements Callback {
    /**
     * Single-slot holder shared with the DisposeHandle; slot 0 stays null until the factory first
     * runs.
     */
    public final LessonPreviewView[] views;
    public final int mode;

    public PreviewViewProvider(LessonPreviewView[] lessonPreviewViewArr, int i) {
        this.mode = i;
        this.views = lessonPreviewViewArr;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter("context", context);
                LessonPreviewView[] lessonPreviewViewArr = this.views;
                LessonPreviewView lessonPreviewView = lessonPreviewViewArr[0];
                // Only the first call builds a view; later calls, even with another Context,
                // return the cached one.
                if (lessonPreviewView == null) {
                    lessonPreviewView = new LessonPreviewView(context);
                    lessonPreviewViewArr[0] = lessonPreviewView;
                }
                // Detach the reused view from any previous parent before handing it out again
                ViewParent parent = lessonPreviewView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(lessonPreviewView);
                }
                return lessonPreviewView;
            default:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
                return new DisposeHandle(13, this.views);
        }
    }
}
