/*
 * Emits one of thirty fixed pieces of button or list-item content through one three-argument
 * callback, chosen by an index fixed at construction. The caller builds an instance with an index,
 * then calls d with a scope receiver, a composer and an Integer of change flags. d switches on the
 * index, casts the receiver to the scope type that branch expects, and tests the flags through
 * composer.U. It then either emits that branch's content or calls composer.X() instead, and
 * returns Unit.INSTANCE on every path.
 */
package app.plugin;

import kotlin.Unit;
import S.U2_2;
import S.u0_2;
import W.G_2;
import app.R;
import m0.n_2;
import o.p_2;
import p.e_2;
import s2.a_2;
import t0.z_2;
import u.A0_2;
import u.D0_2;
import u.d_2;
import u.q_2;

/**
 * d reads no instance state other than index, so the branch taken depends only on index, the three
 * arguments and the static values each branch reads.
 */
public final class ButtonLambda implements T2.f_2 {
    /**
     * Values 0 to 28 pick their own case. Any other value, negative ones included, falls to the
     * default branch, which has the same body as cases 8, 13 and 15.
     */
    public final int index;

    public ButtonLambda(int index) {
        this.index = index;
    }

    /**
     * The receiver is cast first, then the composer, then changedArg is unboxed, so a receiver of
     * the wrong type throws ClassCastException, and a null third argument throws
     * NullPointerException, before anything is emitted.
     */
    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        // Each case declares its own scope, composer and changed locals inside braces, so they
        // don't clash between cases. The (int)(Integer) form and the intValue() form of unboxing
        // behave the same.
        switch(this.index) {
            case 0: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                // (changed & 17) != 16 is false only when the 0x10 bit is set and the 0x1 bit is
                // clear. A changed of 16 gives 16 and goes to composer.X(), while 0, 1 and 17 give
                // 0, 1 and 17 and emit. Every branch except case 4 uses this same test.
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Branches whose text is a literal pass 6 in the argument after the composer,
                    // and branches that get their text from Q.c_2.Y pass 0. The last argument,
                    // 0x3FFFE, has every bit from 0x2 to 0x20000 set and only 0x1 clear.
                    U2_2.b("\u56DE\u9000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                // Reached only when composer.U returns false, so this branch emits no text on that
                // call.
                composer.X();
                return Unit.INSTANCE;
            }
            case 1: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Same arguments as case 0; only the literal string differs.
                    U2_2.b("\u2191", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 2: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u6388\u6743\u5E76\u542F\u7528", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 3: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Case 19 passes this same literal and the same arguments, so the two branches
                    // emit identical content.
                    U2_2.b("\u53D6\u6D88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 4: {
                p.c_2 scope = (p.c_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // The 0x2 and 0x4 bits are filled only when both are clear: composer.g(scope)
                // returning true gives 4, and false gives 2. After this step at least one of the
                // two is set.
                if((changed & 6) == 0) {
                    changed |= (composer.g(scope) ? 4 : 2);
                }
                // The mask 19 with target 18 brings the 0x2 bit into the test, unlike the 17/16
                // test elsewhere. For example, 18 gives 18 and skips, 20 (0x10 plus 4) gives 16
                // and emits, and 2 alone gives 2 and emits.
                if(composer.U(changed & 1, (changed & 19) != 18)) {
                    // The modifier is built inside-out. n_2.a goes through d_2.B with 0.0f, e_2.l
                    // and 1, then D0_2.f with 1.0f, then D0_2.h with e_2.k, then p_2.g with
                    // scope.c and z_2.b. This is the only branch that reads a field of its
                    // receiver and the only one that does not pass it to U2.j_2.f.
                    q_2.a(p_2.g(D0_2.h(D0_2.f(d_2.B(n_2.a, 0.0f, e_2.l, 1), 1.0f), e_2.k), scope.c, z_2.b), composer, 0);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 5: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                // Labelled "$this$Button" rather than "$this$TextButton"; cases 12 and 20 use the
                // same label.
                U2.j_2.f("$this$Button", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // The text is whatever Q.c_2.Y returns for this id and composer, computed
                    // again on each call rather than fixed here.
                    U2_2.b(Q.c_2.Y(0x7F0B007A, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 6: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(0x7F0B007D, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 7: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Same body as case 10; both look up R.string.close_panel.
                    U2_2.b(Q.c_2.Y(R.string.close_panel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 8: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Cases 13, 15 and the default branch have this same body.
                    U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 9: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u7535\u8111 AI \u5185\u5BB9\u5E93", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 10: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(R.string.close_panel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 11: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u8BBE\u5907\u4E92\u901A", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 12: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$Button", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Three calls go to the composer in this order: the icon a_2.G sized through
                    // D0_2.n with 18, then d_2.g with D0_2.r and 8, then the text. Swapping them
                    // changes the order in which they are emitted.
                    z0.f_2 icon = a_2.G;
                    n_2 modifier = n_2.a;
                    // 0x1B0 and 8 are passed the same way in each branch that emits this icon:
                    // cases 12, 20 and 21.
                    u0_2.b(icon, null, D0_2.n(modifier, 18), 0L, composer, 0x1B0, 8);
                    d_2.g(composer, D0_2.r(modifier, 8));
                    // Unlike case 20, this text also passes i2.c_2.E(13) as the fourth argument.
                    // With it, the flag value becomes 0x6006 (0x6000 plus the literal's 6) and the
                    // mask becomes 0x3FFEE, which is 0x3FFFE with the 0x10 bit cleared. Cases 22
                    // to 27 make the same pair of changes.
                    U2_2.b("\u65B0\u5EFA", null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 13: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 14: {
                x.j_2 scope = (x.j_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                // This is the only branch with an x.j_2 receiver, and it emits d_2.g with
                // D0_2.h(n_2.a, 4) and no text.
                U2.j_2.f("$this$item", scope);
                // Written as if/else rather than early returns, but both paths reach the single
                // return below with the same result.
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    d_2.g(composer, D0_2.h(n_2.a, 4));
                } else {
                    composer.X();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 16: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u5BFC\u5165", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 17: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u6E05\u9664\u641C\u7D22", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 18: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b("\u4FDD\u5B58\u540D\u79F0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 19: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Same body as case 3.
                    U2_2.b("\u53D6\u6D88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 20: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$Button", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    z0.f_2 icon = a_2.G;
                    n_2 modifier = n_2.a;
                    // Same icon and spacing as case 12, but with no size argument, so the text
                    // keeps flag 6 and the full 0x3FFFE mask.
                    u0_2.b(icon, null, D0_2.n(modifier, 18), 0L, composer, 0x1B0, 8);
                    d_2.g(composer, D0_2.r(modifier, 8));
                    U2_2.b("\u65B0\u5EFA\u7B14\u8BB0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 21: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Emits the same icon row as case 20; only the "$this$TextButton" label and
                    // the literal differ.
                    z0.f_2 icon = a_2.G;
                    n_2 modifier = n_2.a;
                    u0_2.b(icon, null, D0_2.n(modifier, 18), 0L, composer, 0x1B0, 8);
                    d_2.g(composer, D0_2.r(modifier, 8));
                    U2_2.b("\u5BFC\u5165\u7B14\u8BB0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 22: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // The flag is 0x6000 with no added 6, because the text comes from Q.c_2.Y;
                    // only literal-text branches add 6.
                    U2_2.b(Q.c_2.Y(0x7F0B0255, composer), null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 23: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Same body as case 27; both look up R.string.apply with size argument 13.
                    U2_2.b(Q.c_2.Y(R.string.apply, composer), null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 24: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = (int)(((Integer)changedArg));
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(0x7F0B010D, composer), null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 25: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(0x7F0B0109, composer), null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 26: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // The only branch that passes 12 rather than 13 to i2.c_2.E.
                    U2_2.b(Q.c_2.Y(R.string.icon_info, composer), null, 0L, i2.c_2.E(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 27: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(R.string.apply, composer), null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6000, 0, 0x3FFEE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            case 28: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    // Looks up its text like case 5, with no size argument, so it keeps the 0 flag
                    // and the 0x3FFFE mask.
                    U2_2.b(Q.c_2.Y(0x7F0B0005, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
            // Catches every index outside 0 to 28 and casts the receiver to A0_2, so an instance
            // built with such an index needs an A0_2 receiver.
            default: {
                A0_2 scope = (A0_2)receiver;
                G_2 composer = (G_2)composerArg;
                int changed = ((Integer)changedArg).intValue();
                U2.j_2.f("$this$TextButton", scope);
                if(composer.U(changed & 1, (changed & 17) != 16)) {
                    U2_2.b(Q.c_2.Y(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    return Unit.INSTANCE;
                }
                composer.X();
                return Unit.INSTANCE;
            }
        }
    }
}
