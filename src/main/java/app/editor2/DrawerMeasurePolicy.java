package app.editor2;

/**
 * The measure policy of the library drawer's side-by-side layout (DrawerKt.drawMenuEntries outside drawer mode): the
 * menu row (its primary and secondary columns, at the animated width beside the screen area), as the plain host lays
 * out a row. imageMode is kept as the drawer hands it.
 */
public final class DrawerMeasurePolicy extends M0.Policy {
    public final boolean imageMode;

    public DrawerMeasurePolicy(boolean imageMode) {
        super(M0.Policy.ROW, null);
        this.imageMode = imageMode;
    }
}
