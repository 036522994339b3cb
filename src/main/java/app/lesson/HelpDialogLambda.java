/*
 * Emits one fixed piece of content per variant, given a W.G_2 composer and an Integer of flags.
 * Most variants pass a Chinese label or placeholder text to S.U2_2.b; variants 24 and 26 call
 * S.u0_2.b instead, and variant 2 emits nothing. Every branch first calls U with the lowest flag
 * bit and with whether the low two bits differ from 2. When U returns false, only X is called. The
 * same if/else shape repeats in all thirty branches, so changing the check means editing each one.
 */
package app.lesson;

public final class HelpDialogLambda implements T2.e_2 {
    /**
     * Fixed at construction; it selects which content the shared code path emits.
     */
    public final int variant;

    public HelpDialogLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Every branch returns kotlin.Unit.INSTANCE, whichever path it takes.
        switch (this.variant) {
            // Variants 0 and 1 are line-for-line duplicates; both show the optional demo
            // description label.
            case 0:
                W.G_2 composer = (W.G_2) obj;
                // obj2 must be an Integer; a null or any other type fails on this cast before
                // anything is emitted.
                int intValue = ((Integer) obj2).intValue();
                // Flags 2 give U(0, false), flags 3 give U(1, true), and flags 0 give U(0, true).
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // The text comes first and 6 after the composer; every other argument before
                    // the composer is null, zero or false, and the last argument is 262142.
                    S.U2_2.b("演示描述（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // The false branch emits no label at all.
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            // Same output as variant 0, so a caller may use either index.
            case 1:
                W.G_2 composer2 = (W.G_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.U(intValue2 & 1, (intValue2 & 3) != 2)) {
                    S.U2_2.b("演示描述（可选）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.X();
                }
                return kotlin.Unit.INSTANCE;
            // Emits nothing when U returns true; when U returns false, X is still called, as in
            // every other branch.
            case 2:
                W.G_2 composer3 = (W.G_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.U(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label asking the user to enter a function.
            case 3:
                W.G_2 composer4 = (W.G_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.U(intValue4 & 1, (intValue4 & 3) != 2)) {
                    S.U2_2.b("输入函数", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.X();
                }
                return kotlin.Unit.INSTANCE;
            // Placeholder that shows sample inputs such as x² and sin(x).
            case 4:
                W.G_2 composer5 = (W.G_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.U(intValue5 & 1, (intValue5 & 3) != 2)) {
                    S.U2_2.b("如 x²、sin(x)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.X();
                }
                return kotlin.Unit.INSTANCE;
            // Heading for the plugin market and sharing.
            case 5:
                W.G_2 composer6 = (W.G_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.U(intValue6 & 1, (intValue6 & 3) != 2)) {
                    S.U2_2.b("插件市场与分享", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for collapsing the teaching tool.
            case 6:
                W.G_2 composer7 = (W.G_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.U(intValue7 & 1, (intValue7 & 3) != 2)) {
                    S.U2_2.b("收起教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for shrinking the teaching tool.
            case 7:
                W.G_2 composer8 = (W.G_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.U(intValue8 & 1, (intValue8 & 3) != 2)) {
                    S.U2_2.b("缩小教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for enlarging the teaching tool.
            case 8:
                W.G_2 composer9 = (W.G_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.U(intValue9 & 1, (intValue9 & 3) != 2)) {
                    S.U2_2.b("放大教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for fitting the function graph's aspect ratio.
            case 9:
                W.G_2 composer10 = (W.G_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.U(intValue10 & 1, (intValue10 & 3) != 2)) {
                    S.U2_2.b("适配函数图像比例", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for continuing the conversation to improve the result.
            case 10:
                W.G_2 composer11 = (W.G_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.U(intValue11 & 1, (intValue11 & 3) != 2)) {
                    S.U2_2.b("继续对话改进", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for circling a region to modify the web page.
            case 11:
                W.G_2 composer12 = (W.G_2) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.U(intValue12 & 1, (intValue12 & 3) != 2)) {
                    S.U2_2.b("圈选修改网页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for undoing the most recent annotation stroke.
            case 12:
                W.G_2 composer13 = (W.G_2) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.U(intValue13 & 1, (intValue13 & 3) != 2)) {
                    S.U2_2.b("撤销最近一笔批注", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for replacing the teaching tool.
            case 13:
                W.G_2 composer14 = (W.G_2) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.U(intValue14 & 1, (intValue14 & 3) != 2)) {
                    S.U2_2.b("替换教具", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for the change request field.
            case 14:
                W.G_2 composer15 = (W.G_2) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.U(intValue15 & 1, (intValue15 & 3) != 2)) {
                    S.U2_2.b("修改要求", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.X();
                }
                return kotlin.Unit.INSTANCE;
            // Placeholder with a sample request: make the circled button blue and keep the rest of
            // the content.
            case 15:
                W.G_2 composer16 = (W.G_2) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.U(intValue16 & 1, (intValue16 & 3) != 2)) {
                    S.U2_2.b("例如：圈选按钮改成蓝色，其他内容保留", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for browsing the market.
            case 16:
                W.G_2 composer17 = (W.G_2) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.U(intValue17 & 1, (intValue17 & 3) != 2)) {
                    S.U2_2.b("浏览市场", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.X();
                }
                return kotlin.Unit.INSTANCE;
            // Search placeholder for styles or creators.
            case 17:
                W.G_2 composer18 = (W.G_2) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.U(intValue18 & 1, (intValue18 & 3) != 2)) {
                    S.U2_2.b("搜索风格或创作者", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for author attribution.
            case 18:
                W.G_2 composer19 = (W.G_2) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.U(intValue19 & 1, (intValue19 & 3) != 2)) {
                    S.U2_2.b("作者署名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for the usage license.
            case 19:
                W.G_2 composer20 = (W.G_2) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.U(intValue20 & 1, (intValue20 & 3) != 2)) {
                    S.U2_2.b("使用许可", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.X();
                }
                return kotlin.Unit.INSTANCE;
            // Search placeholder for teaching tools or authors.
            case 20:
                W.G_2 composer21 = (W.G_2) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.U(intValue21 & 1, (intValue21 & 3) != 2)) {
                    S.U2_2.b("搜索教具或作者", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for the user's own skills.
            case 21:
                W.G_2 composer22 = (W.G_2) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.U(intValue22 & 1, (intValue22 & 3) != 2)) {
                    S.U2_2.b("我的技能", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for the courseware name.
            case 22:
                W.G_2 composer23 = (W.G_2) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.U(intValue23 & 1, (intValue23 & 3) != 2)) {
                    S.U2_2.b("课件名称", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.X();
                }
                return kotlin.Unit.INSTANCE;
            // Search placeholder for teaching tool names or sources. This is the only text branch
            // with a non-zero fourth argument, i2.c_2.E(13), and it also passes 24582 and 262126
            // where the other text branches pass 6 and 262142.
            case 23:
                W.G_2 composer24 = (W.G_2) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.U(intValue24 & 1, (intValue24 & 3) != 2)) {
                    S.U2_2.b("搜索教具名称或来源", null, 0L, i2.c_2.E(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 24582, 0, 262126);
                } else {
                    composer24.X();
                }
                return kotlin.Unit.INSTANCE;
            // Calls S.u0_2.b with s2.a_2.p0, no text and u.D0_2.n(m0.n_2.a, 19); the trailing 432
            // and 8 replace the numbers that the text branches pass.
            case 24:
                W.G_2 composer25 = (W.G_2) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.U(intValue25 & 1, (intValue25 & 3) != 2)) {
                    S.u0_2.b(s2.a_2.p0, null, u.D0_2.n(m0.n_2.a, 19), 0L, composer25, 432, 8);
                } else {
                    composer25.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label marking an item as archived.
            case 25:
                W.G_2 composer26 = (W.G_2) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.U(intValue26 & 1, (intValue26 & 3) != 2)) {
                    S.U2_2.b("已归档", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.X();
                }
                return kotlin.Unit.INSTANCE;
            // Also uses S.u0_2.b, here with the value read from s2.a_2.c, a text for refreshing
            // the teaching tool library, and 20 rather than 19 in the u.D0_2.n call.
            case 26:
                W.G_2 composer27 = (W.G_2) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.U(intValue27 & 1, (intValue27 & 3) != 2)) {
                    S.u0_2.b((z0.f_2) s2.a_2.c.getValue(), "刷新教具库", u.D0_2.n(m0.n_2.a, 20), 0L, composer27, 432, 8);
                } else {
                    composer27.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for renaming.
            case 27:
                W.G_2 composer28 = (W.G_2) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.U(intValue28 & 1, (intValue28 & 3) != 2)) {
                    S.U2_2.b("重命名", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.X();
                }
                return kotlin.Unit.INSTANCE;
            // Label for exporting to PPT.
            case 28:
                W.G_2 composer29 = (W.G_2) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.U(intValue29 & 1, (intValue29 & 3) != 2)) {
                    S.U2_2.b("导出 PPT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.X();
                }
                return kotlin.Unit.INSTANCE;
            // Any variant outside 0 to 28, negative included, lands here and shows a search
            // placeholder for name, purpose or author.
            default:
                W.G_2 composer30 = (W.G_2) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (composer30.U(intValue30 & 1, (intValue30 & 3) != 2)) {
                    S.U2_2.b("搜索名称、用途或作者", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.X();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
