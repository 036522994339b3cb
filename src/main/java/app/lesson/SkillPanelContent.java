/*
 * Recomposition wrapper that passes every captured field unchanged to
 * ActionHelper3.RenderAuthorCredit, in constructor order, together with the composer.
 */
package app.lesson;

import app.compose.ComposeUtils;
import app.compose.Composer;
import kotlin.Unit;
import functions.Action;
import T2.Function2;
import app.ui.modifier.Modifier;

public final class SkillPanelContent implements Function2 {
    public final String body, heading, children, hint, info, kind;
    public final boolean wrap, updateToStableSubcompositionAndReturnIfSkippable;
    public final Modifier headContext;
    public final Action tail;
    /**
     * Change flags from the original call; bit 1 is ORed in before they are passed on.
     */
    public final int lodRasters;

    public SkillPanelContent(String str, String str2, String str3, String str4, String str5, String str6, boolean z, boolean z2, Modifier modifier, Action action, int i) {
        this.body = str;
        this.heading = str2;
        this.children = str3;
        this.hint = str4;
        this.info = str5;
        this.kind = str6;
        this.wrap = z;
        this.updateToStableSubcompositionAndReturnIfSkippable = z2;
        this.headContext = modifier;
        this.tail = action;
        this.lodRasters = i;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 6 become 7 before updateChangedFlags transforms them; the argument order
        // must match RenderAuthorCredit's parameters exactly, since most of them are strings of
        // the same type.
        ActionHelper3.RenderAuthorCredit(this.body, this.heading, this.children, this.hint, this.info, this.kind, this.wrap, this.updateToStableSubcompositionAndReturnIfSkippable, this.headContext, this.tail, composer, ComposeUtils.updateChangedFlags(this.lodRasters | 1));
        return Unit.INSTANCE;
    }
}
