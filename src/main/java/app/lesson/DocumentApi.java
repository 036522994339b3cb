package app.lesson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Opens the connection for a request URL; AiGenerationClient opens every computer-service request
 * through it. The callers reach it as h, open and openConnection. Kind 14 is instead the factory of a
 * lesson block's view on the infinite canvas (LessonHostContent's AndroidView): a LessonPreviewView.
 */
public final class DocumentApi implements T2.c_2 {
    private final int kind;

    public DocumentApi(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object url) {
        if (kind == 14) {
            return new LessonPreviewView((android.content.Context) url);
        }
        try {
            return ((URL) url).openConnection();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public URLConnection open(URL url) {
        return (URLConnection) h(url);
    }

    public URLConnection openConnection(URL url) {
        return (URLConnection) h(url);
    }
}
