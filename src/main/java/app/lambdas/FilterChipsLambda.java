package app.lambdas;

import androidx.compose.runtime.MutableState;
import app.lesson.SkillPanelSingletons;

/**
 * Kind 22: the skill panel's filter chips (all, teaching skills, style skills); the chip whose
 * label the filter state holds is selected, and a click selects it.
 */
public final class FilterChipsLambda implements functions.ComposableFunction3 {
    private static final String[] FILTERS = {"全部", "教学技能", "风格技能"};
    private static final g0.e_2[] LABELS = {
            SkillPanelSingletons.label(-1316405120, FILTERS[0]),
            SkillPanelSingletons.label(-1316405119, FILTERS[1]),
            SkillPanelSingletons.label(-1316405118, FILTERS[2])};

    public final MutableState filterState;
    public final int kind;

    public FilterChipsLambda(MutableState filterState, int kind) {
        this.filterState = filterState;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composer, Object changed) {
        W.G_2 c = (W.G_2) composer;
        int flags = (Integer) changed;
        if (c.U(flags & 1, (flags & 17) != 16)) {
            for (int i = 0; i < FILTERS.length; i++) {
                final String filter = FILTERS[i];
                T2.a_2 select = () -> {
                    filterState.setValue(filter);
                    return kotlin.Unit.INSTANCE;
                };
                S.P.b(filter.equals(filterState.getValue()), select, LABELS[i], null, false, null, null, null, null, c, 384, 4088);
            }
        } else {
            c.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
