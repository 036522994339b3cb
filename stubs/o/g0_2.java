// Stand-in for a Compose UI / foundation / material3 class, written from its callers: a one-argument lambda picked by
// kind. Kind 0 is the empty frame callback that a frame wait hands to the frame clock (the frame time is not used); kinds
// 10 and 11 are the library sort's tie-breaking keys; kind 21 a code line's text; kinds 12 and 13 the drawer menu's
// slide offsets (in from, and out to, its own width to the left); kind 16 takes a paragraph out of its code block;
// kind 29 the library grid's chips row, which spans the whole line.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class g0_2 implements T2.c_2 {
    private final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object p1) {
        // Kinds 10 and 11: the library's tie-breaking sort keys of an entry (StreamReader.entryComparator): its
        // name, and its document uri.
        if (kind == 10) {
            return ((app.editor2.DocumentItem) p1).displayName;
        }
        if (kind == 11) {
            return ((app.editor2.DocumentItem) p1).documentUri;
        }
        // Kind 21: a code line's text, as the highlighter joins a run of lines (UpdateCheckContinuation2).
        if (kind == 21) {
            return ((com.belvalin.core.text.Paragraph) p1).toText();
        }
        // Kinds 12 and 13: the drawer menu's slide-in start and slide-out end, a full width to the left.
        if (kind == 12 || kind == 13) {
            return -((Number) p1).intValue();
        }
        // Kind 16: a paragraph leaves its code block, dropping the code language (EditorActions' code block toggle).
        if (kind == 16) {
            ((com.belvalin.core.text.Paragraph) p1).anchor = null;
            return kotlin.Unit.INSTANCE;
        }
        // Kind 29: the chips row of the library grid spans the full line, as the other full-line items do.
        if (kind == 29) {
            return new app.editor2.LambdaMapper(2).h(p1);
        }
        if (kind != 0) {
            throw new IllegalStateException("o.g0_2 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
