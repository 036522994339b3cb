package app.lesson;

/**
 * The lesson panel whose busy state PageSource kind 24's tool menu reads: each entry is disabled
 * while it is busy. No file builds PageSource kind 24, so no panel reaches that menu.
 */
public final class LessonPanel {
    public boolean busy;

    public boolean isBusy() {
        return busy;
    }
}
