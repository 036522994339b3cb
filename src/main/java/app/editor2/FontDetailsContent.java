/*
 * Draws the header row of a sortable font file list, followed by a divider. The row always has a
 * weighted name column that sorts by NAME. When showDetails is set, it adds three fixed-width
 * columns and a date column whose label and key follow the list's current sort key. Columns given
 * a key and onSelect pass that key through fileListState. Columns given null for both only show
 * their label. A 40-wide spacer closes the row.
 */
package app.editor2;

import app.settings.SortKeyEnum;

public final class FontDetailsContent implements T2.f_2 {
    public final FileListState fontState;
    public final T2.c_2 onSelect;
    /**
     * Passed as the first numeric argument of the u.d_2.D call that wraps the name column's
     * weight.
     */
    public final float size;
    public final boolean showDetails;

    public FontDetailsContent(FileListState fontState, T2.c_2 callback, float size, boolean showDetails) {
        this.fontState = fontState;
        this.onSelect = callback;
        this.size = size;
        this.showDetails = showDetails;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.c_2 item = (w.c_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        int changed = (Integer) obj3;
        U2.j_2.f("$this$item", item);
        // The body is skipped only when (changed & 0x11) == 16, which means bit 4 is set and bit 0
        // is clear. For example, changed = 16 may skip, while changed = 17 composes.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 rowModifier = u.d_2.D(u.D0_2.h(u.D0_2.f(modifier, 1.0F), 36), 0.0F, 0.0F, 4, 0.0F, 11);
            m0.h_2 vertical = m0.b_2.I;
            u.z0_2 rowMeasurePolicy = u.y0_2.a(u.k_2.a, vertical, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeFactory = M0.g_2.b;
            composer.g0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.q0();
            }
            W.p_2.J(M0.g_2.f, composer, rowMeasurePolicy);
            W.p_2.J(M0.g_2.e, composer, localMap);
            Integer boxedHash = keyHash;
            W.p_2.J(M0.g_2.g, composer, boxedHash);
            W.p_2.F(composer, M0.g_2.h);
            W.p_2.J(M0.g_2.d, composer, materialized);
            String nameLabel = Q.c_2.Y(R.string.sort_name, composer);
            SortKeyEnum nameKey = SortKeyEnum.NAME;
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            m0.q_2 nameModifier = u.d_2.D(new u.k0_2(1.0F, true), this.size, 0.0F, 0.0F, 0.0F, 14);
            FileListState fileListState = this.fontState;
            T2.c_2 onSelect = this.onSelect;
            StreamReader.sortItem(nameLabel, nameKey, fileListState, onSelect, nameModifier, 0, composer, 48, 32);
            if (this.showDetails) {
                composer.d0(1561614529);
                StreamReader.sortItem(Q.c_2.Y(R.string.show_titles, composer), null, fileListState, null, u.D0_2.r(modifier, SortColumns.firstWidth), 0, composer, 27696, 32);
                StreamReader.sortItem(Q.c_2.Y(R.string.name, composer), null, fileListState, null, u.D0_2.r(modifier, SortColumns.secondWidth), 6, composer, 27696, 0);
                StreamReader.sortItem(Q.c_2.Y(R.string.sort_size, composer), SortKeyEnum.SIZE, fileListState, onSelect, u.D0_2.r(modifier, SortColumns.sizeWidth), 6, composer, 24624, 0);
                SortKeyEnum currentKey = fileListState.settings.sortKey;
                SortKeyEnum createdKey = SortKeyEnum.CREATED;
                int sortedByCreated;
                if (currentKey == createdKey) {
                    sortedByCreated = 1;
                } else {
                    sortedByCreated = 0;
                }
                // The date column shows creation or modification time depending on the current sort
                int groupKey;
                int labelRes;
                // When the sort key is CREATED, the column is labelled as created and carries key
                // CREATED. Any other key, including NAME and SIZE, gives the modified label and
                // key MODIFIED.
                if (sortedByCreated != 0) {
                    groupKey = -1196535863;
                    labelRes = R.string.sort_created;
                } else {
                    groupKey = -1196534646;
                    labelRes = R.string.sort_modified;
                }
                StreamReader.sortItem(E0.a_2.i(composer, groupKey, labelRes, composer, false), sortedByCreated == 0 ? SortKeyEnum.MODIFIED : createdKey, fileListState, onSelect,
                        u.d_2.D(u.D0_2.r(modifier, SortColumns.dateWidth), 28, 0.0F, 0.0F, 0.0F, 14), 0, composer, 24576, 32);
            } else {
                // Both branches call d0, so the single composer.q(false) after them pairs with a
                // d0 either way.
                composer.d0(1554620185);
            }
            composer.q(false);
            u.d_2.g(composer, u.D0_2.r(modifier, 40));
            composer.q(true);
            Dividers.divider(null, composer, 0, 1);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
