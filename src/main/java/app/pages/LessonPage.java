package app.pages;

/**
 * The page a floating teaching-aid panel (app.lesson.NoteListItemContent mode 1) was opened over: the panel's confirm
 * (PanelAction kind 7) hands the aid back to it before the panel closes.
 */
public interface LessonPage {
    void confirm();
}
