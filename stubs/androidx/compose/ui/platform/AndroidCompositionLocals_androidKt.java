// Hand-written stand-in for Compose UI's Android composition locals (configuration, context, resources, view), with
// the host's values as defaults.
package androidx.compose.ui.platform;

@SuppressWarnings({"unchecked", "unused"})
public class AndroidCompositionLocals_androidKt {
    public static final W.R0_2 a = new W.R0_2(() -> composeview.ComposeHostView.current().getResources().getConfiguration());
    public static final W.R0_2 b = new W.R0_2(() -> composeview.ComposeHostView.current().getContext());
    public static final W.R0_2 c = new W.R0_2(() -> composeview.ComposeHostView.current().getResources());
    public static final W.R0_2 f = new W.R0_2(() -> composeview.ComposeHostView.current());
    public static <R> R b() { return (R) b; }
    public static <R> R getLocalContext() { return (R) b; }
    public static <R> R getLocalView() { return (R) f; }
}
