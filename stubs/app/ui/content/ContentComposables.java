// Stand-in for Compose UI's AndroidView under the later name app.ui.content.ContentComposables.ContentView (as
// ComposeBlockAction calls it): hands on to m1.i_2, the AndroidView stand-in.
package app.ui.content;

public final class ContentComposables {
    private ContentComposables() {
    }

    /** AndroidView(factory, modifier, update, onRelease, composer, changed, defaults) */
    public static void ContentView(Object factory, Object modifier, Object update, Object onRelease, Object composer, int changed,
            int defaults) {
        m1.i_2.a(factory, modifier, onRelease, update, composer, changed, defaults);
    }
}
