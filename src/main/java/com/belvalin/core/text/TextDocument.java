/*
 * Holds a text flow as a list of Paragraph objects plus margins, fonts and colour, and converts
 * between flat character offsets and (paragraph, offset) positions. Each paragraph counts as its
 * textLength plus one separator, so toOffset undoes positionAtOffset for positions inside the
 * document. markModified raises revision as a change counter.
 */
package com.belvalin.core.text;

import fonts.FontFace;
import java.util.ArrayList;
import app.notes.model.Color2;

public final class TextDocument extends EditorState {
    public final ArrayList paragraphs;
    public FlowMargins margins;
    public FontFace defaultFont;
    public double fontSize;
    public FontFace fallbackFont;
    public Color2 color;
    /**
     * Starts at 0; markModified is the only method here that raises it.
     */
    public int revision;

    public TextDocument() {
        super(new ArrayList());
        // paragraphs is taken from content, so both fields refer to one list.
        this.paragraphs = this.content;
        this.margins = new FlowMargins();
        this.defaultFont = FontFace.DEFAULT;
        this.fontSize = 12.0;
        this.fallbackFont = FontFace.FALLBACK;
    }

    /** The paragraphs as the code highlighter walks them, one line each. */
    @SuppressWarnings("unchecked")
    public final java.util.List<Paragraph> getLines() {
        return this.paragraphs;
    }

    public final void markModified() {
        ++this.revision;
    }

    public final FlowPos endPosition() {
        ArrayList list = this.paragraphs;
        if (list.isEmpty()) {
            return FlowPos.ORIGIN;
        }
        return new FlowPos(list.size() - 1, ((Paragraph) G2.o_2.e1(list)).textLength());
    }

    public final FlowPos positionAtOffset(int offset) {
        ArrayList list = this.paragraphs;
        if (list.isEmpty()) {
            return FlowPos.ORIGIN;
        }
        // Negative offsets count as 0; each paragraph consumes its length plus one separator.
        // Example with lengths 3 and 5: offset 3 gives (0,3), offset 4 gives (1,0), and offsets
        // past the end give the end position.
        int rem = offset >= 0 ? offset : 0;
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            int rawLen = ((Paragraph) list.get(i)).textLength();
            if (rem <= rawLen) {
                return new FlowPos(i, rem);
            }

            rem -= rawLen + 1;
        }

        return new FlowPos(list.size() - 1, ((Paragraph) G2.o_2.e1(list)).textLength());
    }

    public final int toOffset(FlowPos pos) {
        int para = pos.para;
        int answer = 0;
        // Every paragraph before pos.para must exist; a larger pos.para makes ArrayList.get throw.
        for (int index = 0; index < para; index++) {
            answer += ((Paragraph) this.paragraphs.get(index)).textLength() + 1;
        }
        return answer + pos.offset;
    }

    /** The concatenated text of all paragraphs (paragraph terminators are '\n'). */
    public final String getText() {
        StateAction transform = new StateAction(12);
        return G2.o_2.d1(this.paragraphs, "\n", null, null, transform, 30);
    }

    public final boolean isEmpty() {
        ArrayList list = this.paragraphs;
        // True for no paragraphs, or for exactly one paragraph of length 0 whose isPlain is true.
        if (!list.isEmpty() && (list.size() != 1 || ((Paragraph) list.get(0)).textLength() != 0 || !((Paragraph) list.get(0)).isPlain())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fill colour of the layout built in TextLayout's static block.
     */
    public static final Color2 DEFAULT_COLOR = new Color2(236, 236, 236, 255);
}
