// Stand-in for the measure policy of Compose UI's DialogLayout under a later name: the children lie on top of each other
// at the top left, as in a box.
package popup;

public final class DialogMeasurePolicy extends layout.ComposeSlot {
    public static final DialogMeasurePolicy INSTANCE = new DialogMeasurePolicy();

    private DialogMeasurePolicy() {
        super(M0.Policy.BOX);
    }
}
