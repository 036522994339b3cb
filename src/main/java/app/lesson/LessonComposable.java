/*
 * A two-argument lambda whose behaviour is fixed by caseIndex at construction. Cases 0, 1, 2 and 4
 * pass a fixed label string to S.U2_2.b. Case 3 builds a string key from a library row and an
 * index. Cases 5 and 7 read two integers from a list or grid state. Case 6 wraps
 * RenderUtils.validateSpan(1). Any other index turns the map from its second argument into a
 * result or null.
 */
package app.lesson;

import app.render2.RenderUtils;

import java.util.Map;

public final class LessonComposable implements T2.e_2 {
    /**
     * Values 0 to 7 choose specific branches; any other value takes the default branch.
     */
    public final int caseIndex;

    public LessonComposable(int caseSelector) {
        super();
        this.caseIndex = caseSelector;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                W.G_2 composer = (W.G_2) p1;
                int intValue = (Integer) p2;
                // The low two bits of the int argument are passed to composer.U. When it returns
                // false, composer.X is called instead of emitting the label.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("自动匹配", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                W.G_2 composer = (W.G_2) p1;
                int intValue = (Integer) p2;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("管理技能", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                W.G_2 composer = (W.G_2) p1;
                int intValue = (Integer) p2;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                int selected = (Integer) p1;
                TeachingLibraryRow row = (TeachingLibraryRow) p2;
                // The key has the form hash:index; for example, if hashItem returns abc and
                // selected is 3, the result is abc:3.
                return new StringBuilder().append(AiReplyParserKt.hashItem(row.item)).append(":").append(selected).toString();
            }
            case 4: {
                W.G_2 composer = (W.G_2) p1;
                int intValue = (Integer) p2;
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    S.U2_2.b("目录与页码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                w.v_2 listState = (w.v_2) p2;
                // Two integers read from nested fields of the list state are passed as a
                // two-element array to G2.m_2.h0.
                return G2.m_2.h0(new Integer[]{listState.e.b.g(), listState.e.c.g()});
            }
            case 6: {
                return new x.d_2(RenderUtils.validateSpan(1));
            }
            case 7: {
                x.u_2 gridState = (x.u_2) p2;
                return G2.m_2.h0(new Integer[]{gridState.d.b.g(), gridState.d.c.g()});
            }
            default: {
                Map results = ((y.e0_2) p2).d();
                // An empty map becomes null, so callers get no value instead of an empty map.
                if (results.isEmpty()) {
                    return null;
                }
                return results;
            }
        }
    }
}
