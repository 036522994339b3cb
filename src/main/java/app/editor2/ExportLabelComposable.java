/*
 * Composable that draws one text label describing a list of files, chosen by variant. Variant 0
 * builds a trash message from string resources: the singular form with the title of the one entry,
 * or the plural form with the count. Any other variant builds a fixed-text label that ends with
 * the file count.
 */
package app.editor2;

import java.util.List;

public final class ExportLabelComposable implements T2.e_2 {
    public final int variant;
    public final List files;

    public ExportLabelComposable(List files, int variant) {
        this.variant = variant;
        this.files = files;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    // A label is drawn only when composer.U accepts the low bits of changed.
                    // Otherwise only composer.X runs and no text is emitted.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        List files = this.files;
                        String label;
                        // A list of exactly one file uses the singular resource with the title of
                        // the entry taken by G2.o_2.X0. Zero or several files use the plural
                        // resource, with the size as both quantity and format argument; for
                        // example, 3 files give quantity 3 and argument 3.
                        if (files.size() == 1) {
                            composer.d0(1508892687);
                            label = Q.c_2.Z(R.string.trash_single,
                                    new Object[]{BrowseScreen.titleOf((BrowseEntry) G2.o_2.X0(files))}, composer);
                            composer.q(false);
                        } else {
                            composer.d0(1508895831);
                            label = Q.c_2.N(R.plurals.trash_items, files.size(), new Object[]{files.size()}, composer);
                            composer.q(false);
                        }
                        S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer = (W.G_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // For example, a list of 2 files gives the fixed prefix, then 2, then the
                        // fixed suffix.
                        String label = new StringBuilder("导出 PPT · ").append(this.files.size()).append(" 个教具").toString();
                        S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
