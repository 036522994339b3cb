// Hand-written stand-in for Compose UI's Android composition locals (configuration, context, resources, view), with
// the host's values as defaults, read from the host made last at each read (a default kept once would keep the first
// activity's context and configuration for every later one).
package androidx.compose.ui.platform;

@SuppressWarnings({"unchecked", "unused"})
public class AndroidCompositionLocals_androidKt {
    public static final W.R0_2 a = hostLocal(() -> composeview.ComposeHostView.current().getResources().getConfiguration());
    public static final W.R0_2 b = hostLocal(() -> composeview.ComposeHostView.current().getContext());
    public static final W.R0_2 c = hostLocal(() -> composeview.ComposeHostView.current().getResources());
    public static final W.R0_2 f = hostLocal(() -> composeview.ComposeHostView.current());
    public static <R> R b() { return (R) b; }

    private static W.R0_2 hostLocal(kotlin.jvm.functions.Function0<Object> value) {
        return new W.R0_2(androidx.compose.runtime.CompositionLocalKt.compositionLocalWithComputedDefaultOf(scope -> value.invoke())) {
        };
    }
    public static <R> R getLocalContext() { return (R) b; }
    public static <R> R getLocalView() { return (R) f; }
}
