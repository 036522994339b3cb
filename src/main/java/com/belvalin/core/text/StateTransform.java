/*
 * Applies a stored change object to the value passed to call, with kind choosing both how target
 * is cast and what is done. Kinds 0 and 3 return a new CharStyle; kinds 1 and 2 edit a Paragraph
 * in place and return NoResult.VALUE.
 */
package com.belvalin.core.text;

import base.NoResult;
import U2.NullChecks;
import functions.Callback;

public final class StateTransform implements Callback {
    public final int kind;
    public final Object target;

    public StateTransform(int i5, Object obj) {
        this.kind = i5;
        this.target = obj;
    }

    @Override // Callback
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                final EmphasisMarker emphasisMarker = (EmphasisMarker) this.target;
                CharStyle charStyle = (CharStyle) obj;
                NullChecks.checkParam("it", charStyle);
                // Delegates to the apply callback of the marker's emphasis kind.
                return (CharStyle) emphasisMarker.emphasis.getApply().call(charStyle);
            case 1:
                final TextChange textChange = (TextChange) this.target;
                Paragraph paragraph = (Paragraph) obj;
                NullChecks.checkParam("it", paragraph);
                paragraph.anchor = textChange.text;
                return NoResult.VALUE;
            case 2:
                final ListChange listChange = (ListChange) this.target;
                Paragraph paragraph2 = (Paragraph) obj;
                NullChecks.checkParam("p", paragraph2);
                // The change's indent field sets paragraph spacing, and only when positive.
                int i6 = listChange.indent;
                if (i6 > 0) {
                    paragraph2.spacing = i6;
                }
                ListKind listKind = listChange.listKind;
                if (listKind != null) {
                    paragraph2.setList(listKind);
                    // keepWithNext is copied only with a list kind, so flag is ignored when
                    // listKind is null.
                    paragraph2.keepWithNext = listChange.flag;
                }
                Integer num = listChange.count;
                if (num != null) {
                    // count sets the indent and delta is then added, so count 2 with delta 1 gives
                    // 3, and count null with delta -1 lowers the existing indent by one.
                    paragraph2.indent = num;
                }
                paragraph2.indent += listChange.delta;
                return NoResult.VALUE;
            default:
                final CharStyle charStyle2 = (CharStyle) this.target;
                CharStyle charStyle3 = (CharStyle) obj;
                NullChecks.checkParam("it", charStyle3);
                // Returns a copy with the first flag set to true and the size taken from the
                // stored target style.
                return CharStyle.copyWith(charStyle3, true, false, false, false, null, null, charStyle2.sizePt, null, 382);
        }
    }
}
