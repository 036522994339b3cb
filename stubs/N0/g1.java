// Stand-in for the app's own suspended job under the short name N0.g1 (several kinds: the library's list import and
// timeline loader in DrawerKt, the preset load of LaunchOnceAction, BackgroundTask's kind 8): each form is launched or
// produced as a suspend block; what each does with its captures is not known from its callers, so none acts yet.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class g1 implements T2.e_2 {
    public g1(Object p0, Object p1, android.content.Context p2, Object p3, Object p4, Object p5, Object p6) { }
    public g1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int kind) { }
    public g1(android.content.Context p0, Object p1, java.lang.String p2, java.util.List p3, Object p4, Object p5, Object p6, Object p7) { }
    public g1(app.editor2.BrowseEntry p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int p8) { }

    @Override
    public Object e(Object scope, Object completion) {
        return kotlin.Unit.INSTANCE;
    }
}
