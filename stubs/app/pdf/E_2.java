// Stand-in for foundation's LazyGridSpanLayoutProvider.LineConfiguration under its short name app.pdf.E_2: a grid line's
// first item index (a) and the spans of its items (b).
package app.pdf;

public final class E_2 {
    public final int a;
    public final java.util.List b;

    public E_2(int a, java.util.List b) {
        this.a = a;
        this.b = b;
    }
}
