package app.lesson;

/** An entry of a lesson list, keyed by its id, with its type as the list's content type. */
public interface LessonListItem {
    String getId();

    String getType();
}
