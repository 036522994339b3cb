// Stand-in for a Compose UI lambda class under a later name, written from its one caller: kind 10 is the lazy initializer
// of InputMethodHelper, the view's InputMethodManager.
package app.actions;

import android.content.Context;

public final class Listener implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final app.flow.InputMethodHelper target;

    public Listener(int kind, app.flow.InputMethodHelper target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return target.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
