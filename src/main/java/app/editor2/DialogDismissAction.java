/*
 * A no-argument action that returns Unit and, by $r8$classId, does one of two things. With id 0 it
 * calls PlaybackController.openItem with a null item and sets f$1 to Boolean.FALSE; with any other
 * id it updates f$1 to false through ActionDispatch.updateState and then closes the controller.
 */
package app.editor2;

public final class DialogDismissAction implements T2.a_2 {
    public final int $r8$classId;
    public final PlaybackController f$0;
    public final W.Z_2 f$1;

    public DialogDismissAction(PlaybackController playbackController, W.Z_2 mutableState, int i) {
        this.$r8$classId = i;
        this.f$0 = playbackController;
        this.f$1 = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.$r8$classId) {
            case 0:
                PlaybackController.openItem(this.f$0, null);
                this.f$1.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Any id other than 0 lands here, and the state update runs before close().
            default:
                PlaybackController playbackController = this.f$0;
                W.Z_2 mutableState = this.f$1;
                ActionDispatch.updateState(mutableState, false);
                playbackController.close();
                return kotlin.Unit.INSTANCE;
        }
    }
}
