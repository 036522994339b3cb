/*
 * A Runnable that performs one of several updates on a LessonPreviewView, chosen by an action code
 * fixed at construction, so one class serves every kind of update that is posted to run later.
 */
package app.lesson;

import app.notes.model.LessonItem;

public final class WebViewTask implements Runnable {
    public final int action;
    public final LessonPreviewView view;

    public WebViewTask(LessonPreviewView lessonPreviewView, int i) {
        this.action = i;
        this.view = lessonPreviewView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LessonPreviewView lessonPreviewView = this.view;
        // Codes 0 and 4 refresh the scroll buttons, 1 reapplies the page size, and 2 fires the
        // page-ready callback. Code 3 and every other value fire the uncaught-script-error
        // callback.
        switch (i) {
            case 0:
                lessonPreviewView.updateScrollButtons();
                break;
            case 1:
                LessonItem item = lessonPreviewView.inkCanvas.page;
                // When the ink canvas has no page, applyPageSize receives null.
                lessonPreviewView.applyPageSize(item != null ? item.meta : null);
                break;
            case 2:
                // Callbacks are read when the task runs, not when it is built, so one set after
                // posting still fires; if the callback is null, the task does nothing.
                kotlin.jvm.functions.Function0 onPageReady = lessonPreviewView.getOnPageReady();
                if (onPageReady != null) {
                    onPageReady.invoke();
                    break;
                }
                break;
            case 3:
                kotlin.jvm.functions.Function0 onUncaughtScriptError = lessonPreviewView.getOnUncaughtScriptError();
                if (onUncaughtScriptError != null) {
                    onUncaughtScriptError.invoke();
                    break;
                }
                break;
            case 4:
                int flags = LessonPreviewView.NONE;
                lessonPreviewView.updateScrollButtons();
                break;
            default:
                kotlin.jvm.functions.Function0 onScriptError = lessonPreviewView.getOnUncaughtScriptError();
                if (onScriptError != null) {
                    onScriptError.invoke();
                    break;
                }
                break;
        }
    }
}
