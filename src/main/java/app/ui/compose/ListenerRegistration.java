/*
 * Two callbacks around a LayoutHolder, chosen by kind. Kind 0 records each new ItemLayout in the
 * holder's layout state and forwards it to the callback. Any other kind adds the callback to the
 * holder's listener list as a disposable effect.
 */
package app.ui.compose;

import app.compose.DisposableEffectScope;
import app.codec.ItemLayout;
import app.docs.DocumentList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerRegistration implements Function1 {
    public final int kind;
    public final LayoutHolder holder;
    public final Function1 callback;

    public ListenerRegistration(LayoutHolder layoutHolder, Function1 callback, int i) {
        this.kind = i;
        this.holder = layoutHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ItemLayout layout = (ItemLayout) obj;
                LayoutHolder layoutHolder = this.holder;
                // The holder and the callback may each be null here; whichever is null is skipped.
                if (layoutHolder != null) {
                    layoutHolder.layoutState.setValue(layout);
                }
                Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(layout);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The holder is not null-checked in this branch, so it must be set for this kind.
                DocumentList documentList = this.holder.listeners;
                Function1 callback2 = this.callback;
                documentList.add(callback2);
                // The returned ListenerRemoval carries the same holder and callback that were just
                // added.
                return new ListenerRemoval(1, this.holder, callback2);
        }
    }
}
