// Stand-in for a class that the shrinker merged from several small holders: a kind and the value it wraps (n).
// Kind 19 is Compose UI's DragAndDropEvent, wrapping the android.view.DragEvent that it hands on.
package c4;

public class c_2 {
    public final int kind;
    public final Object n;

    public c_2(int kind, Object n) {
        this.kind = kind;
        this.n = n;
    }
}
