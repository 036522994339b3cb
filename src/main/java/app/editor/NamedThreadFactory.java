/*
 * Creates threads for several executors, choosing a fixed thread name and thread settings from the
 * kind given at construction.
 */
package app.editor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kinds 0 to 3, and any unmatched kind, give daemon threads at default priority that
        // differ only by name.
        int i = this.kind;
        if (i == 0) {
            Thread thread = new Thread(runnable, "belvalin-cache");
            thread.setDaemon(true);
            return thread;
        }
        if (i == 1) {
            Thread thread2 = new Thread(runnable, "doc-meta");
            thread2.setDaemon(true);
            return thread2;
        }
        if (i == 2) {
            Thread thread3 = new Thread(runnable, "belvalin-pdfbox");
            thread3.setDaemon(true);
            return thread3;
        }
        if (i == 3) {
            Thread thread4 = new Thread(runnable, "belvalin-pdf-links");
            thread4.setDaemon(true);
            return thread4;
        }
        // Kind 4 is the only kind whose thread is not marked daemon; it and kind 5 run at priority
        // 1, the lowest Java thread priority.
        if (i == 4) {
            Thread thread5 = new Thread(runnable, "note-thumbs");
            thread5.setPriority(1);
            return thread5;
        }
        if (i == 5) {
            Thread thread6 = new Thread(runnable, "belvalin-canvas-decode");
            thread6.setDaemon(true);
            thread6.setPriority(1);
            return thread6;
        }
        // Every kind other than 0 to 5, negative values included, falls through to this name.
        Thread thread7 = new Thread(runnable, "assistant-history");
        thread7.setDaemon(true);
        return thread7;
    }
}
