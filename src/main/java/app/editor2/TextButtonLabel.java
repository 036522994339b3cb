/*
 * Renders the label inside a button row, choosing one of thirty labels by a fixed index. invoke
 * receives the row scope, the Composer and the change flags, rejects a null row scope, and then
 * either emits a single LabelText or lets the composer skip the group. Indices 0 to 6 load their
 * text from string resources through MathUtils.getString, while 7 to 28 and the default pass
 * literal strings. A few literal cases also pass a packed value built from 11 or 12 as the fourth
 * argument.
 */
package app.editor2;

import U2.Intrinsics;
import T2.Function3;
import layout.RowScope;
import app.canvas.LabelText;
import app.util.MathUtils;
import app.compose.Composer;
import kotlin.Unit;
import app.render2.BelvalinHelpers;

/**
 * Holds only the index, so one instance per index can be shared by every button that shows that
 * label.
 */
public final class TextButtonLabel implements Function3 {
    /**
     * Read on every invoke. Values 0 to 28 pick their own case, and any other value, negative ones
     * included, renders the default label.
     */
    public final int labelIndex;

    /**
     * Accepts any int without a range check; the value is stored unchanged and is read only by
     * invoke.
     */
    public TextButtonLabel(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    /**
     * Each call re-reads labelIndex, casts its three arguments and follows exactly one case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Button content: labelIndex selects which label text is shown.
        switch (this.labelIndex) {
            case 0:
                // The arguments are the row scope, the Composer and the boxed change flags; wrong
                // types throw ClassCastException, and a null flag value throws
                // NullPointerException when unboxed.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Checks the receiver before any use; the string is only the name handed to the
                // check. Cases 8 and 12 pass $this$Button instead.
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope);
                // The mask 17 keeps bits 0 and 4. Flags 16 give false and let the composer skip,
                // while flags 0 or 17 give true. A false result from shouldCompose leads to
                // skipToGroupEnd, and nothing is drawn.
                if (composer.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    // The text comes from R.string.cancel and is resolved through the composer on
                    // each composing pass. The first trailing integer is 0 here, where the
                    // literal-string cases pass 6.
                    LabelText.render(MathUtils.getString(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 1 reads R.string.delete_entry, the only resource in this switch besides cancel,
            // text_button_more and close_panel.
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope2);
                if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.delete_entry, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 0, 2, 4 and 6 all show R.string.cancel. Each case is a separate copy, so
            // editing one leaves the others unchanged.
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope3);
                if (composer3.shouldCompose(intValue3 & 1, (intValue3 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.cancel, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 3 reads R.string.text_button_more through the same resource path as case 0.
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope4);
                if (composer4.shouldCompose(intValue4 & 1, (intValue4 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.text_button_more, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope5);
                if (composer5.shouldCompose(intValue5 & 1, (intValue5 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.cancel, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 5 reads R.string.close_panel.
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope6);
                if (composer6.shouldCompose(intValue6 & 1, (intValue6 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.close_panel, composer6), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 6 is the last index that resolves a string resource. From 7 on, the text is a
            // fixed literal and is not resolved through the composer.
            case 6:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope7);
                if (composer7.shouldCompose(intValue7 & 1, (intValue7 & 17) != 16)) {
                    LabelText.render(MathUtils.getString(R.string.cancel, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope8);
                if (composer8.shouldCompose(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Literal labels pass 6 where resource labels pass 0 as the first trailing
                    // integer. Both keep the last value 262142 while the fourth argument is 0L.
                    LabelText.render("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 8 checks its receiver under the name $this$Button rather than $this$TextButton;
            // its rendering call has the same shape as case 7.
            case 8:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$Button", rowScope9);
                if (composer9.shouldCompose(intValue9 & 1, (intValue9 & 17) != 16)) {
                    LabelText.render("\u5237\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 9, 10 and 11 share the shape of case 7 and differ only in the literal passed.
            case 9:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope10);
                if (composer10.shouldCompose(intValue10 & 1, (intValue10 & 17) != 16)) {
                    LabelText.render("\u52a0\u8f7d\u66f4\u591a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like every case, this one depends on no state other than labelIndex and the
            // arguments of the current call.
            case 10:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope11);
                if (composer11.shouldCompose(intValue11 & 1, (intValue11 & 17) != 16)) {
                    LabelText.render("\u4e0a\u4e00\u7ae0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope12);
                if (composer12.shouldCompose(intValue12 & 1, (intValue12 & 17) != 16)) {
                    LabelText.render("\u4e0b\u4e00\u7ae0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 12 is the second case checked under $this$Button; it is otherwise rendered like
            // the plain literal cases.
            case 12:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$Button", rowScope13);
                if (composer13.shouldCompose(intValue13 & 1, (intValue13 & 17) != 16)) {
                    LabelText.render("\u63a5\u6536\u4e3a\u65b0\u7b14\u8bb0 \u00b7 \u4fdd\u7559\u73b0\u6709\u7b14\u8bb0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 13, 19, 21 and 24 pass the identical literal. As with the cancel cases, each
            // copy has to be edited on its own.
            case 13:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope14);
                if (composer14.shouldCompose(intValue14 & 1, (intValue14 & 17) != 16)) {
                    LabelText.render("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 14 is a plain literal case, with 0L as the fourth argument, 6 as the first
            // trailing integer and 262142 as the last.
            case 14:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope15);
                if (composer15.shouldCompose(intValue15 & 1, (intValue15 & 17) != 16)) {
                    LabelText.render("\u5237\u65b0\u514d\u8d39\u989d\u5ea6", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope16);
                if (composer16.shouldCompose(intValue16 & 1, (intValue16 & 17) != 16)) {
                    LabelText.render("\u52a0\u5bc6\u4fdd\u5b58\u5230\u672c\u673a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope17);
                if (composer17.shouldCompose(intValue17 & 1, (intValue17 & 17) != 16)) {
                    LabelText.render("\u6e05\u9664\u672c\u673a\u914d\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 17 is the first case that passes packIntToLong(12) as the fourth argument. With
            // it, the first trailing integer becomes 24582 and the last 262126, and these three
            // values change together in every case that uses the packed form.
            case 17:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope18);
                if (composer18.shouldCompose(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // packIntToLong is evaluated only on composing passes; the skip path never
                    // calls it.
                    LabelText.render("\u91cd\u65b0\u5708\u9009", null, 0L, BelvalinHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 24582, 0, 262126);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Indices 18 and 27 pass the same literal, each as a separate copy.
            case 18:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope19);
                if (composer19.shouldCompose(intValue19 & 1, (intValue19 & 17) != 16)) {
                    LabelText.render("\u65b0\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope20);
                if (composer20.shouldCompose(intValue20 & 1, (intValue20 & 17) != 16)) {
                    LabelText.render("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope21);
                if (composer21.shouldCompose(intValue21 & 1, (intValue21 & 17) != 16)) {
                    LabelText.render("\u539f\u59cb\u56de\u590d", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope rowScope22 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope22);
                if (composer22.shouldCompose(intValue22 & 1, (intValue22 & 17) != 16)) {
                    LabelText.render("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope23 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope23);
                if (composer23.shouldCompose(intValue23 & 1, (intValue23 & 17) != 16)) {
                    LabelText.render("\u63a5\u6536\u5e76\u9884\u89c8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope rowScope24 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope24);
                if (composer24.shouldCompose(intValue24 & 1, (intValue24 & 17) != 16)) {
                    LabelText.render("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope rowScope25 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope25);
                if (composer25.shouldCompose(intValue25 & 1, (intValue25 & 17) != 16)) {
                    LabelText.render("\u5b8c\u6210", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 25 and 26 use the packed form of case 17 with 12 and differ only in their
            // literal.
            case 25:
                RowScope rowScope26 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope26);
                if (composer26.shouldCompose(intValue26 & 1, (intValue26 & 17) != 16)) {
                    LabelText.render("\u7ee7\u7eed\u4fee\u6539", null, 0L, BelvalinHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 24582, 0, 262126);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope rowScope27 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope27);
                if (composer27.shouldCompose(intValue27 & 1, (intValue27 & 17) != 16)) {
                    LabelText.render("\u5708\u9009\u4fee\u6539", null, 0L, BelvalinHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 24582, 0, 262126);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope rowScope28 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope28);
                if (composer28.shouldCompose(intValue28 & 1, (intValue28 & 17) != 16)) {
                    LabelText.render("\u65b0\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 28 is the only case that packs 11 instead of 12 into the fourth argument; its
            // trailing integers match the other packed cases.
            case 28:
                RowScope rowScope29 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope29);
                if (composer29.shouldCompose(intValue29 & 1, (intValue29 & 17) != 16)) {
                    LabelText.render("\u2193 \u6700\u65b0\u56de\u590d", null, 0L, BelvalinHelpers.packIntToLong(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 24582, 0, 262126);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every index not matched above, so out-of-range indices still render this
            // label instead of failing. It uses the packed form with 12.
            default:
                RowScope rowScope30 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                Intrinsics.checkParameterNotNull("$this$TextButton", rowScope30);
                if (composer30.shouldCompose(intValue30 & 1, (intValue30 & 17) != 16)) {
                    LabelText.render("\u66f4\u65b0\u5185\u5bb9", null, 0L, BelvalinHelpers.packIntToLong(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 24582, 0, 262126);
                } else {
                    composer30.skipToGroupEnd();
                }
                // Every path returns Unit.INSTANCE, whether it drew or skipped, so a caller cannot
                // tell from the result whether anything was drawn.
                return Unit.INSTANCE;
        }
    }
}
