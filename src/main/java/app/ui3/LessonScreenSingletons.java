package app.ui3;

/**
 * The lesson screen's composable singletons: the content of its button that enters textbook reading
 * (LessonScreenComposable), 电子教材阅读 (ScreenContentLambda kind 8).
 */
public final class LessonScreenSingletons {
    private LessonScreenSingletons() {
    }

    public static final g0.e_2 buttonContent = ComposableSingletons.lambda12;
}
