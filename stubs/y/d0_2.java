// Hand-written stand-in for foundation's PagerState under its short name: the plain host does not scroll, so its
// scroll position (O) keeps the page that a scroll request (c) asks for.
package y;

public class d0_2 {
    public final Position O = new Position();

    /** The pager's scroll position. */
    public static final class Position {
        public int page;

        /** requestPosition: the page to show */
        public void c(int page) {
            this.page = page;
        }
    }
}
