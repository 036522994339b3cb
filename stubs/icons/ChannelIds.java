// Hand-written stand-in for the app's icon vectors of its settings panel entries (note operations, the hidden
// teaching-tools preview) under the later name icons.ChannelIds: each icon is an image vector that keeps its name, as
// the plain host shows it.
package icons;

public class ChannelIds {
    public static final z0.f_2 NOTE_OPS = new app.vector.ImageVector("NOTE_OPS");
    public static final z0.f_2 HIDDEN_TOOLS = new app.vector.ImageVector("HIDDEN_TOOLS");
}
