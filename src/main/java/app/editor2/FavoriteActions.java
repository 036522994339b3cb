/*
 * Composable content lambdas for two-state controls. The stored kind picks which label or icon is
 * drawn, and favorited picks between its two states. Each call tests the composer's change bits
 * first and either draws the content or calls X on the composer. The icon variant builds its
 * vector images once and keeps them in static fields for later calls.
 */
package app.editor2;

import java.util.ArrayList;

public final class FavoriteActions implements T2.e_2 {
    /**
     * Selects the branch in e: 0, 1 or 2, with any other value taking the default.
     */
    public final int kind;
    /**
     * Read once per call as active, and every branch uses it to choose between its paired strings
     * or icons.
     */
    public final boolean favorited;

    public FavoriteActions(int kind, boolean favorited) {
        this.kind = kind;
        this.favorited = favorited;
    }

    /**
     * kind picks one of four label variants and favorited picks which of its two states is shown.
     * kind 0 resolves a label from a pair of ids, kind 1 uses favorite text, kind 2 draws an icon
     * with text, and any other kind uses focus text. Every path returns the shared value kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stays false unless the low two bits of changed differ from 2. Example: changed 2 (binary
        // 10) leaves it false with applyFlag 0, while changed 3 sets it true with applyFlag 1.
        boolean shouldCompose = false;
        boolean active = this.favorited;
        switch (kind) {
            case 0: {
                W.G_2 columnScope = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                int applyFlag = changed & 1;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                // When U returns false nothing is drawn and X is called instead. Every branch
                // follows this same shape.
                if (columnScope.U(applyFlag, shouldCompose)) {
                    // The numeric key and the string resource both switch on active, so each state
                    // is looked up with its own key.
                    String label = E0.a_2.i(columnScope, active ? 1208275067 : 1208276631, active ? R.string.favorite_remove : R.string.favorite_add, columnScope, false);
                    S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, columnScope, 0, 0, 262142);
                    return unit;
                }
                columnScope.X();
                return unit;
            }
            case 1: {
                W.G_2 columnScope = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                int applyFlag = changed & 1;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                if (columnScope.U(applyFlag, shouldCompose)) {
                    // Literal text chosen by active rather than a string resource.
                    String it = active ? "取消收藏" : "收藏笔记";
                    S.U2_2.b(it, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, columnScope, 0, 0, 262142);
                    return unit;
                }
                columnScope.X();
                return unit;
            }
            case 2: {
                W.G_2 composer = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                int applyFlag = changed & 1;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                if (composer.U(applyFlag, shouldCompose)) {
                    z0.f_2 icon;
                    // active chooses between two icons. Each is read from its static field and
                    // built only while that field is null, so later calls reuse the stored image.
                    if (active) {
                        // Cached "stop" icon, built on first use
                        icon = Q.c_2.b;
                        if (icon == null) {
                            z0.e_2 builder = new z0.e_2("Outlined.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = z0.G_2.a;
                            t0.P brush = new t0.P(t0.t_2.b);
                            S1.d_2 path = new S1.d_2(3);
                            // nodes is the same list as path.b, so the node added directly below
                            // lands in sequence between the path calls around it. Moving that add
                            // changes the shape.
                            ArrayList nodes = path.b;
                            path.k(16.0F, 8.0F);
                            path.o(8.0F);
                            path.g(8.0F);
                            path.n(8.0F);
                            path.h(8.0F);
                            nodes.add(new z0.v_2(2.0F, -2.0F));
                            path.g(6.0F);
                            path.o(12.0F);
                            path.h(12.0F);
                            path.n(6.0F);
                            path.e();
                            // The finished path nodes and brush go into the builder before
                            // builder.b() produces the icon that is cached next.
                            z0.e_2.a(builder, nodes, brush, null, 1.0F, 0, 2, 14336);
                            icon = builder.b();
                            Q.c_2.b = icon;
                        }
                    } else {
                        // Cached "arrow upward" icon, built on first use
                        icon = G5.b_2.g;
                        if (icon == null) {
                            z0.e_2 builder = new z0.e_2("Outlined.ArrowUpward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = z0.G_2.a;
                            t0.P brush = new t0.P(t0.t_2.b);
                            S1.d_2 path = new S1.d_2(3);
                            path.k(4.0F, 12.0F);
                            path.j(1.41F, 1.41F);
                            path.i(11.0F, 7.83F);
                            path.n(20.0F);
                            path.h(2.0F);
                            path.n(7.83F);
                            path.j(5.58F, 5.59F);
                            path.i(20.0F, 12.0F);
                            path.j(-8.0F, -8.0F);
                            path.j(-8.0F, 8.0F);
                            path.e();
                            z0.e_2.a(builder, path.b, brush, null, 1.0F, 0, 2, 14336);
                            // Stores the new icon in the static field and uses it for this call in
                            // the same assignment.
                            icon = G5.b_2.g = builder.b();
                        }
                    }
                    // The text passed with the icon to S.u0_2.b also switches on active.
                    String it = active ? "停止回答" : "发送问题";
                    m0.q_2 n = u.D0_2.n(m0.n_2.a, 21);
                    S.u0_2.b(icon, it, n, 0L, composer, 384, 8);
                    return unit;
                }
                composer.X();
                return unit;
            }
            default: {
                W.G_2 columnScope = (W.G_2) composerArg;
                int changed = (Integer) changedArg;
                int applyFlag = changed & 1;
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                if (columnScope.U(applyFlag, shouldCompose)) {
                    // Covers every kind other than 0, 1 and 2.
                    String it = active ? "退出聚焦" : "聚焦";
                    S.U2_2.b(it, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, columnScope, 0, 0, 262142);
                    return unit;
                }
                columnScope.X();
                return unit;
            }
        }
    }
}
