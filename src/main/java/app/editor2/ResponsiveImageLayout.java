/*
 * Lays out a file's preview next to or above its details panel, depending on the width reported by
 * the surrounding box scope. The preview's aspect ratio comes from the remembered bitmap when
 * there is one, or from the landscape flag otherwise, and is fitted into a fixed box to get the
 * preview's width and height. Those sizes go with the bitmap to an IconRowLambda, while all eight
 * constructor fields go unchanged to a DetailsPanel. Both are wrapped by g0.j_2.d and then
 * emitted, preview first, inside either a column or a row.
 */
package app.editor2;

import android.graphics.Bitmap;
import app.details.DetailsPanel;
import app.files.FileSource;

public final class ResponsiveImageLayout implements T2.f_2 {
    public final int index;
    public final FileSource fileSource;
    public final String name;
    public final BrowseEntry entry;
    public final DetailsActions actions;
    public final FileListState state;
    public final v2.c_2 colors;
    public final boolean landscape;

    public ResponsiveImageLayout(int index, FileSource fileSource, String name, BrowseEntry entry, DetailsActions actions, FileListState state, v2.c_2 colors, boolean landscape) {
        this.state = state;
        this.entry = entry;
        this.landscape = landscape;
        this.colors = colors;
        this.actions = actions;
        this.index = index;
        this.name = name;
        this.fileSource = fileSource;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.v_2 boxScope = (u.v_2) obj;
        W.G_2 composer = (W.G_2) obj2;
        // When bits 2 and 4 (mask 6) are both clear, 4 or 2 is added depending on
        // composer.g(boxScope).
        int changedFlags = ((Integer) obj3).intValue();
        U2.j_2.f("$this$BoxWithConstraints", boxScope);
        Integer childFlags = 6;
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.g(boxScope) ? 4 : 2;
        }
        // Flags 0 with g false become 2; 2 & 19 is 2, not 18, so the second argument is true,
        // while flags 18 give false and take the X branch.
        if (composer.U(changedFlags & 1, (changedFlags & 19) != 18)) {
            // Below 440dp of width the preview is stacked above the details, otherwise they sit side by side
            boolean narrow = j1.g_2.b(boxScope.c(), 440) < 0;
            // When this yields null, the default ratio chosen below is kept.
            t0.f_2 preview = ChatDialogs.rememberPreviewBitmap(this.state.repository, this.entry, true, composer, 384);
            float aspectRatio;
            // 0.7092199 is 1 / 1.41, so the portrait default is the landscape ratio turned on its
            // side.
            if (this.landscape) {
                aspectRatio = 1.41f;
            } else {
                aspectRatio = 0.7092199f;
            }
            if (preview != null) {
                Bitmap bitmap = preview.a;
                aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            }
            // Fit the preview into a 293 x 208 box turned to its orientation
            float maxWidth = aspectRatio > 1.0f ? 293 : 208;
            float maxHeight = aspectRatio > 1.0f ? 208 : 293;
            long previewSize;
            // With ratio 2.0 the box is 293 x 208; 293/208 ≈ 1.41 is not above 2.0, so the width
            // is 293 and the height is 146.5. With ratio 0.5 the box is 208 x 293; 0.71 > 0.5, so
            // the height is 293 and the width is 146.5.
            if (maxWidth / maxHeight > aspectRatio) {
                previewSize = j1.a_2.c(aspectRatio * maxHeight, maxHeight);
            } else {
                previewSize = j1.a_2.c(maxWidth, maxWidth / aspectRatio);
            }
            float previewWidth = j1.i_2.b(previewSize);
            float previewHeight = j1.i_2.a(previewSize);
            g0.e_2 detailsContent = g0.j_2.d(2011336616, new DetailsPanel(this.index, this.fileSource, this.name, this.entry, this.actions, this.state, this.colors, this.landscape), composer);
            // The cast throws ClassCastException if colors is not an app.theme.IconPalette;
            // preview may be null here.
            g0.e_2 previewContent = g0.j_2.d(-321274295, new IconRowLambda(preview, previewWidth, previewHeight, (app.theme.IconPalette) this.colors), composer);
            m0.n_2 modifier = m0.n_2.a;
            if (narrow) {
                // Each branch passes its own fixed key to d0; the narrow branch closes with
                // q(true) and then q(false), the reverse of its g0 and d0 openings.
                composer.d0(-1085429439);
                // The column passes 20 to u.k_2.g with m0.b_2.L; the row below passes 24 with
                // m0.b_2.H.
                u.y_2 columnPolicy = u.w_2.a(u.k_2.g(20), m0.b_2.L, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                W.m0_2 locals = composer.m();
                m0.q_2 materialized = m0.a_2.c(composer, modifier);
                M0.h_2.a.getClass();
                M0.f_2 constructor = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.f, composer, columnPolicy);
                W.p_2.J(M0.g_2.e, composer, locals);
                Integer key = compositeKey;
                W.p_2.J(M0.g_2.g, composer, key);
                W.p_2.F(composer, M0.g_2.h);
                W.p_2.J(M0.g_2.d, composer, materialized);
                // Both children get flags 6, and the preview is emitted before the details, so it
                // comes first in the column.
                previewContent.e(composer, childFlags);
                detailsContent.e(composer, childFlags);
                composer.q(true);
                composer.q(false);
            } else {
                composer.d0(-1085312507);
                u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(24), m0.b_2.H, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                W.m0_2 locals = composer.m();
                m0.q_2 materialized = m0.a_2.c(composer, modifier);
                M0.h_2.a.getClass();
                M0.f_2 constructor = M0.g_2.b;
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.q0();
                }
                // The setter references are kept in locals because the nested box below reuses
                // them, along with constructor.
                M0.e_2 setMeasurePolicy = M0.g_2.f;
                W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                M0.e_2 setLocals = M0.g_2.e;
                W.p_2.J(setLocals, composer, locals);
                Integer key = compositeKey;
                M0.e_2 setCompositeKey = M0.g_2.g;
                W.p_2.J(setCompositeKey, composer, key);
                M0.d_2 applyKey = M0.g_2.h;
                W.p_2.F(composer, applyKey);
                M0.e_2 setModifier = M0.g_2.d;
                W.p_2.J(setModifier, composer, materialized);
                previewContent.e(composer, childFlags);
                // The weight must stay above zero; with 1.0 this check passes and no error is
                // raised.
                if (!(1.0f > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // Box taking the remaining row width for the details
                u.k0_2 weight = new u.k0_2(1.0f, true);
                // The box node repeats the g0, l-or-q0 and setter sequence used for the row, keyed
                // by boxKey taken from composer.T.
                K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
                int boxKey = Long.hashCode(composer.T);
                W.m0_2 boxLocals = composer.m();
                m0.q_2 boxModifier = m0.a_2.c(composer, weight);
                composer.g0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.q0();
                }
                W.p_2.J(setMeasurePolicy, composer, boxPolicy);
                W.p_2.J(setLocals, composer, boxLocals);
                E0.a_2.s(boxKey, composer, setCompositeKey, composer, applyKey);
                W.p_2.J(setModifier, composer, boxModifier);
                detailsContent.e(composer, childFlags);
                E0.a_2.v(composer, true, true, false);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
