/*
 * Renders one fixed label per instance, chosen by the integer kind given to the constructor.
 * invoke expects a W.G_2 as its first argument and a boxed Integer as its second. Every branch
 * applies the same test to that Integer: it calls U on the W.G_2, then either emits its label or
 * calls X. All branches but one pass text to S.U2_2.b, either a hard-coded Chinese literal or the
 * result of Q.c_2.Y with an R.string id. Kind 24 instead calls S.u0_2.b with G5.b_2.K(). Every
 * call returns Unit.INSTANCE.
 */
package app.editor2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The only state is kind, so one instance always renders the same label, and each different label
 * needs its own instance.
 */
public final class NoteMenuHandler implements Function2 {
    // Selects which label this lambda renders
    public final int kind;

    /**
     * Any int is accepted. Values 0 to 28 each select their own branch, and every other value,
     * negative or 29 and above, reaches the default branch that shows R.string.add_page.
     */
    public NoteMenuHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is cast to W.G_2 and the second to Integer without checks. A wrong type
     * throws ClassCastException, and a null second argument throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case ends in its own return, so no case falls through into the next even though
        // none uses break.
        switch (this.kind) {
            case 0:
                W.G_2 composer = (W.G_2) obj;
                // U receives two values derived from the Integer: its low bit, and whether its two
                // low bits are anything other than binary 10. For 3 this gives 1 and true, for 2
                // it gives 0 and false, for 6 it gives 0 and false because 6 & 3 is 2, and for 0
                // it gives 0 and true. The label is emitted only when U returns true.
                if (composer.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This hard-coded literal means "rename note". Literal-text branches like this
                    // one pass 6 right after the W.G_2, while every branch that passes a Q.c_2.Y
                    // result passes 0 there. All other arguments are identical across every
                    // S.U2_2.b call in this class.
                    S.U2_2.b("重命名笔记", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When U returns false, this call produces no label and calls X instead. The
                    // same else branch is repeated in every case.
                    composer.X();
                }
                // Unit.INSTANCE is returned whichever branch ran, since the Function2 result
                // carries no value.
                return Unit.INSTANCE;
            case 1:
                W.G_2 composer2 = (W.G_2) obj;
                if (composer2.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This literal means "note name". It differs from kind 0's "rename note" and
                    // kind 3's "rename".
                    S.U2_2.b("笔记名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.X();
                }
                return Unit.INSTANCE;
            case 2:
                W.G_2 composer3 = (W.G_2) obj;
                if (composer3.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This literal means "publish to market" and is passed exactly as written,
                    // with 6 after the W.G_2 like the other literal branches.
                    S.U2_2.b("发布到市场", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            case 3:
                W.G_2 composer4 = (W.G_2) obj;
                if (composer4.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This shorter literal means just "rename". It is a separate string from kind
                    // 0's text, so editing one does not change the other.
                    S.U2_2.b("重命名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            case 4:
                W.G_2 composer5 = (W.G_2) obj;
                if (composer5.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This literal means "file management".
                    S.U2_2.b("文件管理", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.X();
                }
                return Unit.INSTANCE;
            case 5:
                W.G_2 composer6 = (W.G_2) obj;
                if (composer6.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This literal means "preferences".
                    S.U2_2.b("偏好设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.X();
                }
                return Unit.INSTANCE;
            case 6:
                W.G_2 composer7 = (W.G_2) obj;
                if (composer7.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This literal means "untitled_" followed by '#'. This class passes the '#' as
                    // part of the string and makes no substitution for it.
                    S.U2_2.b("未命名_#", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.X();
                }
                return Unit.INSTANCE;
            case 7:
                W.G_2 composer8 = (W.G_2) obj;
                if (composer8.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // This is the first branch whose text is not a literal. The first argument to
                    // S.U2_2.b is Q.c_2.Y applied to R.string.menu_item_option_c and the same
                    // W.G_2, and it is computed only when U has returned true.
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_c, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.X();
                }
                return Unit.INSTANCE;
            case 8:
                W.G_2 composer9 = (W.G_2) obj;
                if (composer9.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // R.string.format_image also appears in cases 11 and 21, and "PDF" in cases 9, 12 and 22.
                    // Each branch holds its own copy, so editing one leaves the others as they
                    // are.
                    S.U2_2.b(Q.c_2.Y(R.string.format_image, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.X();
                }
                return Unit.INSTANCE;
            case 9:
                W.G_2 composer10 = (W.G_2) obj;
                if (composer10.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Because this branch uses a literal, 6 follows the W.G_2 here, unlike the
                    // resource-based branches in kinds 8, 10 and 11 around it.
                    S.U2_2.b("PDF", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.X();
                }
                return Unit.INSTANCE;
            case 10:
                W.G_2 composer11 = (W.G_2) obj;
                if (composer11.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_b, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.X();
                }
                return Unit.INSTANCE;
            case 11:
                W.G_2 composer12 = (W.G_2) obj;
                if (composer12.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.format_image, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.X();
                }
                return Unit.INSTANCE;
            case 12:
                W.G_2 composer13 = (W.G_2) obj;
                if (composer13.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b("PDF", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.X();
                }
                return Unit.INSTANCE;
            case 13:
                W.G_2 composer14 = (W.G_2) obj;
                if (composer14.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_a, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.X();
                }
                return Unit.INSTANCE;
            // Kinds 14 and 15 show R.string.move and R.string.delete. The kind number is the only
            // link between a caller and its label, so renumbering or reordering cases changes what
            // existing callers display.
            case 14:
                W.G_2 composer15 = (W.G_2) obj;
                if (composer15.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.move, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.X();
                }
                return Unit.INSTANCE;
            case 15:
                W.G_2 composer16 = (W.G_2) obj;
                if (composer16.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.delete, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.X();
                }
                return Unit.INSTANCE;
            case 16:
                W.G_2 composer17 = (W.G_2) obj;
                if (composer17.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_f, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.X();
                }
                return Unit.INSTANCE;
            case 17:
                W.G_2 composer18 = (W.G_2) obj;
                if (composer18.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.close_panel, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.X();
                }
                return Unit.INSTANCE;
            case 18:
                W.G_2 composer19 = (W.G_2) obj;
                if (composer19.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_d, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.X();
                }
                return Unit.INSTANCE;
            case 19:
                W.G_2 composer20 = (W.G_2) obj;
                if (composer20.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_h, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.X();
                }
                return Unit.INSTANCE;
            case 20:
                W.G_2 composer21 = (W.G_2) obj;
                if (composer21.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_g, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.X();
                }
                return Unit.INSTANCE;
            case 21:
                W.G_2 composer22 = (W.G_2) obj;
                if (composer22.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.format_image, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.X();
                }
                return Unit.INSTANCE;
            case 22:
                W.G_2 composer23 = (W.G_2) obj;
                if (composer23.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b("PDF", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.X();
                }
                return Unit.INSTANCE;
            case 23:
                W.G_2 composer24 = (W.G_2) obj;
                if (composer24.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.status_icon, composer24), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.X();
                }
                return Unit.INSTANCE;
            // Kind 24 is the only branch that does not call S.U2_2.b. Under the same U test, it
            // passes G5.b_2.K() to S.u0_2.b with 48 and 12 as its trailing numbers.
            case 24:
                W.G_2 composer25 = (W.G_2) obj;
                if (composer25.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.u0_2.b(G5.b_2.K(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.X();
                }
                return Unit.INSTANCE;
            // Kinds 25, 27 and 28 use R.string.previous_page, next_page and page_indicator. Kind
            // 26 sits between them with menu_item_option_e, so these labels do not have contiguous
            // kind numbers.
            case 25:
                W.G_2 composer26 = (W.G_2) obj;
                if (composer26.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.previous_page, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.X();
                }
                return Unit.INSTANCE;
            case 26:
                W.G_2 composer27 = (W.G_2) obj;
                if (composer27.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.menu_item_option_e, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.X();
                }
                return Unit.INSTANCE;
            case 27:
                W.G_2 composer28 = (W.G_2) obj;
                if (composer28.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.next_page, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.X();
                }
                return Unit.INSTANCE;
            case 28:
                W.G_2 composer29 = (W.G_2) obj;
                if (composer29.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.page_indicator, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.X();
                }
                return Unit.INSTANCE;
            // The default covers kind 29 and every value not listed above, including negatives.
            // All of them show R.string.add_page through the same U test and X fallback.
            default:
                W.G_2 composer30 = (W.G_2) obj;
                if (composer30.U(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    S.U2_2.b(Q.c_2.Y(R.string.add_page, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.X();
                }
                return Unit.INSTANCE;
        }
    }
}
