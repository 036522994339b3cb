/*
 * Identifies a character range in a paragraph by paragraph number and from/to offsets, and
 * compares and hashes it as a value.
 */
package com.belvalin.core.text;

/** A range of text inside a paragraph. */
public final class ParaSpan {
    public final int para;
    public final int from;
    public final int to;

    public ParaSpan(int p,int f,int t) {
        para=p;
        from=f;
        to=t;
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }

        if (!(other instanceof ParaSpan)) {
            return false;
        }

        ParaSpan that=(ParaSpan)other;
        if (para!=that.para) {
            return false;
        }

        if (from!=that.from) {
            return false;
        }

        return to==that.to;
    }

    @Override
    public final int hashCode() {
        // Folds para, from and to with multiplier 31: para 1, from 2, to 3 gives (31+2)*31+3 =
        // 1026.
        int result=Integer.hashCode(para)*31;
        result=(result+Integer.hashCode(from))*31;
        return result+Integer.hashCode(to);
    }

    @Override
    public final String toString() {
        return "ParaSpan(para="+para+", from="+from+", to="+to+")";
    }
}
