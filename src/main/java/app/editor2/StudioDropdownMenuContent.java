/*
 * Fills a dropdown menu with one text button per option, for one of two settings. Kind 0 offers on
 * and off for the entry's enabled flag. Any other kind offers each ToolKind in ToolKind.ALL
 * against the entry's tool. A button is marked selected when its option equals the current
 * setting. Its click action is remembered in the composer and rebuilt only when onSelect, the
 * entry or the option changes. That action receives onSelect, the entry, the option and the shared
 * state.
 */
package app.editor2;

import app.settings.DocumentEntry;
import app.settings.ToolKind;
import app.sync.UiLambda;
import app.ui.compose.ComposeBlock;
import app.ui3.ActionDispatcher;

import java.util.Iterator;
import java.util.List;

public final class StudioDropdownMenuContent implements T2.f_2 {
    public final int kind;
    public final DocumentEntry settings;
    public final T2.c_2 onSelect;
    public final v2.c_2 provider;
    public final W.Z_2 state;

    public StudioDropdownMenuContent(DocumentEntry documentEntry, T2.c_2 onSelect, v2.c_2 provider, W.Z_2 mutableState, int kind) {
        this.kind = kind;
        this.settings = documentEntry;
        this.onSelect = onSelect;
        this.provider = provider;
        this.state = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u.z_2 dropdownMenuScope = (u.z_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope);
                // composer.U decides from the change flags whether the body must run. When it
                // answers false, X is called instead and no buttons are built.
                if (!composer.U(intValue & 1, (intValue & 17) != 16)) {
                    composer.X();
                } else {
                    // On is listed first and Off second. Each pair holds the option value and its
                    // label from a string resource.
                    F2.h_2[] pairArr = new F2.h_2[2];
                    Boolean enabledOption = Boolean.TRUE;
                    String stringResource = Q.c_2.Y(R.string.option_on, composer);
                    pairArr[0] = new F2.h_2(enabledOption, stringResource);
                    Boolean disabledOption = Boolean.FALSE;
                    String stringResource2 = Q.c_2.Y(R.string.option_off, composer);
                    pairArr[1] = new F2.h_2(disabledOption, stringResource2);
                    Iterator it = ((List) G2.m_2.h0(pairArr)).iterator();
                    while (it.hasNext()) {
                        F2.h_2 pair = (F2.h_2) it.next();
                        boolean booleanValue = ((Boolean) pair.b).booleanValue();
                        String label = (String) pair.n;
                        DocumentEntry documentEntry = this.settings;
                        // Comparing with the entry's enabled flag marks exactly one of the two
                        // buttons as selected.
                        boolean selected = booleanValue == documentEntry.enabled;
                        g0.e_2 composableLambda = g0.j_2.d(-1775059744, new UiLambda(label, documentEntry, this.provider, booleanValue, 2), composer);
                        T2.c_2 onSelect = this.onSelect;
                        // The stored action is reused unless onSelect, the entry or the option
                        // value changed, or the slot still holds W.j_2.a. Otherwise a new
                        // StateUpdateAction is built and stored.
                        boolean changed = (composer.g(onSelect) | composer.g(documentEntry)) | composer.h(booleanValue);
                        Object rememberedValue = composer.R();
                        if (changed || rememberedValue == W.j_2.a) {
                            rememberedValue = new StateUpdateAction(onSelect, documentEntry, booleanValue, this.state);
                            composer.n0(rememberedValue);
                        }
                        CodeBlockUi.TextButton(composableLambda, (T2.a_2) rememberedValue, null, null, null, false, selected, null, composer, 6, 188);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                u.z_2 dropdownMenuScope2 = (u.z_2) obj;
                W.G_2 composer2 = (W.G_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                U2.j_2.f("$this$StudioDropdownMenu", dropdownMenuScope2);
                if (!composer2.U(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.X();
                } else {
                    // Buttons follow the order of ToolKind.ALL. A button is selected only when its
                    // kind is the very object held in settings.tool.
                    for (ToolKind toolKind : (Iterable<ToolKind>) ToolKind.ALL) {
                        boolean selected = toolKind == this.settings.tool;
                        g0.e_2 composableLambda2 = g0.j_2.d(157178103, new ComposeBlock(toolKind, this.settings, this.provider, 14), composer2);
                        // The tool's ordinal, not the object, is what the composer compares to
                        // decide whether the remembered action is stale.
                        boolean changed2 = (composer2.g(this.onSelect) | composer2.g(this.settings)) | composer2.e(toolKind.ordinal());
                        Object rememberedValue2 = composer2.R();
                        if (changed2 || rememberedValue2 == W.j_2.a) {
                            // ActionDispatcher kind 6 receives the same values as
                            // StateUpdateAction in the on/off branch, with the tool kind in place
                            // of the flag.
                            ActionDispatcher actionDispatcher = new ActionDispatcher(this.onSelect, this.settings, toolKind, this.state, 6);
                            composer2.n0(actionDispatcher);
                            rememberedValue2 = actionDispatcher;
                        }
                        CodeBlockUi.TextButton(composableLambda2, (T2.a_2) rememberedValue2, null, null, null, false, selected, null, composer2, 6, 188);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
