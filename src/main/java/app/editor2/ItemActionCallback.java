/*
 * No-argument callback for a context-menu item: it reads the target's point and either removes it
 * from or adds it to the player controls as a callback, then releases the controls.
 */
package app.editor2;

import app.geometry.Point2;

public final /* synthetic */ class ItemActionCallback implements T2.a_2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ContextMenuTarget item;
    public final /* synthetic */ PlayerControls state;

    @Override
    public final /* synthetic */ Object a() {
        // Only index 0 removes the point; every other index falls through to add it, and both
        // paths call release afterwards.
        switch (this.caseIndex) {
            case 0: {
                Point2 point2 = this.item.content;
                PlayerControls playerControls = this.state;
                playerControls.removeCallback(point2);
                playerControls.release();
                return kotlin.Unit.INSTANCE;
            }
        }
        Point2 point2 = this.item.content;
        PlayerControls playerControls = this.state;
        playerControls.addCallback(point2);
        playerControls.release();
        return kotlin.Unit.INSTANCE;
    }

    public ItemActionCallback(PlayerControls playerControls, ContextMenuTarget contextMenuTarget, int n) {
        this.caseIndex = n;
        this.state = playerControls;
        this.item = contextMenuTarget;
    }
}
