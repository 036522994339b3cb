/*
 * Captures a paragraph's runs and formatting so they can later be written back or compared.
 * applyTo overwrites a Paragraph with the stored values, and matches tests whether a Paragraph
 * still holds them; MixedCommand kind 0 keeps two snapshots and applies one or the other. Several
 * fields go to paragraph members with other names: rtl to keepWithNext, styleName to anchor, flag
 * to wrap and level to spacing.
 */
package app.undo;

import com.belvalin.core.text.ListKind;
import com.belvalin.core.text.ParaAlign;
import com.belvalin.core.text.Paragraph;
import com.belvalin.core.text.StyledRun;
import com.belvalin.core.text.TableSpec;

import java.util.ArrayList;
import java.util.List;

public final class ParaSnapshot {

    public final ArrayList runs;
    public final ParaAlign align;
    public final int indent;
    public final ListKind listKind;
    public final boolean rtl;
    public final String styleName;
    public final TableSpec table;
    public final boolean flag;
    public final int level;

    public ParaSnapshot(
            ArrayList runs,
            ParaAlign align,
            int indent,
            ListKind listKind,
            boolean rtl,
            String styleName,
            TableSpec table,
            boolean flag,
            int level
    ) {
        this.runs = runs;
        this.align = align;
        this.indent = indent;
        this.listKind = listKind;
        this.rtl = rtl;
        this.styleName = styleName;
        this.table = table;
        this.flag = flag;
        this.level = level;
    }

    public final void applyTo(Paragraph paragraph) {
        List list = paragraph.runs;
        list.clear();

        ArrayList runs = this.runs;
        int size = runs.size();
        for (int i = 0; i < size; i++) {
            // The paragraph receives what copy() returns for each stored run, not the stored run
            // objects.
            list.add(((StyledRun) runs.get(i)).copy());
        }

        paragraph.align = this.align;
        paragraph.indent = this.indent;
        paragraph.setList(this.listKind);
        paragraph.keepWithNext = this.rtl;
        paragraph.anchor = this.styleName;
        paragraph.table = this.table;
        paragraph.wrap = this.flag;
        paragraph.spacing = this.level;

        // Called once, after every field has been assigned.
        paragraph.bumpRevision();
    }

    public final boolean matches(Paragraph paragraph) {
        List list = paragraph.runs;
        // Scalar fields are checked before the runs, so a mismatch returns without walking the run
        // lists. table is compared by reference, while styleName, run texts and run styles go
        // through U2.j_2.b.
        if (!(this.align == paragraph.align
                && this.indent == paragraph.indent
                && this.listKind == paragraph.list
                && this.rtl == paragraph.keepWithNext
                && U2.j_2.b(this.styleName, paragraph.anchor)
                && this.table == paragraph.table
                && this.flag == paragraph.wrap
                && this.level == paragraph.spacing)) {
            return false;
        }

        ArrayList runs = this.runs;
        if (runs.size() != list.size()) {
            return false;
        }

        for (int index = 0; index < runs.size(); index++) {
            StyledRun run = (StyledRun) runs.get(index);
            StyledRun runTarget = (StyledRun) list.get(index);

            if (!U2.j_2.b(run.text, runTarget.text)
                    || !U2.j_2.b(run.style, runTarget.style)) {
                return false;
            }
        }

        return true;
    }
}
