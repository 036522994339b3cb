package app.lesson;

/**
 * The lesson panel's job whose busy state PageSource kind 24's tool menu reads: each entry is disabled while it is
 * busy. The made aid's pane hands it the panel's busy job, a TemplateState.
 */
public interface LessonPanel {
    boolean isBusy();
}
