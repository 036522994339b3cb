package L;

/**
 * A lambda class the shrinker shared between several callers. The form made with a mutex and a waiter is the
 * mutex's cancellation handler: when the waiter that was handed the lock is cancelled before it runs, the mutex's
 * owner goes back to the waiter's (none) and the lock is released again. The form made with a kind and a value is a
 * layout block: kind 17 is the library drawer's menu row (DrawerKt.drawMenuEntries), whose width animates: it is
 * measured at the animated width (its height as the constraints allow) and placed at its start; kind 24 is
 * the assistant panel's reply-row button content, as ComposeSlotRenderer (its later name) kind 24 shows it.
 */
public final class i_2 implements T2.f_2 {
    public final m3.c_2 mutex;
    public final m3.b_2 waiter;
    public final int kind;
    public final Object value;

    public i_2(m3.c_2 mutex, m3.b_2 waiter) {
        this.mutex = mutex;
        this.waiter = waiter;
        this.kind = -1;
        this.value = null;
    }

    public i_2(int kind, Object value) {
        this.mutex = null;
        this.waiter = null;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object d(Object cause, Object value, Object context) {
        if (kind == 17) {
            K0.U_2 measureScope = (K0.U_2) cause;
            int rowWidth = measureScope.K(((androidx.compose.runtime.State) this.value).getValue());
            K0.j0_2 placeable = ((K0.Q_2) value).d(j1.b_2.pack(rowWidth, j1.b_2.g(((j1.b_2) context).a)));
            T2.c_2 placement = placementScope -> {
                K0.i0_2.g((K0.i0_2) placementScope, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            return measureScope.z(placeable.b, placeable.n, G2.x_2.b, placement);
        }
        if (kind == 24) {
            // (scope, composer, changed): the row's button content, 查看作品 · title (the first commit's ComposeSlotRenderer 24)
            return new app.flow.ComposeSlotRenderer(24, this.value).d(cause, value, context);
        }
        if (kind != -1) {
            throw new IllegalStateException("L.i_2 kind " + kind);
        }
        m3.c_2.g.set(mutex, null);
        mutex.f(null);
        return kotlin.Unit.INSTANCE;
    }
}
