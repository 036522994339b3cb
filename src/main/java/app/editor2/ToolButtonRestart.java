/*
 * Keeps one NoteToolbar.ToolButton call's editor, tool, icon, expanded tool and onSelect callback,
 * and repeats that call on whatever composer it is handed.
 */
package app.editor2;

import com.belvalin.core.tools.Tool;

/**
 * The restart block of NoteToolbar.ToolButton: runs the composable again with the arguments it was given.
 */
public final class ToolButtonRestart implements T2.e_2 {
    public final NoteEditor editor;
    public final Tool tool;
    public final z0.f_2 icon;
    public final Tool expandedTool;
    public final T2.c_2 onSelect;
    public final int changed;
    public final int kind;

    public ToolButtonRestart(NoteEditor editor, Tool tool, z0.f_2 icon, Tool expandedTool, T2.c_2 onSelect, int changed, int kind) {
        this.editor = editor;
        this.tool = tool;
        this.icon = icon;
        this.expandedTool = expandedTool;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        // Uses the changed captured at construction, not changedArg, ORing in bit 0 first; for
        // example a saved 6 reaches W.p_2.L as 7.
        NoteToolbar.ToolButton(this.editor, this.tool, this.icon, this.expandedTool, this.onSelect, (W.G_2) composer, W.p_2.L(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
