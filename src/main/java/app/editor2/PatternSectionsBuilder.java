/*
 * Fills a LazyColumn scope in a fixed order: a chips item, a column-heads item, any items from the
 * optional extra callback, one row per entry of sections.folders, then for each entry of
 * sections.groups an optional header followed by one row per group item. The list order follows
 * the order of these calls. showEmpty is passed to the column heads and to both kinds of row
 * block.
 */
package app.editor2;

import kotlin.Unit;
import app.builder.BuilderUtils;
import app.composables.ComposableLambda;
import functions.Callback;
import U2.Intrinsics;
import app.lazy.LazyListScope;
import app.ui.compose.SwitchLambda;

import java.util.List;

public final class PatternSectionsBuilder implements Callback {
    public final Callback extraContent;
    public final FileListState sections;
    public final ComposableLambda chipsContent;
    public final Callback headerContent;
    public final float padding;
    public final boolean showEmpty;

    public PatternSectionsBuilder(Callback callback, FileListState fileListState, ComposableLambda composableLambda, Callback callback2, float f5, boolean z4) {
        this.extraContent = callback;
        this.sections = fileListState;
        this.chipsContent = composableLambda;
        this.headerContent = callback2;
        this.padding = f5;
        this.showEmpty = z4;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        lazyListScope.item("chips", "chips", new ComposableLambda(1276072430, new ScreenContentFactory(this.chipsContent, 4), true));
        // headerContent is cast to T2.c_2, so any other runtime type throws ClassCastException
        // here.
        lazyListScope.item("columnHeads", "columnHeads", new ComposableLambda(1109322853, new FontDetailsContent(this.sections, (T2.c_2) this.headerContent, this.padding, this.showEmpty), true));
        Callback callback2 = this.extraContent;
        // A null extraContent adds nothing; otherwise its items land between the column heads and
        // the folder rows.
        if (callback2 != null) {
            callback2.invoke(lazyListScope);
        }
        FileListState fileListState = this.sections;
        List list = fileListState.folders;
        LambdaMapper itemKeys = new LambdaMapper(7);
        LambdaMapper lambdaMapper = new LambdaMapper(8);
        int size = list.size();
        SwitchLambda switchLambda = new SwitchLambda(12, itemKeys, list);
        SwitchLambda switchLambda2 = new SwitchLambda(13, lambdaMapper, list);
        boolean z4 = this.showEmpty;
        // Each row block pairs its list with key and content-type mappers; an empty list adds no
        // rows.
        lazyListScope.items(size, switchLambda, switchLambda2, new ComposableLambda(802480018, new ListItemsContent(list, fileListState, z4, 0), true));
        for (ItemGroup group : (List<ItemGroup>) fileListState.groups) {
            // A group with an empty label gets no header, only its rows. The header key is
            // prefixed, so group key "a" gives "group:a".
            if (group.label.length() > 0) {
                lazyListScope.item(BuilderUtils.concat("group:", group.key), "header", new ComposableLambda(-1342011651, new ListItemContent(group, 1), true));
            }
            List list2 = group.items;
            LambdaMapper itemKeys2 = new LambdaMapper(9);
            LambdaMapper contentTypes = new LambdaMapper(10);
            int size2 = list2.size();
            SwitchLambda switchLambda3 = new SwitchLambda(14, itemKeys2, list2);
            SwitchLambda switchLambda4 = new SwitchLambda(15, contentTypes, list2);
            // Group rows reuse the folder rows' lambda key but pass 1 instead of 0.
            ComposableLambda composableLambda = new ComposableLambda(802480018, new ListItemsContent(list2, fileListState, z4, 1), true);
            lazyListScope.items(size2, switchLambda3, switchLambda4, composableLambda);
        }
        return Unit.INSTANCE;
    }
}
