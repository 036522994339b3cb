// Stand-in for a lambda class that the shrinker shared, under the short name S.s0_2: the first commit's
// app.canvas.SubcomposeLambda under its later name, which it hands on to. Made with an editor (ActionHelper.ItemStack's
// restart block, SubcomposeLambda kind 1) it composes ItemStack again with the same arguments; made with a count
// (SettingsComponents.selectionBar's SubcomposeLayout block, kind 2) it measures the bar's count, all and tools slots.
package S;

import java.util.List;

public class s0_2 implements T2.e_2 {
    private final app.canvas.SubcomposeLambda lambda;

    public s0_2(Object p0, Object p1, Object p2, Object p3, Object p4) {
        lambda = p0 instanceof app.editor2.NoteEditor
                ? new app.canvas.SubcomposeLambda((app.editor2.NoteEditor) p0, (List) p1, (Long) p2, (ui.Modifier) p3, (Integer) p4)
                : new app.canvas.SubcomposeLambda((Integer) p0, (Long) p1, new functions.Action() {
                    public Object a() {
                        return ((T2.a_2) p2).a();
                    }
                }, (o.z0_2) p3,
                        (runtime.ComposableLambda) p4);
    }

    @Override
    public Object e(Object a, Object b) {
        return lambda.invoke(a, b);
    }
}
