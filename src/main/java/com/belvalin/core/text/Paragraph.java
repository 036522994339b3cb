package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.List;

/**
 * A paragraph: ordered styled runs plus paragraph-level formatting, and a revision
 * counter.
 */
public final class Paragraph {
    public final List runs;
    public ParaAlign align;

    public int indent;
    public ListKind list;

    public boolean keepWithNext;
    public String anchor;
    public TableSpec table;
    public boolean wrap;
    public int spacing;

    /** Bumped by [bumpRevision]. */
    public int revision;

    public Paragraph(List list,ParaAlign paraAlign,int indentLevel,ListKind listKind,boolean keepNext,String pageAnchor,TableSpec tableSpec,boolean shouldWrap,int lineSpacingHundredths) {
        runs=list;

        align =paraAlign;
        indent=indentLevel;
        this.list=listKind;
        keepWithNext=keepNext;
        anchor=pageAnchor;

        table = tableSpec;
        wrap=shouldWrap;
        spacing=lineSpacingHundredths;
    }

    /**
     * Each run is copied into a new list, so editing the copy's runs leaves this paragraph alone.
     * The table spec is shared, and revision carries over.
     */
    public final Paragraph copy() {
        Object p;
        List t=runs;
        p=new ArrayList();
        for (Object item:t) {
            ((ArrayList)p).add(((StyledRun)item).copy());
        }

        Paragraph result=new Paragraph((List)p,align,indent,list,keepWithNext,anchor,table,wrap,spacing);
        result.revision=revision;
        return result;
    }

    /**
     * Sums String.length over every run, so the count is in UTF-16 units. A paragraph with no runs
     * gives 0.
     */
    public final int textLength() {
        int n=0;
        for (Object p:runs) {
            n+=((StyledRun)p).text.length();
        }

        return n;
    }

    /** A code line's language, as the code highlighter reads it: the fence's language kept in anchor. */
    public final String getLanguage() {
        return anchor;
    }

    /** The name some callers use for {@link #textLength}. */
    public final int length() {
        return textLength();
    }

    /**
     * Neither wrap nor the runs' text is checked, so a plain paragraph may wrap either way.
     */
    public final boolean isPlain() {
        return align==ParaAlign.LEFT&&indent==0&&list==ListKind.NONE&&!keepWithNext&&anchor==null&&table==null&&spacing==0;
    }

    public final String toText() {
        List t=runs;
        StateAction st=new StateAction(11);
        return G2.o_2.d1(t,"",null,null,st,30);
    }

    /** The name the list toggles use for {@link #setList}. */
    public final void setListKind(ListKind listKind) {
        setList(listKind);
    }

    public final void setList(ListKind listKind) {
        list=listKind;
    }

    /** Increments the revision. */
    public final void bumpRevision() {
        revision++;
    }

    /**
     * Uses the default for every argument whose bit is set in [defaults]; [wrap] is
     * true only when bit 0x80 is clear.
     */
    public Paragraph(List list,ParaAlign paraAlign,int indentLevel,ListKind listKind,boolean keepNext,String pageAnchor,TableSpec tableSpec,int lineSpacingHundredths,int defaults) {
        // Bit 1 gives a fresh empty list instead of the one passed.
        this((defaults&1)!=0?new ArrayList():list,(defaults&2)!=0?ParaAlign.LEFT:paraAlign,(defaults&4)!=0?0:indentLevel,
                (defaults&8)!=0?ListKind.NONE:listKind,(defaults&0x10)!=0?false:keepNext,(defaults&0x20)!=0?null:pageAnchor,
                (defaults&0x40)!=0?null:tableSpec,(defaults&0x80)==0,(defaults&0x100)!=0?0:lineSpacingHundredths);
    }

    /**
     * Six scales, descending from 2.0 to 1.1. The SlashCommands catalogue defines six heading
     * levels.
     */
    public static final double[] headingScales;
    static {
        headingScales=new double[]{2.0,1.75,1.55,1.4,1.25,1.1};
    }
}
