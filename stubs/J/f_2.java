// Stand-in for Compose foundation's TextContextMenuProvider under the short name J.f_2: shows a menu whose items a
// builder collects (E.a_2), at a position, until it is dismissed.
package J;

public interface f_2 {
    void show(Object dataProvider, kotlin.jvm.functions.Function1<Object, Object> build);
}
