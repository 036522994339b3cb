package forms;

import app.sync.ComposeSlotRenderer;

/**
 * The contents of the notebook search field of PanelContent kind 2: the placeholder text
 * (ComposeSlotRenderer kind 11, "search titles, authors or tags") and the leading search icon
 * (kind 12).
 */
public abstract class FormComposables {
    public static final g0.e_2 labelContent = new g0.e_2(-1733398739, new ComposeSlotRenderer(11, (byte) 0), false);
    public static final g0.e_2 placeholderContent = new g0.e_2(1523870382, new ComposeSlotRenderer(12, (byte) 0), false);
}
