/*
 * Bundles thirteen one-argument operations behind the single method h, chosen by the kind fixed at
 * construction: emphasis styling of a CharStyle, reads of a StyledRun, and in-place edits of a
 * Paragraph that return NoResult.VALUE.
 */
package com.belvalin.core.text;

import base.NoResult;
import U2.NullChecks;
import functions.Callback;

public final class StateAction implements T2.c_2 {
    public final int kind;

    public StateAction(int i5) {
        this.kind = i5;
    }

    @Override // T2.c_2
    public final Object h(Object obj) {
        // Each kind casts obj to its own type, so an action must only be called with the type its
        // kind expects or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InputRules.Emph.applyBold((CharStyle) obj);
            case 1:
                return InputRules.Emph.applyItalic((CharStyle) obj);
            case 2:
                return InputRules.Emph.applyStrike((CharStyle) obj);
            case 3:
                return InputRules.Emph.applyCode((CharStyle) obj);
            case 4:
                // Acts as a predicate, returning TRUE only for a run whose text is empty.
                StyledRun styledRun = (StyledRun) obj;
                NullChecks.checkParam("it", styledRun);
                return Boolean.valueOf(styledRun.text.length() == 0);
            case 5:
                Paragraph paragraph = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph);
                // Clears the anchor that StateTransform kind 1 sets.
                paragraph.anchor = null;
                return NoResult.VALUE;
            case 6:
                Paragraph paragraph2 = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph2);
                paragraph2.setList(ListKind.NONE);
                paragraph2.keepWithNext = false;
                return NoResult.VALUE;
            case 7:
                Paragraph paragraph3 = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph3);
                // Outdents one level, or leaves the list once at the outermost level: indent 2
                // becomes 1, while indent 0 switches the list to NONE and clears keepWithNext.
                int i5 = paragraph3.indent;
                if (i5 > 0) {
                    paragraph3.indent = i5 - 1;
                } else {
                    paragraph3.setList(ListKind.NONE);
                    paragraph3.keepWithNext = false;
                }
                return NoResult.VALUE;
            case 8:
                Paragraph paragraph4 = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph4);
                paragraph4.spacing = 0;
                return NoResult.VALUE;
            case 9:
                CharStyle charStyle5 = (CharStyle) obj;
                NullChecks.checkParam("it", charStyle5);
                return CharStyle.copyWith(charStyle5, false, false, false, false, null, null, null, null, 382);
            case 10:
                Paragraph paragraph5 = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph5);
                // Unlike kind 7 there is no zero check here, so indent 0 becomes -1.
                paragraph5.indent--;
                return NoResult.VALUE;
            case 11:
                StyledRun styledRun2 = (StyledRun) obj;
                NullChecks.checkParam("it", styledRun2);
                return styledRun2.text;
            // Every kind outside 0 to 11 lands here and renders the paragraph as text.
            default:
                Paragraph paragraph6 = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph6);
                return paragraph6.toText();
        }
    }
}
