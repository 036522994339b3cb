package app.editor2;

import app.geometry.Rect2;
import app.notes.model.Color2;

import java.util.ArrayList;
import java.util.List;

public interface PlaybackController {
    String labelFor(boolean flag);

    List getHistory();

    void pause();

    void cutSelection();

    void stop();

    void duplicateSelection();

    void skip();

    void previous();

    void open(Color2 item, Double value, boolean flag);

    /**
     * Opens the item with a null value and the flag set to false.
     */
    static void openItem(PlaybackController playbackControl, Color2 item) {
        playbackControl.open(item, null, false);
    }

    void shuffle();

    void close();

    boolean isPlaying2();

    Rect2 getProgressBounds();

    /** Moves the selection's toolbar to the selection's new bounds (CanvasController.updateSelectionBounds). */
    void updateSelectionBounds();

    ArrayList getPlaylist();

    List getQueue();

    /** A library layout's name, as the layout settings list it: StreamReader.titleRes. */
    static int titleRes(app.settings.SwitcherLayout layout) {
        return StreamReader.titleRes(layout);
    }
}
