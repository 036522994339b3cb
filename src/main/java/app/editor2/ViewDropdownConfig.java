package app.editor2;

import java.util.List;

import app.notes.model.Color2;
import app.ui3.EditorCallback;

/**
 * Inputs for the view dropdown, stored exactly as passed in, with no null checks.
 */
public final class ViewDropdownConfig {
    public final SelectionHandler anchor;
    public final int itemCount;
    public final SelectionHandler end;
    public final int selectedIndex;
    /**
     * Stored as Object although the constructor takes a List; the same applies to panes.
     */
    public final Object items;
    public final ResultDispatchAction onAction;
    public final EditorCallback onOpenFile;
    public final o.b_2 onOpenFiles;
    public final ResultDispatchAction openPdf;
    public final T2.c_2 onSelectView;
    public final C.x_2 paneCount;
    public final Object panes;
    public final boolean showDividers;
    public final Boolean splitVisible;
    public final Screen view;
    public final Color2 color;
    /**
     * A colour label's edit (theme) and delete (shape) buttons in the drawer's label list (DispatchAction 1 and 2),
     * given the label's colour. The drawer sets them where it builds the config; until it does they do nothing.
     */
    public T2.c_2 theme = color -> kotlin.Unit.INSTANCE;
    public T2.c_2 shape = color -> kotlin.Unit.INSTANCE;
    /**
     * A pinned folder's menu action (SwitchTask 17, from PageSource kind 6, which no file builds), given the
     * folder; it does nothing until the drawer sets it.
     */
    public java.util.function.Consumer colors = folder -> { };

    public ViewDropdownConfig(Screen view, boolean showDividers, Boolean splitVisible, ResultDispatchAction onAction, List items, Color2 color, List panes, int selectedIndex, int itemCount, ResultDispatchAction openPdf, T2.c_2 onSelectView, SelectionHandler anchor, C.x_2 paneCount, o.b_2 onOpenFiles, SelectionHandler end, EditorCallback onOpenFile) {
        this.view = view;
        this.showDividers = showDividers;
        this.splitVisible = splitVisible;
        this.onAction = onAction;
        this.items = items;
        this.color = color;
        this.panes = panes;
        // Neither selectedIndex nor itemCount is checked against items or against each other.
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.openPdf = openPdf;
        this.onSelectView = onSelectView;
        this.anchor = anchor;
        this.paneCount = paneCount;
        this.onOpenFiles = onOpenFiles;
        this.end = end;
        this.onOpenFile = onOpenFile;
    }
}
