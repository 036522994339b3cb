// Stand-in, written from its one caller (app.compose.SwitchTask case 3): loads the items after a page (null: the first
// page) and tells whether more follow.
package composition;

public interface Paginator {
    java.util.List load(Integer afterPage);

    boolean hasMore();
}
