/*
 * Sends a changed DocumentEntry built from the held entry to target.h, with the mode choosing the
 * change. Modes 2 and 3 pass PageMode.TOP and PageMode.PAGE. The other modes pass true or false in
 * one of the last two boolean positions. The held entry is the base for every call and is never
 * replaced.
 */
package app.editor2;

import app.settings.DocumentEntry;
import app.settings.PageMode;

public final class ToolStateUpdater implements T2.a_2 {
    public final int mode;
    public final T2.c_2 target;
    public final DocumentEntry state;

    public ToolStateUpdater(int mode, T2.c_2 target, DocumentEntry documentEntry) {
        this.mode = mode;
        this.target = target;
        this.state = documentEntry;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 share mask 8191 and differ only in the last boolean: true here,
                // false in mode 1.
                this.target.h(DocumentEntry.copy$default(state, null, null, null, false, false, false, false, false, null, null, false, null, false, true, 8191));
                return kotlin.Unit.INSTANCE;
            case 1:
                this.target.h(DocumentEntry.copy$default(state, null, null, null, false, false, false, false, false, null, null, false, null, false, false, 8191));
                return kotlin.Unit.INSTANCE;
            case 2:
                // Modes 2 and 3 share mask 16379 and differ only in the PageMode they pass.
                this.target.h(DocumentEntry.copy$default(state, null, null, PageMode.TOP, false, false, false, false, false, null, null, false, null, false, false, 16379));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.target.h(DocumentEntry.copy$default(state, null, null, PageMode.PAGE, false, false, false, false, false, null, null, false, null, false, false, 16379));
                return kotlin.Unit.INSTANCE;
            case 4:
                // Mode 4 and the default share mask 12287 and differ only in the second-to-last
                // boolean: false here, true in the default.
                this.target.h(DocumentEntry.copy$default(state, null, null, null, false, false, false, false, false, null, null, false, null, false, false, 12287));
                return kotlin.Unit.INSTANCE;
            default:
                this.target.h(DocumentEntry.copy$default(state, null, null, null, false, false, false, false, false, null, null, false, null, true, false, 12287));
                return kotlin.Unit.INSTANCE;
        }
    }
}
