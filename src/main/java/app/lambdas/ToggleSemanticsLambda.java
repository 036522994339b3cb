package app.lambdas;

import functions.Callback;

/** Kind 3: a skill switch reads as its skill's title and whether it is on. */
public final class ToggleSemanticsLambda implements Callback {
    public final int kind;
    public final String title;
    public final boolean checked;

    public ToggleSemanticsLambda(int kind, String title, boolean checked) {
        this.kind = kind;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object receiver) {
        U0.v_2.c((U0.x_2) receiver, title + (checked ? "，已启用" : "，已停用"));
        return kotlin.Unit.INSTANCE;
    }
}
