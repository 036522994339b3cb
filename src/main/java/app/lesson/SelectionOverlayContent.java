/*
 * Draws the content of a selection prompt and its action buttons, chosen by constructor. Kind 0
 * fills a dropdown-menu scope with two small text lines and a flow row; the flow row's content is
 * a new kind 1 instance built from the same callback, flag, index and actions. Kind 1 fills that
 * row with one button per QuickOption entry, followed by three fixed buttons. The index drives
 * both the first line's wording and the header button's third argument.
 */
package app.lesson;

import java.util.Iterator;

import app.canvas.ActionButton;
import app.canvas.LabelText;
import app.compose.EmptySlot;
import app.compose.UiComposer;
import app.editor2.ConstantSetter;
import functions.Action;
import functions.Callback;
import functions.ComposableFunction3;
import U2.NullChecks;
import app.layout.Arrangements;
import app.layout.DropdownMenuScope;
import app.layout.FlowContentScope;
import app.layout.FlowLayouts;
import app.render2.TextUnits;
import kotlin.Unit;
import app.text.Strings;
import app.ui.ModifierCompanion;
import app.ui.lambda.ComposableLambda2;

public final class SelectionOverlayContent implements ComposableFunction3 {
    public final int kind;
    public final int index;
    public final Callback content;
    public final boolean flag;
    public final Action header;
    public final Action footer;

    public SelectionOverlayContent(int i, Callback callback, boolean z, Action action, Action action2) {
        this.kind = 0;
        this.index = i;
        this.content = callback;
        this.flag = z;
        this.header = action;
        this.footer = action2;
    }

    public SelectionOverlayContent(Callback callback, boolean z, int i, Action action, Action action2) {
        this.kind = 1;
        this.content = callback;
        this.flag = z;
        this.index = i;
        this.header = action;
        this.footer = action2;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                DropdownMenuScope dropdownMenuScope = (DropdownMenuScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = (Integer) obj3;
                NullChecks.requireNonNull("$this$AnchoredSelectionSurface", dropdownMenuScope);
                // When shouldExecute declines, skipToGroupEnd keeps the group's previous output
                // instead of redrawing.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    int i = this.index;
                    // Index 0 shows a fixed prompt; any other index shows a message built with the
                    // count, so an index of 3 gives a line containing 3.
                    String str = i == 0 ? "用笔圈住要问的内容，抬笔可以续圈" : Strings.concat("已圈 ", i, " 处 · 可继续圈选");
                    long jPackIntToLong = TextUnits.packIntToLong(11);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    LabelText.draw(str, FlowLayouts.padding(modifierCompanion, 8, 4), 0L, jPackIntToLong, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                    LabelText.draw("带入对话后输入要求，点击发送开始", FlowLayouts.padding(modifierCompanion, 8, 2), 0L, TextUnits.packIntToLong(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262124);
                    FlowLayouts.flowRow(null, Arrangements.spaced(2), null, null, 0, 0, ComposableLambda2.remember(1323238050, new SelectionOverlayContent(this.content, this.flag, this.index, this.header, this.footer), composer), composer, 1572912, 61);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FlowContentScope flowRowScope = (FlowContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = (Integer) obj3;
                NullChecks.requireNonNull("$this$FlowRow", flowRowScope);
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The option buttons sit in a replace group keyed 321448076, which endGroup
                    // closes before the trailing buttons are added.
                    composer2.startReplaceGroup(321448076);
                    Iterator it = QuickOption.ENTRIES.iterator();
                    while (true) {
                        boolean zHasNext = it.hasNext();
                        Callback callback = this.content;
                        boolean z = this.flag;
                        // The loop ends only through this break, after every QuickOption has had a
                        // button.
                        if (!zHasNext) {
                            composer2.endGroup(false);
                            boolean zG = composer2.changed(callback);
                            Object objR = composer2.rememberedValue();
                            // The remembered action is rebuilt only when the callback has changed
                            // or the slot is empty, so the button keeps the same action object
                            // across recompositions.
                            if (zG || objR == EmptySlot.EMPTY) {
                                objR = new ConstantSetter((T2.c_2) callback, 24);
                                composer2.updateRememberedValue(objR);
                            }
                            ActionButton.button((Action) objR, null, z, null, null, null, AssistPanels.primaryLabel, composer2, 805306368, 506);
                            // The third argument is index > 0, so it is false when index is 0; the
                            // other buttons take the flag in this position instead.
                            ActionButton.button(this.header, null, this.index > 0, null, null, null, AssistPanels.secondaryLabel, composer2, 805306368, 506);
                            // Passes a constant false in the same position.
                            ActionButton.secondaryButton(this.footer, null, false, null, null, AssistPanels.outlinedLabel, composer2, 1572864, 62);
                            break;
                        }
                        QuickOption option = (QuickOption) it.next();
                        boolean zG2 = composer2.changed(callback);
                        boolean zE = composer2.changedInt(option.ordinal());
                        // rememberedValue calls must happen in the same order on every pass;
                        // adding, removing or reordering buttons shifts which stored value each
                        // call reads.
                        Object objR2 = composer2.rememberedValue();
                        // Keyed on both the callback and the option's ordinal, so each option
                        // keeps its own DrawItem and a changed callback rebuilds all of them.
                        if (zG2 || zE || objR2 == EmptySlot.EMPTY) {
                            objR2 = new DrawItem(callback, option, 1);
                            composer2.updateRememberedValue(objR2);
                        }
                        ActionButton.button((Action) objR2, null, z, null, null, null, ComposableLambda2.remember(702485788, new ButtonLabelLambda(option, 1), composer2), composer2, 805306368, 506);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
