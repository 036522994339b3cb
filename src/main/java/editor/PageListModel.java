package editor;

/**
 * The model that PanelContent kind 4 hands to PageListScreen.content. No file builds that panel, and
 * the screen reads nothing from the model beyond carrying it, so it holds no members.
 */
public final class PageListModel {
}
