package app.lesson;

/** Where the process-wide WebView startup of LessonWebViewStarter stands: IDLE until started, then READY or FAILED. */
public enum WebViewStartupState {
    IDLE,
    STARTING,
    READY,
    FAILED
}
