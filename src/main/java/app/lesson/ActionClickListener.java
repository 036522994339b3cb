/*
 * Bridges an Android view click to a T2.a_2 action: each click calls its a() once and ignores the
 * clicked view.
 */
package app.lesson;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final T2.a_2 onAction;

    public ActionClickListener(T2.a_2 action) {
        this.onAction = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.onAction.a();
    }
}
