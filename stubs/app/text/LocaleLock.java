// Stand-in for a small library object under the later name app.text.LocaleLock, made with a kind: kind 27 is the
// lock that the locale list snapshot is taken under; the emoji processor holds another as its span factory.
package app.text;

public class LocaleLock {
    public final int kind;

    public LocaleLock(int kind) {
        this.kind = kind;
    }
}
