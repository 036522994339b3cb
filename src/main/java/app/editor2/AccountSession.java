package app.editor2;

/**
 * The drawer's flag clicks: kinds 17, 18 and 19 open the rename dialog, the pairing panel and the account menu, and
 * kind 11 a settings row's menu (the flag becomes true); kinds 14, 15, 16 and 20 close them (it becomes false).
 */
public final class AccountSession implements functions.Action {
    public final androidx.compose.runtime.MutableState flag;
    public final int kind;

    public AccountSession(androidx.compose.runtime.MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 11:
            case 17:
            case 18:
            case 19:
                flag.setValue(Boolean.TRUE);
                break;
            default:
                flag.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
