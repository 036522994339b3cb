/*
 * Renders one entry of an item list, given a receiver scope, an item index, a composer and a
 * change mask. The captured list, editor, selection flag, callbacks, providers and visibility
 * State are fixed at construction. The method first widens the change mask from the scope and the
 * index. Then it either reads the item and visibility flag and forwards everything, with a built
 * set of three timing specs, to CodeBlockUi.drawPageEntry, or calls X on the composer instead.
 */
package app.editor2;

import java.util.List;

public final class AnimatedItemContent implements T2.g_2 {
    public final List items;
    public final NoteEditor menu;
    public final boolean isItemSelected;
    public final T2.a_2 onClick;
    public final T2.e_2 onSelected;
    public final T2.c_2 contentProvider;
    public final T2.c_2 trailingProvider;
    public final androidx.compose.runtime.State visibilityState;

    public AnimatedItemContent(List items, NoteEditor menu, boolean isItemSelected, T2.a_2 onClick, T2.e_2 onSelected, T2.c_2 contentProvider, T2.c_2 trailingProvider, androidx.compose.runtime.State visibilityState) {
        this.items = items;
        this.menu = menu;
        this.isItemSelected = isItemSelected;
        this.onClick = onClick;
        this.onSelected = onSelected;
        this.contentProvider = contentProvider;
        this.trailingProvider = trailingProvider;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object l(Object receiver, Object index, Object composer, Object changed) {
        w.c_2 columnScope = (w.c_2) receiver;
        int itemIndex = ((Number) index).intValue();
        W.G_2 localComposer = (W.G_2) composer;
        int diff = ((Number) changed).intValue();
        
        // When the two scope bits (mask 6) are both clear, one is filled from g(columnScope): 4 if
        // it returns true, otherwise 2.
        if ((diff & 6) == 0) {
            diff |= localComposer.g(columnScope) ? 4 : 2;
        }
        // The index bits (mask 48) are filled the same way from e(itemIndex): 32 on true, 16 on
        // false.
        if ((diff & 48) == 0) {
            diff |= localComposer.e(itemIndex) ? 32 : 16;
        }
        
        // (diff & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // For example, 146 gives false, while 147 or 18 give true.
        if (localComposer.U(diff & 1, (diff & 147) != 146)) {
            // An index outside the list throws IndexOutOfBoundsException, and a non-ItemGroup
            // element throws ClassCastException.
            app.notes.model.ItemGroup targetItem = (app.notes.model.ItemGroup) this.items.get(itemIndex);
            localComposer.d0(687542715);
            
            // A null value in visibilityState would throw NullPointerException on unboxing.
            boolean targetGroupId = ((Boolean) this.visibilityState.getValue()).booleanValue();
            
            m.Q_2 sizeSpec = m.d_2.r(0.0F, 400.0F, null, 5);
            // packs 1 into both 32-bit halves
            long offset = 1;
            // The packed value is 0x0000000100000001, that is 4294967297. Unlike the size and move
            // specs, which pass null and 5, this one passes it with 1.
            m.Q_2 fadeSpec = m.d_2.r(0.0F, 400.0F, new j1.k_2(offset << 32 | offset & 0xffffffffL), 1);
            m.Q_2 moveSpec = m.d_2.r(0.0F, 400.0F, null, 5);
            
            y.k_2 animationSpec = new y.k_2(sizeSpec, fadeSpec, moveSpec);
            
            // diff & 112 forwards only bits 16, 32 and 64. For example, 50 (32 + 16 + 2) becomes
            // 48.
            CodeBlockUi.drawPageEntry(this.menu, itemIndex, targetItem, this.isItemSelected, targetGroupId, animationSpec, this.onClick, this.onSelected, this.contentProvider, this.trailingProvider, localComposer, diff & 112);
            
            // This q(false) closes the d0(687542715) group opened after the item lookup.
            localComposer.q(false);
        } else {
            localComposer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
