// Hand-written stand-in for Compose UI's AndroidClipboard: the platform clipboard (a()) that it wraps.
package N0;

public class j_2 extends i0_2 {
    private final android.content.ClipboardManager clipboard;

    public j_2(android.content.ClipboardManager clipboard) {
        this.clipboard = clipboard;
    }

    public android.content.ClipboardManager a() {
        return clipboard;
    }
}
