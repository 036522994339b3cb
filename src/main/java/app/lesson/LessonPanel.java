package app.lesson;

/**
 * The lesson panel whose busy state PageSource kind 24's tool menu reads: each entry is disabled
 * while it is busy (the assistant panel sets it while a send runs).
 */
public final class LessonPanel {
    public boolean busy;

    public boolean isBusy() {
        return busy;
    }
}
