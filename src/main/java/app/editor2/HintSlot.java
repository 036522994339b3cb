/*
 * Dispatches one of many small composable bodies, chosen by the int kind fixed at construction,
 * whenever e is called with a composer and a flags Integer. Kinds 0 to 3 pass the composer to a
 * CodeBlockUi or AssistantPanel method. Kinds 4 to 28 and the default first test the low two flag
 * bits. They then call U2_2.b with a fixed string literal or u0_2.b with an icon, or else call
 * composer.X(). Kind 26 builds its icon from path data on first use and keeps it in the static
 * field W2.a_2.f for later calls. Every branch returns Unit.INSTANCE.
 */
package app.editor2;

import kotlin.Unit;
import S.U2_2;
import S.u0_2;
import S1.d_2;
import T2.e_2;
import W.G_2;
import W.p_2;
import t0.P;
import t0.t_2;
import z0.f_2;

/**
 * Implements e_2 only through the two-argument e below, and one instance always runs the same
 * branch because kind is final and never changes after construction.
 */
public final class HintSlot implements e_2 {
    /**
     * Selects the switch branch in e. Each of 0 through 28 has its own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;

    public HintSlot(int kind) {
        this.kind = kind;
    }

    /**
     * Only the second argument is stored and the first is not kept, so HintSlot(5, 7) and
     * HintSlot(7) select the same branch, kind 7.
     */
    public HintSlot(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object composerArg, Object flagsArg) {
        // Declared outside the switch, but assigned and read only in case 26.
        f_2 icon;
        int slotKind = kind;
        switch (slotKind) {
            // Cases 0-3 re-run a composable with refreshed changed flags.
            case 0: {
                G_2 composer = (G_2) composerArg;
                // Passes p_2.L(1) together with the composer. flagsArg is not read here, so cases
                // 0 to 3 make the same call whatever flags the caller supplies.
                CodeBlockUi.divider(p_2.L(1), composer);
                return Unit.INSTANCE;
            }

            case 1: {
                G_2 composer = (G_2) composerArg;
                CodeBlockUi.showIconButton(p_2.L(1), composer);
                return Unit.INSTANCE;
            }

            case 2: {
                G_2 composer = (G_2) composerArg;
                CodeBlockUi.drawSpacer(p_2.L(1), composer);
                return Unit.INSTANCE;
            }

            case 3: {
                G_2 composer = (G_2) composerArg;
                // Same shape as cases 0 to 2, but the target is AssistantPanel.Content rather than
                // a CodeBlockUi method.
                AssistantPanel.Content(p_2.L(1), composer);
                return Unit.INSTANCE;
            }

            case 4: {
                G_2 composer = (G_2) composerArg;
                // Unboxes the flags. A value that is not an Integer fails here, before composer.U
                // is reached.
                int compValue = (Integer) flagsArg;
                // The first argument is bit 0 of the flags, and the second is true unless the low
                // two bits are exactly binary 10. Worked: flags 2 gives (0, false), flags 3 gives
                // (1, true), flags 0 gives (0, true), and flags 6 gives (0, false) because 6 & 3
                // is 2. Bits above the lowest two never affect either argument.
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    // Across the U2_2.b calls in this switch the leading string literal is what
                    // varies. The nulls, zero longs, false and the final 0 and 262142 are
                    // identical in every one, so editing one literal changes only its own kind.
                    U2_2.b("\u7535\u8111\u670d\u52a1\u5730\u5740", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    // When composer.U returns false, the branch makes no other call than
                    // composer.X() and returns the same Unit.INSTANCE as the other path.
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 5: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u8bbf\u95ee\u7801\uff08\u975e\u6a21\u578b\u5bc6\u94a5\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 6: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u641c\u7d22\u7b14\u8bb0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 7: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u7535\u8111\u670d\u52a1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 8: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("HTTPS API \u57fa\u7840\u5730\u5740", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 9: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    // Unlike most literals here, this one is plain ASCII rather than escaped text.
                    // It is passed to U2_2.b exactly like the others.
                    U2_2.b("https://api.example.com/v1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 10: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u6a21\u578b\u540d\u79f0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 11: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("API Key\uff08\u65e0\u5bc6\u94a5\u670d\u52a1\u53ef\u7559\u7a7a\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 12: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u7559\u7a7a\u65f6\u4ec5\u5bf9\u76f8\u540c\u5730\u5740\u6cbf\u7528\u5df2\u4fdd\u5b58\u5bc6\u94a5\uff1b\u66f4\u6362\u5730\u5740\u4e0d\u4f1a\u53d1\u9001\u65e7\u5bc6\u94a5\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 13: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u7535\u8111\u670d\u52a1 HTTPS \u5730\u5740", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 14: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u7535\u8111\u670d\u52a1\u8bbf\u95ee\u7801\uff08\u975e\u6a21\u578b\u5bc6\u94a5\uff09", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 15: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u4ece\u7535\u8111\u7aef AI_ACCESS_TOKEN \u83b7\u53d6\uff1b\u4ec5\u672c\u6b21\u4f7f\u7528\uff0c\u4e0d\u5b58\u5165\u7b14\u8bb0\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 16: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u6a21\u578b\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 17: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u9875\u95f4\u514d\u8d39", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 18: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u81ea\u586b\u6a21\u578b / API Key", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 19: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    // This is one of two branches that call u0_2.b instead of U2_2.b. Here the
                    // first argument comes from Q.a_2.C() and the second is a string literal,
                    // while case 26 passes its cached icon and null. Both use the trailing pair
                    // 48, 12.
                    u0_2.b(Q.a_2.C(), "\u52a9\u624b\u83dc\u5355", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 20: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u65b0\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 21: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u5386\u53f2\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 22: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u4f5c\u54c1\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 23: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u539f\u59cb AI \u56de\u590d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 24: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u7ba1\u7406\u6280\u80fd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 25: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u63a5\u6536 AI \u8fd4\u56de\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 26: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    // The "Outlined.AddComment" icon is built on first use and cached.
                    icon = W2.a_2.f;
                    if (icon == null) {
                        // The builder is local to this block, and only the result of builder.b()
                        // is kept once the block ends.
                        z0.e_2 builder = new z0.e_2("Outlined.AddComment", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = z0.G_2.a;
                        P brush = new P(t_2.b);
                        // A new d_2 collects the calls below. They fall into three groups, each
                        // ended by e(), and after all three are added the value of path.b is
                        // handed to the builder in a single call.
                        d_2 path = new d_2(3);
                        path.k(22.0F, 4.0F);
                        path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.i(4.0F, 2.0F);
                        path.f(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.o(12.0F);
                        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.h(14.0F);
                        path.j(4.0F, 4.0F);
                        path.i(22.0F, 4.0F);
                        // Closes the first group. The next k call starts the second group at
                        // 20.0F, 17.17F.
                        path.e();
                        path.k(20.0F, 17.17F);
                        path.i(18.83F, 16.0F);
                        path.i(4.0F, 16.0F);
                        path.i(4.0F, 4.0F);
                        path.h(16.0F);
                        path.o(13.17F);
                        // Closes the second group. The third starts at 13.0F, 5.0F and alternates
                        // h and o calls with negative and positive values before its own e().
                        path.e();
                        path.k(13.0F, 5.0F);
                        path.h(-2.0F);
                        path.o(4.0F);
                        path.i(7.0F, 9.0F);
                        path.o(2.0F);
                        path.h(4.0F);
                        path.o(4.0F);
                        path.h(2.0F);
                        path.o(-4.0F);
                        path.h(4.0F);
                        path.i(17.0F, 9.0F);
                        path.h(-4.0F);
                        path.e();
                        // Adds the finished path data with brush P(t_2.b), null in the fourth slot
                        // and the constants 1.0F, 0, 2 and 14336. It is called before builder.b()
                        // below, so the path is already on the builder when the icon is produced
                        // from it.
                        z0.e_2.a(builder, path.b, brush, null, 1.0F, 0, 2, 14336);
                        icon = builder.b();
                        // Stored before use, so the next call for kind 26 finds a non-null value
                        // and goes straight to the u0_2.b call.
                        W2.a_2.f = icon;
                    }

                    // Passes the cached or freshly built icon with null as the second argument,
                    // where case 19 passes a string literal.
                    u0_2.b(icon, null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            case 27: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("AI \u8fd4\u56de\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            // Case 28 is the highest numbered case, so kinds 29 and above reach the default
            // branch.
            case 28: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u672c\u6b21\u5f15\u7528\u7684\u5185\u5bb9", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    composer.X();
                    return Unit.INSTANCE;
                }
            }

            // Catches any kind not listed above, for example 29 or -1, and runs the same flag test
            // as the text cases. Its literal is the same escaped text as in case 21, so those
            // kinds make calls identical to kind 21.
            default: {
                G_2 composer = (G_2) composerArg;
                int compValue = (Integer) flagsArg;
                if (composer.U(compValue & 1, (compValue & 3) != 2)) {
                    U2_2.b("\u5386\u53f2\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    return Unit.INSTANCE;
                } else {
                    // As in every flag-tested branch, false from composer.U leads only to
                    // composer.X() before returning.
                    composer.X();
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
