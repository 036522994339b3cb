/*
 * Single-argument function that populates a lazy column of browse entries: it substitutes G2.w_2.b
 * when the items list is null, then passes that list's size and three helpers built over it to the
 * column scope. The item content also receives the query, list state, sort entry, color scheme,
 * both click handlers and the selected index.
 */
package app.editor2;

import app.ui.compose.SwitchLambda;
import java.util.List;

public final /* synthetic */ class LazyListBuilder implements T2.c_2 {
    public final /* synthetic */ String query;
    public final /* synthetic */ int selectedIndex;
    public final /* synthetic */ List items;
    public final /* synthetic */ T2.e_2 onClick;
    public final /* synthetic */ T2.e_2 onLongClick;
    public final /* synthetic */ v2.c_2 itemProvider;
    public final /* synthetic */ BrowseEntry sortOrder;
    public final /* synthetic */ FileListState config;

    @Override
    public final /* synthetic */ Object h(Object object2) {
        List list2 = this.items;
        // The null replacement happens before size is read, so the size call and every helper
        // below work on a non-null list.
        if (list2 == null) {
            list2 = G2.w_2.b;
        }
        int n = list2.size();
        LambdaMapper lambdaMapper = new LambdaMapper(6);
        U2.j_2.f("$this$LazyColumn", (w.h_2)object2);
        SwitchLambda switchLambda = new SwitchLambda(5, lambdaMapper, list2);
        LazyIndexFunction lazyIndexFunction = new LazyIndexFunction(list2, 0);
        // itemProvider is cast to ColorScheme here, so a value of any other type fails with a
        // ClassCastException when the column is built.
        LazyItemContent lazyItemContent = new LazyItemContent(list2, this.query, this.config, this.sortOrder, (color.scheme.ColorScheme) this.itemProvider, this.onClick, this.selectedIndex, this.onLongClick);
        ((w.h_2)object2).r(n, switchLambda, lazyIndexFunction, new g0.e_2(802480018, lazyItemContent, true));
        return kotlin.Unit.INSTANCE;
    }

    public LazyListBuilder(List<BrowseEntry> list, String string, FileListState fileListState, BrowseEntry browseEntry, v2.c_2 colorScheme, T2.e_2 function2, int n, T2.e_2 function22) {
        this.items = list;
        this.query = string;
        this.config = fileListState;
        this.sortOrder = browseEntry;
        this.itemProvider = colorScheme;
        this.onClick = function2;
        this.selectedIndex = n;
        this.onLongClick = function22;
    }
}
