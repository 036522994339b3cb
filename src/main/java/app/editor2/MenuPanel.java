package app.editor2;

/**
 * The side panel the drawer's menu shows beside its list; DrawerKt.drawMenuEntries starts with none open.
 */
public enum MenuPanel {
    NONE
}
