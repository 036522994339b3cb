/*
 * Turns a fixed integer into one piece of button content. Each call to d reads variant, casts its
 * three untyped arguments to the types that branch expects, and then draws either one Chinese text
 * label or, in one branch, an icon followed by a label. Most branches cast to A0_2, W.G_2 and an
 * Integer, and pass the first argument and a fixed name string to U2.j_2.f. They draw only when
 * $composer.U returns true and call X otherwise. Branch 21 takes an ItemGroup, a Canvas2 and a
 * Rect2 and draws nothing. The only state shared between calls is the static icon vector held in
 * a.a_2.j, which is filled on first use.
 */
package app.notes;

import S.U2_2;
import S.u0_2;
import drawing.Canvas2;
import app.geometry.Rect2;
import java.util.ArrayList;
import app.notes.model.ItemGroup;
import u.A0_2;
import u.D0_2;

/**
 * Content of the dialog and toolbar buttons; {@link #variant} selects which button label is drawn.
 */
public final class ActionButtonContent implements T2.f_2 {
    /**
     * Set once in the constructor, so a given instance takes the same branch of d on every call.
     * Values 0 to 28 each have their own case, and any other value, including a negative one,
     * falls to the default branch.
     */
    public final int variant;

    /**
     * Any int is accepted here with no range check, so a value outside 0 to 28 only shows up
     * later, when d draws the default label.
     */
    public ActionButtonContent(int i) {
        // This is the only place variant is assigned; choosing a different label means building a
        // new instance with another value.
        this.variant = i;
    }

    /**
     * Callers must pass arguments that match the variant. In every branch except 21 the third
     * argument is unboxed to int, so null there throws NullPointerException and a non-Integer
     * throws ClassCastException. Branch 21 instead expects an ItemGroup, a Canvas2 and a Rect2 in
     * that order. The result is always kotlin.Unit.
     */
    @Override
    public final Object d(Object first, Object second, Object third) {
        // Every branch returns this same singleton, so the return value tells a caller nothing
        // about which branch ran or whether anything was drawn.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Cases are not in numeric order, so find a variant by its case label rather than by its
        // position. Several labels repeat: 取消 appears for 8, 13 and 23, 上一页 for 4, 11 and 18, 下一页
        // for 6, 12 and 19, and 关闭 for 25 and 26. Editing one of these cases leaves the others
        // unchanged.
        switch (this.variant) {
            // Variant 20 shows 发表评论 (post comment). Like variant 9, it passes the name
            // $this$Button rather than $this$TextButton.
            case 20: {
                A0_2 Button = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                // The Integer is unboxed here, and it supplies both arguments to U below.
                int $changed = (Integer) third;
                U2.j_2.f("$this$Button", Button);
                // U receives the low bit of $changed and whether the bits 0x11 differ from exactly
                // 0x10. For $changed = 16, 16 & 0x11 is 16, so U gets 0 and false. For 17 it gets
                // 1 and true. For 0 it gets 0 and true. Every drawing branch uses this same test.
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    // Every text call passes the label first and then the same nulls, zeros and
                    // trailing 6, 0, 262142. Only the string differs between the text-only
                    // branches.
                    U2_2.b("发表评论", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else { $composer.X(); }
                // Each case returns on its own, so no branch falls through into the next.
                return unit;
            }
            // Variant 17 shows 撤回发布 (withdraw publication).
            case 17: {
                A0_2 TextButton = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "撤回发布", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 16 shows 更新发布 (update publication).
            case 16: {
                A0_2 TextButton2 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton2);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "更新发布", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 15 shows 举报笔记 (report note).
            case 15: {
                A0_2 TextButton3 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton3);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "举报笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 14 shows 复制链接 (copy link).
            case 14: {
                A0_2 TextButton4 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton4);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "复制链接", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 13 shows 取消 (cancel), the same text as variants 8 and 23.
            case 13: {
                A0_2 TextButton5 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton5);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 12 shows 下一页 (next page), the same text as variants 6 and 19.
            case 12: {
                A0_2 TextButton6 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton6);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "下一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 11 shows 上一页 (previous page), the same text as variants 4 and 18.
            case 11: {
                A0_2 TextButton7 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton7);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "上一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 10 shows 选择整本 (select the whole volume).
            case 10: {
                A0_2 TextButton8 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton8);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "选择整本", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 9 shows 保存到我的笔记 (save to my notes) and passes $this$Button to the name
            // check.
            case 9: {
                A0_2 Button2 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$Button", Button2);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "保存到我的笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 8 shows 取消 (cancel).
            case 8: {
                A0_2 TextButton9 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton9);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 7 shows 提交举报 (submit report).
            case 7: {
                A0_2 TextButton10 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton10);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "提交举报", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 6 shows 下一页 (next page).
            case 6: {
                A0_2 TextButton11 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton11);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "下一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 5 shows 重试 (retry).
            case 5: {
                A0_2 TextButton12 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton12);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 4 shows 上一页 (previous page).
            case 4: {
                A0_2 TextButton13 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton13);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "上一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 3 shows 清除全部筛选 (clear all filters).
            case 3: {
                A0_2 TextButton14 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton14);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "清除全部筛选", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 2 shows 返回列表 (back to list).
            case 2: {
                A0_2 TextButton15 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton15);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "返回列表", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 1 shows 加载更多评论 (load more comments).
            case 1: {
                A0_2 TextButton16 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton16);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "加载更多评论", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 0 shows 删除 (delete).
            case 0: {
                A0_2 TextButton17 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton17);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "删除", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 18 shows 上一页 (previous page).
            case 18: {
                A0_2 TextButton18 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton18);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "上一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 19 shows 下一页 (next page).
            case 19: {
                A0_2 TextButton19 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton19);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "下一页", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 21 is the only branch whose arguments are not A0_2, W.G_2 and Integer. A
            // caller using it must pass an ItemGroup, a Canvas2 and a Rect2, or the casts throw
            // ClassCastException.
            case 21: {
                ItemGroup chip = (ItemGroup) first;
                Canvas2 box = (Canvas2) second;
                Rect2 item = (Rect2) third;
                // Each of the three values is passed to U2.j_2.f with the name <unused var>.
                // Nothing else reads them.
                U2.j_2.f("<unused var>", chip);
                U2.j_2.f("<unused var>", box);
                U2.j_2.f("<unused var>", item);
                // Returns without calling U, X or any drawing code, so this variant produces no
                // visible output.
                return unit;
            }
            // Variant 22 draws an icon followed by the label 插件 (plugin), all inside one guarded
            // block, so either both are drawn or neither is.
            case 22: {
                A0_2 TextButton20 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton20);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    // The outlined extension icon is built once and then cached
                    z0.f_2 imageVector = a.a_2.j;
                    // Null means no earlier call has stored the vector yet. Once the first build
                    // sets the static field, later calls from any instance with variant 22 go
                    // straight to drawing.
                    if (imageVector == null) {
                        // The builder is named Outlined.Extension and given four sizes of 24.0f.
                        // The remaining arguments, ending in 96, are passed as they stand.
                        z0.e_2 imageVectorBuilder = new z0.e_2("Outlined.Extension", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = z0.G_2.a;
                        t0.P brush = new t0.P(t0.t_2.b);
                        S1.d_2 pathBuilder = new S1.d_2(3);
                        // arrayList refers to the builder's own field b rather than a new list, so
                        // the direct adds further down go into that same list.
                        ArrayList arrayList = pathBuilder.b;
                        pathBuilder.k(10.5f, 4.5f);
                        pathBuilder.f(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                        pathBuilder.o(2.0f);
                        pathBuilder.h(6.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.h(2.0f);
                        pathBuilder.f(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                        pathBuilder.m(-0.22f, 0.5f, -0.5f, 0.5f);
                        pathBuilder.h(-2.0f);
                        pathBuilder.o(6.0f);
                        pathBuilder.h(-2.12f);
                        pathBuilder.f(-0.68f, -1.75f, -2.39f, -3.0f, -4.38f, -3.0f);
                        pathBuilder.m(-3.7f, 1.25f, -4.38f, 3.0f);
                        pathBuilder.g(4.0f);
                        pathBuilder.o(-2.12f);
                        pathBuilder.f(1.75f, -0.68f, 3.0f, -2.39f, 3.0f, -4.38f);
                        pathBuilder.f(0.0f, -1.99f, -1.24f, -3.7f, -2.99f, -4.38f);
                        pathBuilder.i(4.0f, 7.0f);
                        pathBuilder.h(6.0f);
                        pathBuilder.n(5.0f);
                        pathBuilder.f(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                        // These two nodes are appended straight to b at this point in the
                        // sequence, between the surrounding builder calls, instead of through a
                        // builder method.
                        arrayList.add(new z0.v_2(0.0f, -2.0f));
                        arrayList.add(new z0.k_2(9.12f, 2.5f, 8.0f, 3.62f, 8.0f, 5.0f));
                        pathBuilder.g(4.0f);
                        pathBuilder.f(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.o(3.8f);
                        pathBuilder.h(0.29f);
                        pathBuilder.f(1.49f, 0.0f, 2.7f, 1.21f, 2.7f, 2.7f);
                        pathBuilder.m(-1.21f, 2.7f, -2.7f, 2.7f);
                        pathBuilder.g(2.0f);
                        pathBuilder.n(20.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.h(3.8f);
                        pathBuilder.o(-0.3f);
                        pathBuilder.f(0.0f, -1.49f, 1.21f, -2.7f, 2.7f, -2.7f);
                        pathBuilder.m(2.7f, 1.21f, 2.7f, 2.7f);
                        pathBuilder.o(0.3f);
                        pathBuilder.g(17.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.o(-4.0f);
                        pathBuilder.f(1.38f, 0.0f, 2.5f, -1.12f, 2.5f, -2.5f);
                        pathBuilder.l(20.38f, 11.0f, 19.0f, 11.0f);
                        pathBuilder.n(7.0f);
                        pathBuilder.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.h(-4.0f);
                        pathBuilder.f(0.0f, -1.38f, -1.12f, -2.5f, -2.5f, -2.5f);
                        pathBuilder.e();
                        // The list b, holding the directly added nodes and whatever the builder
                        // calls put there, goes to z0.e_2.a together with the brush built from
                        // t0.t_2.b and the value 1.0f.
                        z0.e_2.a(
                                imageVectorBuilder, arrayList, brush, null, 1.0f, 0, 2, 14336
                        );
                        z0.f_2 build = imageVectorBuilder.b();
                        // The vector is stored in the static field before it is drawn, which is
                        // what lets the null check above skip the rebuild on later calls.
                        a.a_2.j = build;
                        imageVector = build;
                    }
                    // The icon is emitted first, with a modifier from D0_2.n on m0.n_2.a and 18.
                    // The u.d_2.g call follows, with D0_2.r on m0.n_2.a and 6.
                    u0_2.b(
                            imageVector, null, D0_2.n(m0.n_2.a, 18), 0L, $composer, 432, 8
                    );
                    u.d_2.g($composer, D0_2.r(m0.n_2.a, 6));
                    // The label is emitted after the icon and the u.d_2.g call, inside the same
                    // block.
                    U2_2.b(
                            "插件", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 23 shows 取消 (cancel).
            case 23: {
                A0_2 TextButton21 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton21);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "取消", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 24 shows 知道了 (got it).
            case 24: {
                A0_2 TextButton22 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton22);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 25 shows 关闭 (close), the same text as variant 26.
            case 25: {
                A0_2 TextButton23 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton23);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 26 shows 关闭 (close).
            case 26: {
                A0_2 TextButton24 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton24);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 27 shows 预览版本迁移 (preview version migration).
            case 27: {
                A0_2 Button3 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", Button3);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "预览版本迁移", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Variant 28 shows 完成 (done).
            case 28: {
                A0_2 Button4 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", Button4);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "完成", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
            // Any variant outside 0 to 28, for example -1 or 29, lands here and shows 卸载
            // (uninstall). It expects the same A0_2, W.G_2 and Integer arguments as the text
            // branches.
            default: {
                A0_2 TextButton25 = (A0_2) first;
                W.G_2 $composer = (W.G_2) second;
                int $changed = (Integer) third;
                U2.j_2.f("$this$TextButton", TextButton25);
                if ($composer.U($changed & 1, ($changed & 0x11) != 16)) {
                    U2_2.b(
                            "卸载", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null,
                            $composer, 6, 0, 262142
                    );
                } else {
                    $composer.X();
                }
                return unit;
            }
        }
    }
}
