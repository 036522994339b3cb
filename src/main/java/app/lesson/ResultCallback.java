package app.lesson;

import android.webkit.ValueCallback;

import U2.Intrinsics;

/**
 * Receives a WebView script result. Only a result from the latest run can change the controller.
 */
public final class ResultCallback implements ValueCallback {
    public final LessonPreviewView controller;
    public final long execTime;

    public ResultCallback(LessonPreviewView lessonPreviewView, long j) {
        this.controller = lessonPreviewView;
        this.execTime = j;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        LessonPreviewView lessonPreviewView = this.controller;
        // Results from stale runs are ignored when execTime no longer matches downTime. Only
        // the exact string "true" resets penDownTouch.
        if (lessonPreviewView.downTime == this.execTime && Intrinsics.areEqual(str, "true")) {
            lessonPreviewView.penDownTouch = false;
        }
    }
}
