/*
 * Turns one fixed PlaybackController operation into a no-argument callback that returns
 * kotlin.Unit; the mode set at construction picks which operation runs each time a() is called.
 */
package app.editor2;

public final class ActionRunner2 implements T2.a_2 {
    public final int mode;
    public final PlaybackController target;

    public ActionRunner2(PlaybackController controller, int i) {
        this.mode = i;
        this.target = controller;
    }

    @Override
    public final Object a() {
        // Modes 3 and 4 follow their operation with updateSelectionBounds on the same controller.
        // Any mode outside 0 to 5 falls through to the static openItem, with a null second
        // argument.
        switch (this.mode) {
            case 0:
                this.target.skip();
                break;
            case 1:
                this.target.shuffle();
                break;
            case 2:
                this.target.pause();
                break;
            case 3: {
                PlaybackController controller = this.target;
                controller.duplicateSelection();
                controller.updateSelectionBounds();
                break;
            }
            case 4: {
                PlaybackController controller = this.target;
                controller.previous();
                controller.updateSelectionBounds();
                break;
            }
            case 5:
                this.target.cutSelection();
                break;
            default:
                PlaybackController.openItem(this.target, null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
