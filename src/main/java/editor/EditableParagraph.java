package editor;

import java.util.List;

import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.TableSpec;

/**
 * A paragraph as the editor holds it while it is being edited: its runs, alignment, indent, list
 * kind, keep-with-next flag, page anchor, table, wrap flag and line spacing in hundredths.
 */
public final class EditableParagraph {
    public final List runs;
    public ParaAlign align;
    public int indent;
    public ListKind list;
    public boolean keepWithNext;
    public String anchor;
    public TableSpec table;
    public boolean wrap;
    public int spacing;

    public EditableParagraph(List runs, ParaAlign align, int indent, ListKind list, boolean keepWithNext, String anchor,
            TableSpec table, boolean wrap, int spacing) {
        this.runs = runs;
        this.align = align;
        this.indent = indent;
        this.list = list;
        this.keepWithNext = keepWithNext;
        this.anchor = anchor;
        this.table = table;
        this.wrap = wrap;
        this.spacing = spacing;
    }
}
