package app.shared;

/**
 * The account screen's text-field labels (kinds 22 to 29). The first commit holds none of their bodies; the labels
 * that its fields use say what each field takes, as the code and VIP fields' labels beside them do: kind 22 the
 * closure's account password, 23 its confirmation phrase, 29 the e-mail address; the sign-in form's fields
 * (DeviceSyncScreen): 27 the account name with 28 its placeholder, 24 the password with 25 its placeholder (the submit
 * asks for 12 characters), 26 the service's address.
 */
public final class SharedContent implements T2.e_2 {
    public final int kind;

    /** marker only tells this overload apart from a single-int one, as in ComposeSlotRenderer. */
    public SharedContent(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object first, Object second) {
        W.G_2 composer = (W.G_2) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            String label = kind == 22 || kind == 24 ? "账号密码" : kind == 23 ? "输入“注销账号”确认" : kind == 29 ? "注册邮箱"
                    : kind == 25 ? "至少 12 位" : kind == 26 ? "服务地址" : kind == 27 ? "账号名" : kind == 28 ? "登录用的名字" : null;
            if (label != null) {
                S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
