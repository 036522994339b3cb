package app.ui3;

/**
 * The lesson screen's composable singletons: the content of its button that enters textbook reading
 * (LessonScreenComposable), a label slot whose text the code does not hold (StreamReader.noText).
 */
public final class LessonScreenSingletons {
    private LessonScreenSingletons() {
    }

    public static final g0.e_2 buttonContent = app.editor2.StreamReader.noText(971974686);
}
