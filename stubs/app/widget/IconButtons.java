// Stand-in: Compose UI's AndroidView(factory, modifier, update) under a later name, handing on to m1.i_2, which holds it
// under its short name.
package app.widget;

public final class IconButtons {
    private IconButtons() {
    }

    public static void IconButton(Object factory, Object modifier, Object update, Object composer, int changed, int defaults) {
        m1.i_2.b(factory, modifier, update, composer, changed, defaults);
    }
}
