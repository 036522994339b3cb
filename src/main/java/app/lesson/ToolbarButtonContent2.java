/*
 * Supplies the label content for a family of buttons. Each instance draws one fixed text through
 * U2_2.b with the composer it is handed, and the int given at construction picks that text. A call
 * first hands the receiver to j_2.f and then asks the composer, through U, whether to emit. If U
 * agrees, the label is drawn; otherwise X is called. Variants 0 to 28 each map to one label, any
 * other value falls to the default "重新加载" (Reload), and several labels repeat, so different
 * variants can draw the same text.
 */
package app.lesson;

import kotlin.Unit;
import S.U2_2;
import T2.f_2;
import U2.j_2;
import W.G_2;
import i2.c_2;
import u.A0_2;

public final class ToolbarButtonContent2 implements f_2 {
    /**
     * The variant is set once in the constructor and never reassigned, so each instance draws the
     * same text on every call.
     */
    public final int variant;

    /**
     * Any int is accepted. Values outside 0 to 28, including negatives, select the default branch.
     */
    public ToolbarButtonContent2(int i) {
        this.variant = i;
    }

    /**
     * The arguments arrive as the button receiver, the composer and an int of flags, in that
     * order. Each branch casts them to A0_2, G_2 and Integer, so a wrong type throws
     * ClassCastException and a null third argument fails on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // For example, variant 30 or -1 matches no case and draws "重新加载", the same as variant 29.
        switch (this.variant) {
            // Variants 0, 1 and 14 all draw "取消" (Cancel) with identical arguments, so they render
            // the same.
            case 0:
                A0_2 TextButton = (A0_2) obj;
                G_2 composer = (G_2) obj2;
                int intValue = (Integer) obj3;
                // The receiver is used only here. The string passed with it is the only thing that
                // differs between the TextButton, OutlinedButton and Button branches.
                j_2.f("$this$TextButton", TextButton);
                // The second argument to U is false only when bit 16 is set and bit 1 is clear.
                // For flags 16 it is false (16 & 17 = 16); for 17 or 0 it is true. The first
                // argument is just bit 1 of the flags.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    // Apart from the text and the composer, the arguments 6, 262142 and the run of
                    // nulls and zeros repeat unchanged in every branch except variant 16.
                    U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // X runs in place of drawing when U returns false, so no text is emitted on
                    // that call.
                    composer.X();
                }
                return Unit.INSTANCE;
            // Same label and arguments as variant 0.
            case 1:
                A0_2 TextButton2 = (A0_2) obj;
                G_2 composer2 = (G_2) obj2;
                int intValue2 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton2);
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            // "收起" (Collapse) is shared with variant 28.
            case 2:
                A0_2 TextButton3 = (A0_2) obj;
                G_2 composer3 = (G_2) obj2;
                int intValue3 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton3);
                if (composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    U2_2.b("收起", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            // Draws "清空" (Clear).
            case 3:
                A0_2 TextButton4 = (A0_2) obj;
                G_2 composer4 = (G_2) obj2;
                int intValue4 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton4);
                if (composer4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    U2_2.b("清空", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            // Draws "删除" (Delete).
            case 4:
                A0_2 TextButton5 = (A0_2) obj;
                G_2 composer5 = (G_2) obj2;
                int intValue5 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton5);
                if (composer5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    U2_2.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.X();
                }
                return Unit.INSTANCE;
            // Draws "符号键盘" (symbol keyboard).
            case 5:
                A0_2 TextButton6 = (A0_2) obj;
                G_2 composer6 = (G_2) obj2;
                int intValue6 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton6);
                if (composer6.U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    U2_2.b("符号键盘", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.X();
                }
                return Unit.INSTANCE;
            // The text begins with a full-width plus sign, U+FF0B, not an ASCII '+', followed by a
            // space. Replacing it changes the drawn glyph and its width.
            case 6:
                A0_2 TextButton7 = (A0_2) obj;
                G_2 composer7 = (G_2) obj2;
                int intValue7 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton7);
                if (composer7.U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    U2_2.b("＋ 函数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.X();
                }
                return Unit.INSTANCE;
            // Draws "重试加载教具" (retry loading the teaching aid).
            case 7:
                A0_2 TextButton8 = (A0_2) obj;
                G_2 composer8 = (G_2) obj2;
                int intValue8 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton8);
                if (composer8.U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    U2_2.b("重试加载教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.X();
                }
                return Unit.INSTANCE;
            // Draws "预览" (Preview).
            case 8:
                A0_2 TextButton9 = (A0_2) obj;
                G_2 composer9 = (G_2) obj2;
                int intValue9 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton9);
                if (composer9.U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    U2_2.b("预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.X();
                }
                return Unit.INSTANCE;
            // This is the first OutlinedButton receiver. The drawing call is built exactly like
            // the TextButton branches, and its label also starts with the full-width plus sign.
            case 9:
                A0_2 OutlinedButton = (A0_2) obj;
                G_2 composer10 = (G_2) obj2;
                int intValue10 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton);
                if (composer10.U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    U2_2.b("＋ 交互教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.X();
                }
                return Unit.INSTANCE;
            // Draws "导入图片题目" (import an image question).
            case 10:
                A0_2 OutlinedButton2 = (A0_2) obj;
                G_2 composer11 = (G_2) obj2;
                int intValue11 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton2);
                if (composer11.U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    U2_2.b("导入图片题目", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.X();
                }
                return Unit.INSTANCE;
            // Draws "圈选内容提问" (circle content to ask about).
            case 11:
                A0_2 OutlinedButton3 = (A0_2) obj;
                G_2 composer12 = (G_2) obj2;
                int intValue12 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton3);
                if (composer12.U(intValue12 & 1, (intValue12 & 17) != 16)) {
                    U2_2.b("圈选内容提问", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.X();
                }
                return Unit.INSTANCE;
            // Draws "发送修改" (send changes).
            case 12:
                A0_2 TextButton10 = (A0_2) obj;
                G_2 composer13 = (G_2) obj2;
                int intValue13 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton10);
                if (composer13.U(intValue13 & 1, (intValue13 & 17) != 16)) {
                    U2_2.b("发送修改", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.X();
                }
                return Unit.INSTANCE;
            // Draws "重试预览" (retry the preview).
            case 13:
                A0_2 TextButton11 = (A0_2) obj;
                G_2 composer14 = (G_2) obj2;
                int intValue14 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton11);
                if (composer14.U(intValue14 & 1, (intValue14 & 17) != 16)) {
                    U2_2.b("重试预览", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.X();
                }
                return Unit.INSTANCE;
            // Repeats variant 0: "取消" with identical arguments.
            case 14:
                A0_2 TextButton12 = (A0_2) obj;
                G_2 composer15 = (G_2) obj2;
                int intValue15 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton12);
                if (composer15.U(intValue15 & 1, (intValue15 & 17) != 16)) {
                    U2_2.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.X();
                }
                return Unit.INSTANCE;
            // Draws "更多操作" (more actions).
            case 15:
                A0_2 TextButton13 = (A0_2) obj;
                G_2 composer16 = (G_2) obj2;
                int intValue16 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton13);
                if (composer16.U(intValue16 & 1, (intValue16 & 17) != 16)) {
                    U2_2.b("更多操作", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.X();
                }
                return Unit.INSTANCE;
            // This is the only branch that passes a non-zero fourth argument, the result of
            // c_2.E(24), and it draws the single arrow character.
            case 16:
                A0_2 Button = (A0_2) obj;
                G_2 composer17 = (G_2) obj2;
                int intValue17 = (Integer) obj3;
                j_2.f("$this$Button", Button);
                if (composer17.U(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The int arguments differ from the other branches: 24582 instead of 6, and
                    // 262126 instead of 262142, which is 16 lower. Changing the fourth argument
                    // without keeping these values in step alters how U2_2.b receives it.
                    U2_2.b("↑", null, 0L, c_2.E(24), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 24582, 0, 262126);
                } else {
                    composer17.X();
                }
                return Unit.INSTANCE;
            // Draws "完成" (Done).
            case 17:
                A0_2 TextButton14 = (A0_2) obj;
                G_2 composer18 = (G_2) obj2;
                int intValue18 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton14);
                if (composer18.U(intValue18 & 1, (intValue18 & 17) != 16)) {
                    U2_2.b("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.X();
                }
                return Unit.INSTANCE;
            // Draws "刷新在线目录" (refresh the online catalog).
            case 18:
                A0_2 TextButton15 = (A0_2) obj;
                G_2 composer19 = (G_2) obj2;
                int intValue19 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton15);
                if (composer19.U(intValue19 & 1, (intValue19 & 17) != 16)) {
                    U2_2.b("刷新在线目录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.X();
                }
                return Unit.INSTANCE;
            // Draws "导入风格技能" (import a style skill).
            case 19:
                A0_2 OutlinedButton4 = (A0_2) obj;
                G_2 composer20 = (G_2) obj2;
                int intValue20 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton4);
                if (composer20.U(intValue20 & 1, (intValue20 & 17) != 16)) {
                    U2_2.b("导入风格技能", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.X();
                }
                return Unit.INSTANCE;
            // Draws "分享风格技能" (share a style skill).
            case 20:
                A0_2 OutlinedButton5 = (A0_2) obj;
                G_2 composer21 = (G_2) obj2;
                int intValue21 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton5);
                if (composer21.U(intValue21 & 1, (intValue21 & 17) != 16)) {
                    U2_2.b("分享风格技能", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.X();
                }
                return Unit.INSTANCE;
            // "卸载" (Uninstall) is shared with variant 26.
            case 21:
                A0_2 TextButton16 = (A0_2) obj;
                G_2 composer22 = (G_2) obj2;
                int intValue22 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton16);
                if (composer22.U(intValue22 & 1, (intValue22 & 17) != 16)) {
                    U2_2.b("卸载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.X();
                }
                return Unit.INSTANCE;
            // Draws "分享已生成教具" (share the generated teaching aid).
            case 22:
                A0_2 OutlinedButton6 = (A0_2) obj;
                G_2 composer23 = (G_2) obj2;
                int intValue23 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton6);
                if (composer23.U(intValue23 & 1, (intValue23 & 17) != 16)) {
                    U2_2.b("分享已生成教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.X();
                }
                return Unit.INSTANCE;
            // Draws "导入已下载插件包" (import a downloaded plugin package).
            case 23:
                A0_2 OutlinedButton7 = (A0_2) obj;
                G_2 composer24 = (G_2) obj2;
                int intValue24 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton7);
                if (composer24.U(intValue24 & 1, (intValue24 & 17) != 16)) {
                    U2_2.b("导入已下载插件包", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.X();
                }
                return Unit.INSTANCE;
            // Draws "导出开发示例" (export the development sample).
            case 24:
                A0_2 OutlinedButton8 = (A0_2) obj;
                G_2 composer25 = (G_2) obj2;
                int intValue25 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton8);
                if (composer25.U(intValue25 & 1, (intValue25 & 17) != 16)) {
                    U2_2.b("导出开发示例", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.X();
                }
                return Unit.INSTANCE;
            // Draws "分享插件包" (share the plugin package).
            case 25:
                A0_2 OutlinedButton9 = (A0_2) obj;
                G_2 composer26 = (G_2) obj2;
                int intValue26 = (Integer) obj3;
                j_2.f("$this$OutlinedButton", OutlinedButton9);
                if (composer26.U(intValue26 & 1, (intValue26 & 17) != 16)) {
                    U2_2.b("分享插件包", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.X();
                }
                return Unit.INSTANCE;
            // Repeats variant 21: "卸载" with identical arguments.
            case 26:
                A0_2 TextButton17 = (A0_2) obj;
                G_2 composer27 = (G_2) obj2;
                int intValue27 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton17);
                if (composer27.U(intValue27 & 1, (intValue27 & 17) != 16)) {
                    U2_2.b("卸载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.X();
                }
                return Unit.INSTANCE;
            // This branch has a Button receiver like variant 16, but it uses the standard 6 and
            // 262142 arguments and no fourth argument.
            case 27:
                A0_2 Button2 = (A0_2) obj;
                G_2 composer28 = (G_2) obj2;
                int intValue28 = (Integer) obj3;
                j_2.f("$this$Button", Button2);
                if (composer28.U(intValue28 & 1, (intValue28 & 17) != 16)) {
                    U2_2.b("预览并使用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.X();
                }
                return Unit.INSTANCE;
            // Repeats variant 2: "收起".
            case 28:
                A0_2 TextButton18 = (A0_2) obj;
                G_2 composer29 = (G_2) obj2;
                int intValue29 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton18);
                if (composer29.U(intValue29 & 1, (intValue29 & 17) != 16)) {
                    U2_2.b("收起", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.X();
                }
                return Unit.INSTANCE;
            // This branch covers variant 29 and every value not matched above.
            default:
                A0_2 TextButton19 = (A0_2) obj;
                G_2 composer30 = (G_2) obj2;
                int intValue30 = (Integer) obj3;
                j_2.f("$this$TextButton", TextButton19);
                if (composer30.U(intValue30 & 1, (intValue30 & 17) != 16)) {
                    U2_2.b("重新加载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.X();
                }
                return Unit.INSTANCE;
        }
    }
}
