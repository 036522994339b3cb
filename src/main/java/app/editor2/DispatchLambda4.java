/*
 * Adapts four composable calls to one two-argument callback. sequence, fixed by the constructor,
 * picks the target, and the stored slots are cast back to that target's parameter types.
 */
package app.editor2;

import app.notes.model.Color2;

public final class DispatchLambda4 implements T2.e_2 {
    /**
     * 0 selects ChatActionButton.render, 1 selects ChatDialogs.showEntry, 2 selects
     * StreamReader.renderCredit, and 3 (the default) selects CodeBlockUi.SidebarPanel.
     */
    public final int sequence;
    public final Object rootId;
    public final boolean enabled;
    public final Object onOpen;
    public final kotlin.Function onPin;
    public final int changedFlags;

    public DispatchLambda4(Color2 filter, boolean enabled, m0.q_2 modifier, T2.a_2 action, int flags) {
        sequence = 0;
        rootId = filter;
        this.enabled = enabled;
        onOpen = modifier;
        onPin = action;
        changedFlags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        switch (sequence) {
            case 0: {
                ((Integer) changedArg).getClass();
                // Cases 0, 1 and 3 set bit 1 of changedFlags before passing it through W.p_2.L.
                int changed = W.p_2.L(changedFlags | 1);
                ChatActionButton.render((Color2) rootId, enabled, (m0.q_2) onOpen, (T2.a_2) onPin, composer, changed);
                break;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int changed = W.p_2.L(changedFlags | 1);
                ChatDialogs.showEntry((FileListState) rootId, (BrowseEntry) onOpen, enabled, (T2.a_2) onPin, composer, changed);
                break;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                // Here W.p_2.L gets a plain 1, and changedFlags goes to renderCredit as an
                // ordinary argument.
                int changed = W.p_2.L(1);
                StreamReader.renderCredit((String) rootId, enabled, changedFlags, (T2.c_2) onOpen, (T2.c_2) onPin, composer, changed);
                break;
            }
            default: {
                ((Integer) changedArg).intValue();
                int changed = W.p_2.L(changedFlags | 1);
                CodeBlockUi.SidebarPanel((NoteEditor) rootId, enabled, (T2.a_2) onPin, (T2.a_2) onOpen, composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sequence 2: rootId is a String, and onOpen and onPin both hold T2.c_2 callbacks.
     */
    public DispatchLambda4(String rootId, boolean enabled, int flags, T2.c_2 callback, T2.c_2 callback1, int changed) {
        this.sequence = 2;
        this.rootId = rootId;
        this.enabled = enabled;
        this.changedFlags = flags;
        this.onOpen = callback;
        this.onPin = callback1;
    }

    /**
     * Sequence 3: action goes to onPin and action1 to onOpen, and SidebarPanel receives them in
     * that same order.
     */
    public DispatchLambda4(NoteEditor editor, boolean enabled, T2.a_2 action, T2.a_2 action1, int flags) {
        this.sequence = 3;
        this.rootId = editor;
        this.enabled = enabled;
        this.onPin = action;
        this.onOpen = action1;
        this.changedFlags = flags;
    }

    public DispatchLambda4(FileListState fileListState, BrowseEntry browseEntry, boolean enabled, T2.a_2 action, int flags) {
        this.sequence = 1;
        this.rootId = fileListState;
        this.onOpen = browseEntry;
        this.enabled = enabled;
        this.onPin = action;
        this.changedFlags = flags;
    }
}
