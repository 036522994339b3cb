package app.lesson;

/**
 * The AI route settings under the name LessonScreenAction gives them (the computer content library's read and
 * load-more buttons hand them on to runLessonAction); AiRouteSettings is the one that the screens hold.
 */
public interface AiConfig {
}
