// Stand-in, written from its one caller (app.compose.SwitchTask case 3): a remembered place in a paged list.
package snapshots;

public final class TextAnchor {
    public final int offset;

    public TextAnchor(int offset) {
        this.offset = offset;
    }
}
