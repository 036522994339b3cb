// Stand-in for Compose foundation's text context menu label lambdas under the short name C.w_2: the label that a menu
// entry shows (kind 4 a text context menu item's label, 5 a text classification's, 6 the title of one of its remote
// actions). Kinds 25 and 26 are composable titles of WorkspaceKt's dialogs: 25 the name and version of the plugin that
// the enable dialog asks grants for, 26 the plugin and type of the object that the object panel picked.
package C;

public final class w_2 implements T2.e_2 {
    public final int kind;
    public final Object subject;

    public w_2(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object e(Object composer, Object changed) {
        switch (kind) {
            case 4:
                return ((F.d_2) subject).label;
            case 25:
            case 26: {
                W.G_2 c = (W.G_2) composer;
                if (!c.U((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
                    c.X();
                    return kotlin.Unit.INSTANCE;
                }
                String title;
                if (kind == 25) {
                    app.plugin.PluginManifest manifest = ((app.plugin.PluginState) subject).manifest;
                    title = manifest.name + " " + manifest.version;
                } else {
                    app.notes.model.PluginObject item = (app.notes.model.PluginObject) subject;
                    title = item.pluginName + " · " + item.type;
                }
                S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                CharSequence label = ((android.view.textclassifier.TextClassification) subject).getLabel();
                return label == null ? "" : label.toString();
            }
            default:
                return String.valueOf(((android.app.RemoteAction) subject).getTitle());
        }
    }
}
