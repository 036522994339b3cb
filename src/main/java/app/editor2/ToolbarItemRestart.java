/*
 * Captures every argument of one NoteToolbar.ToolbarItemContent call: the editor, the item, the
 * icon map, the open tool and colour index, and the seven callbacks. Invoking it repeats that call
 * with the saved values on the composer it is given.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;
import com.belvalin.core.tools.ToolbarItem;
import java.util.Map;

/**
 * The restart block of NoteToolbar.ToolbarItemContent: runs the composable again with the arguments it was given.
 */
public final class ToolbarItemRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final ToolbarItem item;
    /**
     * A raw Map stored by reference, so changes made to that map after construction show in a
     * replay.
     */
    public final Map iconMap;
    public final Tool openTool;
    public final T2.c_2 onToolChange;
    /**
     * A boxed Integer, so it may be null; it is passed back as is and never unboxed here.
     */
    public final Integer openColorIndex;
    public final T2.c_2 onColorChange;
    public final T2.a_2 onRename;
    public final T2.a_2 onNavigate;
    public final T2.a_2 onInsertPrimary;
    public final T2.a_2 onInsertSecondary;
    public final T2.a_2 onExtraAction;
    public final int changed;

    public ToolbarItemRestart(NoteEditor editor, ToolbarItem item, Map iconMap, Tool openTool, T2.c_2 onToolChange, Integer openColorIndex, T2.c_2 onColorChange, T2.a_2 onRename, T2.a_2 onNavigate, T2.a_2 onInsertPrimary, T2.a_2 onInsertSecondary, T2.a_2 onExtraAction, int changed) {
        this.editor = editor;
        this.item = item;
        this.iconMap = iconMap;
        this.openTool = openTool;
        this.onToolChange = onToolChange;
        this.openColorIndex = openColorIndex;
        this.onColorChange = onColorChange;
        this.onRename = onRename;
        this.onNavigate = onNavigate;
        this.onInsertPrimary = onInsertPrimary;
        this.onInsertSecondary = onInsertSecondary;
        this.onExtraAction = onExtraAction;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // The changedArg given at replay is ignored; the saved changed, with bit 0 ORed in, is
        // what ToolbarItemContent receives.
        NoteToolbar.ToolbarItemContent(this.editor, this.item, this.iconMap, this.openTool, this.onToolChange, this.openColorIndex, this.onColorChange, this.onRename, this.onNavigate, this.onInsertPrimary, this.onInsertSecondary, this.onExtraAction, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
