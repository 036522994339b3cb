package app.shared;

/**
 * The account screen's text-field labels (kinds 22 to 29). The first commit holds none of their bodies; the labels
 * that its fields use say what each field takes, as the code and VIP fields' labels beside them do: kind 22 the
 * account password, 23 the closure's confirmation phrase, 29 the e-mail address. Kinds 24 to 28 label no field
 * that the code composes, and compose nothing.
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
            String label = kind == 22 ? "账号密码" : kind == 23 ? "输入“注销账号”确认" : kind == 29 ? "注册邮箱" : null;
            if (label != null) {
                S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            }
        } else {
            composer.X();
        }
        return F2.o_2.a;
    }
}
