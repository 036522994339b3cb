package app.pdf;

/** One entry of a PDF outline: its title, the index of the page it leads to (-1 for none) and its nesting level. */
public final class Drawable2 {
    public final String title;
    public final int page;
    public final int level;

    public Drawable2(String title, int page, int level) {
        this.title = title;
        this.page = page;
        this.level = level;
    }
}
