/*
 * Composes one of four blocks chosen by kind from two untyped captured values, each cast to what
 * its branch expects. Kind 1 hands the scope modifier a magnifier modifier, built by calling the
 * second value on the first inside a group opened by d0 and closed by q. Kind 9, kind 14 and every
 * other kind compose only when composer.U answers true, and call composer.X otherwise. The sort
 * and size branches build one control per enum constant, with the nested SortChoice, SizeLabel and
 * SizePick as their callbacks.
 */
package C;

import app.editor2.ActionDispatch;
import app.editor2.DrawerKt;
import app.settings.DocumentEntry;
import app.settings.SortKeyEnum;
import com.belvalin.core.model.PageSize;

/**
 * Content blocks with two captured values, by kind: 1 the composed magnifier of a text selection
 * (first the center, second the platform magnifier), 9 the slide-in drawer of the compact layout
 * (ViewDropdownConfig, the close action), 14 the sort chips of the layout settings (DocumentEntry,
 * onChange), 17 the page-size menu items (onSelect, the menu's expanded state).
 */
public final class S0_2 implements T2.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public S0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int flags = (Integer) flagsArg;
        switch (this.kind) {
            case 1: {
                // Modifier.composed: the platform magnifier follows the selection's center.
                composer.d0(-1914520729);
                // The second value must be a Function1 taking the center, and its result is cast
                // to m0.q_2 before the scope modifier's c receives it.
                Object magnifier = ((kotlin.jvm.functions.Function1<Object, Object>) this.second).invoke(this.first);
                composer.q(false);
                return ((m0.q_2) scopeArg).c((m0.q_2) magnifier);
            }
            case 9: {
                // Example: flags = 0x10 gives flags & 1 = 0 and (flags & 0x11) != 16 false; flags
                // = 0x11 gives 1 and true.
                if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                    DrawerKt.SettingsContent(u.D0_2.c(m0.n_2.a, 1.0F), (app.editor2.ViewDropdownConfig) this.first,
                            (T2.a_2) this.second, composer, 6);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                    DocumentEntry settings = (DocumentEntry) this.first;
                    T2.c_2 onChange = (T2.c_2) this.second;
                    // One chip per SortKeyEnum constant in declaration order, each given the
                    // current key and direction and a fresh SortChoice over the same settings.
                    for (SortKeyEnum key : SortKeyEnum.values()) {
                        DrawerKt.choiceChip(app.editor2.SettingsComponents.sortKeyLabel(key, composer), key, settings.sortKey, settings.descending,
                                new SortChoice(settings, onChange), (app.compose.Composer) composer, 0);
                    }
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                    T2.c_2 onSelect = (T2.c_2) this.first;
                    W.Z_2 expanded = (W.Z_2) this.second;
                    // One item per PageSize constant in declaration order: SizeLabel composes the
                    // item's text and SizePick handles its click.
                    for (PageSize size : PageSize.values()) {
                        S.p_2.b(g0.j_2.d(-997183761, new SizeLabel(size), composer), new SizePick(onSelect, expanded, size),
                                null, null, null, true, null, null, composer, 6, 508);
                    }
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** choiceChip's onSort(key, descending): hands on a copy of the settings with that order. */
    private static final class SortChoice implements T2.Function2 {
        private final DocumentEntry settings;
        private final T2.c_2 onChange;

        SortChoice(DocumentEntry settings, T2.c_2 onChange) {
            this.settings = settings;
            this.onChange = onChange;
        }

        @Override
        public Object invoke(Object key, Object descending) {
            // Only the key and the direction come from the chip; every other argument is a fixed
            // value passed along with the mask 14847.
            onChange.h(DocumentEntry.copy(settings, null, null, null, false, false, false, false, false, null,
                    (SortKeyEnum) key, (Boolean) descending, null, false, false, 14847));
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class SizeLabel implements T2.e_2 {
        private final PageSize size;

        SizeLabel(PageSize size) {
            this.size = size;
        }

        /** The form app.ui.compose.ComposeContentLambda kind 17 builds (kind 0). */
        public SizeLabel(int kind, PageSize size) {
            // The kind argument is dropped, so both constructors build the same label.
            this(size);
        }

        @Override
        public Object e(Object composerArg, Object flagsArg) {
            W.G_2 composer = (W.G_2) composerArg;
            int flags = (Integer) flagsArg;
            // Example: flags = 2 gives 0 and false, flags = 3 gives 1 and true; the text is read
            // from pageSizeLabel on each composition.
            if (composer.U(flags & 1, (flags & 3) != 2)) {
                S.U2_2.b(ActionDispatch.pageSizeLabel(size, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262142);
            } else {
                composer.X();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Closes the menu, then hands the chosen size to onSelect. */
    public static final class SizePick implements T2.a_2 {
        private final T2.c_2 onSelect;
        private final W.Z_2 expanded;
        private final PageSize size;

        SizePick(T2.c_2 onSelect, W.Z_2 expanded, PageSize size) {
            this.onSelect = onSelect;
            this.expanded = expanded;
            this.size = size;
        }

        /** The form app.ui.compose.ComposeContentLambda kind 17 builds (kind 2). */
        public SizePick(kotlin.jvm.functions.Function1 onSelect, PageSize size, W.Z_2 expanded, int kind) {
            // A Function1 that is not already a T2.c_2 is adapted through a method reference, so
            // onSelect.h reaches its invoke; the kind argument is dropped.
            this(onSelect instanceof T2.c_2 ? (T2.c_2) onSelect : onSelect::invoke, expanded, size);
        }

        @Override
        public Object a() {
            // The menu is closed first, so onSelect already sees expanded as false if it reads
            // that state.
            expanded.setValue(Boolean.FALSE);
            onSelect.h(size);
            return kotlin.Unit.INSTANCE;
        }
    }
}
