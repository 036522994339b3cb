package app.startup;

import app.lesson.WebViewStartupState;

/**
 * Process-wide WebView startup record: status holds the WebViewStartupState as observable state, and generation
 * numbers the attempts so that only the latest attempt's completion changes status.
 */
public final class ResourceSetup {
    public Object status;
    public long generation;

    public final WebViewStartupState getStatus() {
        return (WebViewStartupState) ((W.Z_2) this.status).getValue();
    }
}
