package app.editor2;

import app.settings.PinnedFolder;

/**
 * Indices 0 and 1 both pass the pinned folder to host.end, and any other index passes it to
 * host.onOpenFile (which unpins it).
 */
public final /* synthetic */ class ListItemActionCallback implements functions.Action {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ ViewDropdownConfig host;
    public final /* synthetic */ PinnedFolder item;

    @Override
    public final /* synthetic */ Object a() {
        Object object2;
        switch (this.caseIndex) {
            case 0: {
                object2 = this.item;
                this.host.end.h(object2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                object2 = this.item;
                this.host.end.h(object2);
                return kotlin.Unit.INSTANCE;
            }
        }
        object2 = this.item;
        this.host.onOpenFile.h(object2);
        return kotlin.Unit.INSTANCE;
    }

    public ListItemActionCallback(ViewDropdownConfig viewDropdownConfig, PinnedFolder pinnedFolder, int n) {
        this.caseIndex = n;
        this.host = viewDropdownConfig;
        this.item = pinnedFolder;
    }
}
