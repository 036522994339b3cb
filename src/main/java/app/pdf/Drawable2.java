package app.pdf;

/** One entry of a PDF outline: its title, the index of the page it leads to (-1 for none) and its nesting depth. */
public final class Drawable2 {
    public final String title;
    public final int pageIndex;
    public final int depth;

    public Drawable2(String title, int pageIndex, int depth) {
        this.title = title;
        this.pageIndex = pageIndex;
        this.depth = depth;
    }
}
