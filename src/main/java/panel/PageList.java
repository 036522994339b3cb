package panel;

import java.util.List;

/** A list of pages that a page stepper walks (ActionRunner kind 24 keeps its index within pages). */
public final class PageList {
    public final List pages;

    public PageList(List pages) {
        this.pages = pages;
    }
}
