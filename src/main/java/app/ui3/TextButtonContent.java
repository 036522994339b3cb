/*
 * Renders the label inside button slots. Each branch passes its receiver name and the scope to
 * U2.j_2.f, asks the composer whether to emit, and then either emits one text or calls composer.X.
 * The variants differ in how the label is formed: a formatted resource, a fixed prefix, the raw
 * text, a smaller font size, or a substituted value followed by an icon. Variants 2, 3, 4, 6, 7
 * and 8 emit the same output and differ at most in the receiver name they pass.
 */
package app.ui3;

import S.U2_2;

/**
 * Supplies the label content for several buttons, chosen by variant. Every case receives the
 * scope, the composer and an Integer flag word in that order, and returns kotlin.Unit.INSTANCE.
 */
public final class TextButtonContent implements T2.f_2 {
    /**
     * Chooses the label form in d. Values 0 to 9 have their own branches, and every other value
     * uses the default prefixed form.
     */
    public final int variant;
    /**
     * Depending on variant, this text is a format argument, a suffix or the whole label. Variant 9
     * also compares it by value.
     */
    public final String text;

    public TextButtonContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                u.A0_2 columnScope = (u.A0_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int intValue = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope);
                // The changed argument is false only when the flag word's bits 1 and 16 together
                // equal exactly 16. For example, 16 gives false, while 0 or 17 give true. Bit 1 is
                // also passed on its own.
                if (composer.U(intValue & 1, (intValue & 17) != 16)) {
                    // text is the only format argument of the text_button_label resource.
                    U2_2.b(Q.c_2.Z(R.string.text_button_label, new Object[]{this.text}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                u.A0_2 columnScope2 = (u.A0_2) obj;
                W.G_2 composer2 = (W.G_2) obj2;
                int intValue2 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope2);
                if (composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // E0.a_2.l builds the label from a fixed prefix and text.
                    U2_2.b(E0.a_2.l("安装 ", this.text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                u.A0_2 columnScope3 = (u.A0_2) obj;
                W.G_2 composer3 = (W.G_2) obj2;
                int intValue3 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope3);
                if (composer3.U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.X();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                u.A0_2 columnScope4 = (u.A0_2) obj;
                W.G_2 composer4 = (W.G_2) obj2;
                int intValue4 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope4);
                if (composer4.U(intValue4 & 1, (intValue4 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.X();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                u.A0_2 columnScope5 = (u.A0_2) obj;
                W.G_2 composer5 = (W.G_2) obj2;
                int intValue5 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope5);
                if (composer5.U(intValue5 & 1, (intValue5 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.X();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                u.A0_2 columnScope6 = (u.A0_2) obj;
                W.G_2 composer6 = (W.G_2) obj2;
                int intValue6 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope6);
                if (composer6.U(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Only this branch sets a font size, 12. Along with it, it passes 24576 and
                    // 262126 where the other branches pass 0 and 262142.
                    long fontSize = i2.c_2.E(12);
                    U2_2.b(this.text, null, 0L, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.X();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                u.A0_2 columnScope7 = (u.A0_2) obj;
                W.G_2 composer7 = (W.G_2) obj2;
                int intValue7 = (Integer) obj3;
                U2.j_2.f("$this$Button", columnScope7);
                if (composer7.U(intValue7 & 1, (intValue7 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.X();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                u.A0_2 columnScope8 = (u.A0_2) obj;
                W.G_2 composer8 = (W.G_2) obj2;
                int intValue8 = (Integer) obj3;
                U2.j_2.f("$this$OutlinedButton", columnScope8);
                if (composer8.U(intValue8 & 1, (intValue8 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.X();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                u.A0_2 columnScope9 = (u.A0_2) obj;
                W.G_2 composer9 = (W.G_2) obj2;
                int intValue9 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope9);
                if (composer9.U(intValue9 & 1, (intValue9 & 17) != 16)) {
                    U2_2.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.X();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                // This branch reuses the columnScope and composer locals declared in variant 0.
                // That works because every case shares one switch scope, and the locals are
                // assigned here before use. Renaming or moving the variant 0 declarations would
                // break this branch.
                columnScope = (u.A0_2) obj;
                composer = (W.G_2) obj2;
                int intValue10 = (Integer) obj3;
                U2.j_2.f("$this$OutlinedButton", columnScope);
                if (composer.U(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String str = this.text;
                    // One stored value is swapped for a different fixed label, and any other text
                    // is shown as it is. A spacer and an S.u0_2 icon follow, with 90.0f passed
                    // through q0.g_2.h.
                    U2_2.b(U2.j_2.b(str, "全部") ? "所有来源" : str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    m0.n_2 modifier = m0.n_2.a;
                    u.d_2.g(composer, u.D0_2.r(modifier, 8));
                    S.u0_2.b(s2.a_2.B, null, q0.g_2.h(u.D0_2.n(modifier, 14), 90.0f), 0L, composer, 432, 8);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            default:
                u.A0_2 columnScope10 = (u.A0_2) obj;
                W.G_2 composer10 = (W.G_2) obj2;
                int intValue11 = (Integer) obj3;
                U2.j_2.f("$this$TextButton", columnScope10);
                if (composer10.U(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The default branch puts a fixed prefix, ending in a middle dot, before text.
                    // String.concat throws a NullPointerException when text is null.
                    U2_2.b("教学技能 \u00b7 ".concat(this.text), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
