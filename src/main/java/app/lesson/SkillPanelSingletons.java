/*
 * Builds four composable text labels once, as static fields, each through label, which wraps a
 * fixed string and a distinct integer key in a g0.e_2 whose lambda draws the string.
 */
package app.lesson;

/** The fixed text labels of the skill panel's buttons and search field. */
public final class SkillPanelSingletons {
    public static final g0.e_2 browseButton = label(-1839160347, "浏览风格技能");
    public static final g0.e_2 searchLabel = label(1426318021, "搜索技能");
    public static final g0.e_2 retryButton = label(-1062829941, "恢复默认设置");
    public static final g0.e_2 resetFilterButton = label(872612937, "清除筛选");

    private SkillPanelSingletons() {
    }

    /** A composable text label, for a button or chip. */
    public static g0.e_2 label(int key, final String text) {
        return new g0.e_2(key, new functions.ComposableFunction3() {
            @Override
            public Object d(Object scope, Object composer, Object changed) {
                W.G_2 c = (W.G_2) composer;
                int flags = (Integer) changed;
                // The test (flags & 17) != 16 is false only when bit 4 is set and bit 0 clear, as
                // with flags 16; for 17 or 0 it is true, and the text is drawn only when U returns
                // true.
                if (c.U(flags & 1, (flags & 17) != 16)) {
                    app.canvas.LabelText.show(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }, false);
    }
}
