// Stand-in for Compose foundation's text context menu data provider (read through ContextMenuSource::data by
// app.ui.ComposeLambda kind 0). The renderer stand-in shows no context menus.
package app.ui2;

public class ContextMenuSource {
}
