/*
 * Supplies small callbacks whose behavior is picked by mode, with the single payload cast to a
 * different type in each mode. Modes 0, 1, 3 and 4 either emit content through W.G_2 or call its X
 * method, depending on a bit test on the Integer argument. Mode 2 draws a toolbar item. Modes 5 to
 * 7 compute a packed j1.k_2 position from an alignment and a packed j1.m_2 size. Any other mode
 * writes bytes into a ByteArrayOutputStream. Every mode except 5 to 7 returns
 * kotlin.Unit.INSTANCE.
 */
package app.editor2;

import app.lesson.LessonContentSnapshot;
import com.belvalin.core.model.PageSize;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.tools.ToolbarItem;

import java.io.ByteArrayOutputStream;

public final class ItemActionDispatcher implements T2.e_2 {
    public final int mode;
    public final Object payload;

    public ItemActionDispatcher(int i, Object obj1) {
        this.mode = i;
        this.payload = obj1;
    }

    @Override
    public final Object e(Object g, Object value) {
        switch (this.mode) {
            case 0: {
                PageSize pageSize = (PageSize) payload;
                W.G_2 g_ = (W.G_2) g;
                int changed = (Integer) value;
                // U receives the low bit of changed and whether its low two bits differ from 2.
                // For example, changed 2 gives U(0, false) and changed 3 gives U(1, true).
                if (g_.U(changed & 1, (changed & 3) != 2)) {
                    // The label is built by ActionDispatch.pageSizeLabel from the payload page
                    // size.
                    S.U2_2.b(ActionDispatch.pageSizeLabel(pageSize, g_), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, g_, 0, 0, 262142);
                } else {
                    g_.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                TableSpec fver = (TableSpec) payload;
                W.G_2 g_ = (W.G_2) g;
                int changed = (Integer) value;
                if (g_.U(changed & 1, (changed & 3) != 2)) {
                    // A null TableSpec picks the block_table string; any non-null one picks
                    // table_edit.
                    S.U2_2.b(Q.c_2.Y(fver == null ? R.string.block_table : R.string.table_edit, g_), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, g_, 0, 0, 262142);
                } else {
                    g_.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ToolbarItem n = (ToolbarItem) payload;
                W.G_2 g_ = (W.G_2) g;
                CodeBlockUi.drawToolbarItem(n, g_, W.p_2.L(1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ActionHelper2 textScaleSource = (ActionHelper2) payload;
                W.G_2 composer = (W.G_2) g;
                int changed = (Integer) value;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The item_action_title string is formatted with the title that
                    // CodeBlockUi.getDocumentTitle reads from the payload.
                    S.U2_2.b(Q.c_2.Z(R.string.item_action_title, new Object[]{CodeBlockUi.getDocumentTitle(textScaleSource)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                LessonContentSnapshot input = (LessonContentSnapshot) payload;
                W.G_2 g_4 = (W.G_2) g;
                int changed = (Integer) value;
                if (g_4.U(changed & 1, (changed & 3) != 2)) {
                    // The snapshot check runs before R(), and a true result forces a new image
                    // even when one is already stored.
                    boolean inputChanged = g_4.g(input);
                    Object image = g_4.R();
                    // Remembered image, rebuilt when the snapshot changes.
                    if (inputChanged || image == W.j_2.a) {
                        // The cast to t0.f_2 below relies on the stored value having been set at
                        // this point.
                        image = new t0.f_2(input.bitmap);
                        g_4.n0(image);
                    }
                    o.p_2.d((t0.f_2) image, "将发送给助手的圈选内容", u.D0_2.j(u.D0_2.f(m0.n_2.a, 1.0f), 0.0f, 360, 1), null, K0.h_2.b, g_4, 25008, 232);
                } else {
                    g_4.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                m0.g_2 alignment2 = (m0.g_2) payload;
                j1.m_2 packedSize = (j1.m_2) g;
                j1.n_2 layoutDirection = (j1.n_2) value;
                // x in the high 32 bits, y (0) in the low 32 bits.
                long l2 = (((long) alignment2.a(0, (int) (packedSize.a >> 32), layoutDirection)) << 32) | (0 & 0xffffffffL);
                return new j1.k_2(l2);
            }
            case 6: {
                m0.h_2 vertical = (m0.h_2) payload;
                j1.m_2 packedSize2 = (j1.m_2) g;
                j1.n_2 layoutDirection2 = (j1.n_2) value;
                // x (0) in the high 32 bits, y in the low 32 bits.
                long l3 = (((long) 0) << 32) | (0xffffffffL & vertical.a(0, (int) (packedSize2.a & 0xffffffffL)));
                return new j1.k_2(l3);
            }
            case 7: {
                m0.i_2 alignment = (m0.i_2) payload;
                j1.m_2 packedSize3 = (j1.m_2) g;
                j1.n_2 layoutDirection3 = (j1.n_2) value;
                long l4 = 0L;
                long l5 = packedSize3.a;
                long l6 = l5;
                // Here the alignment receives the zero offset and the whole packed size at once,
                // and its long result is wrapped unchanged.
                long l7 = alignment.a(l4, l6, layoutDirection3);
                return new j1.k_2(l7);
            }
            default:
                ByteArrayOutputStream output = (ByteArrayOutputStream) payload;
                // Only the first value bytes of the array are written, starting at offset 0.
                output.write((byte[]) g, 0, ((Integer) value).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Always builds mode 2, the toolbar item drawing case, and ignores the mode argument.
     */
    public ItemActionDispatcher(ToolbarItem n, int mode) {
        this.mode = 2;
        this.payload = n;
    }
}
