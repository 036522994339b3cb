// Stand-in for the app's own key-event lambda that the shrinker put in k0. Its one use, case 16, is the onKeyEvent
// handler of the lesson toolbar's text field (app.lesson.LessonToolbarContent), wrapping onKeyCommand; which keys it
// turns into which command is not known from its caller, so it consumes no key.
package k0;

public final class KeyEventHandler implements T2.c_2 {
    public final T2.c_2 a;
    public final int b;

    public KeyEventHandler(T2.c_2 onKeyCommand, int kind) {
        this.a = onKeyCommand;
        this.b = kind;
    }

    @Override
    public Object h(Object keyEvent) {
        return Boolean.FALSE;
    }
}
