package e2;

/**
 * The third value handed to the note canvas's drawExtras hook (ScreenContentLambda kind 23, after
 * the two points); the hook reads nothing from it.
 */
public class b_2 {
}
