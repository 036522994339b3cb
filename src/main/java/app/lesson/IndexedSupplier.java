/*
 * Returns a value chosen by kind on each invoke: an empty list, Unit, an accent theme built from
 * ColorScheme.palette, a new Navigator(0, 0), or a new ItemState(0, 0).
 */
package app.lesson;

import color.scheme.ColorScheme;
import app.items.ItemState;
import app.navigation.Navigator;
import app.theme.ThemeHelpers;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return ThemeHelpers.buildAccentTheme(ColorScheme.palette);
            case 3:
                return new Navigator(0, 0);
            // Every kind outside 0 to 3, negatives included, yields an ItemState.
            default:
                return new ItemState(0, 0);
        }
    }
}
