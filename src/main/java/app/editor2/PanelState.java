package app.editor2;

/**
 * The panel that EditorComponents.Panel shows (ComposeLambda case 8). No file builds that case and the
 * panel reads nothing from it, so it holds no members.
 */
public final class PanelState {
}
