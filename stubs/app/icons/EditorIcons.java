// Stand-in for the editor's icon vectors under the name app.icons.EditorIcons: the same icons as icons.EditorIcons.
package app.icons;

public class EditorIcons extends icons.EditorIcons {
}
