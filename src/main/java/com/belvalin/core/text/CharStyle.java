/*
 * Holds an immutable character style of nine fields and builds variants of it from bitmasks. Each
 * defaults bit, from 1 for bold up to 0x100 for face in field order, makes copy keep the source
 * style's field instead of the passed argument. The two-argument constructor reads bits 1 and 0x80
 * the same way to start from a blank style. copyWith and copyWith$default forward unchanged to
 * copy, and equals and hashCode cover every field, so styles compare as values.
 */
package com.belvalin.core.text;

import java.util.Objects;
import app.notes.model.Color2;
import fonts.FontFace;

/** Character style of a text run: flags, colors, size and font face. */
public final class CharStyle {
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean strike;
    public final boolean code;
    public final Color2 color;
    public final Color2 highlight;
    /**
     * Null means no size is set; equals compares it with Double.equals, so 0.0 and -0.0 count as
     * different sizes.
     */
    public final Double sizePt;
    public final FontFace face;

    /**
     * Parameters follow field order: b2 sets italic and b3 sets underline.
     */
    public CharStyle(boolean bold,boolean b2,boolean b3,boolean strike,boolean code,Color2 c,Color2 h,Double sz,FontFace fontfamily) {
        this.bold=bold;
        italic=b2;
        underline=b3;
        this.strike=strike;
        this.code=code;
        color=c;
        highlight=h;
        sizePt=sz;
        face=fontfamily;
    }

    /** [bold] is true only when bit 1 is clear; [sizePt] is null when bit 0x80 is set. */
    public CharStyle(Double sz,int defaults) {
        this((defaults&1)==0,false,false,false,false,null,null,(defaults&0x80)!=0?null:sz,null);
    }

    /**
     * Copies [style], keeping its value for every argument whose bit is set in [defaults];
     * [code] is true unless bit 0x10 is set.
     */
    public static CharStyle copy(CharStyle style,boolean bold,boolean italic,boolean underline,boolean strike,Color2 color,Color2 highlight,Double sizePt,FontFace face,int defaults) {
        // Example: copy(DEFAULT, true, false, false, false, null, null, null, null, 0x1FE) takes
        // bold from the argument and keeps every other field of DEFAULT, giving a bold style that
        // is not code.
        boolean newBold=(defaults&1)!=0?style.bold:bold;
        boolean newItalic=(defaults&2)!=0?style.italic:italic;
        boolean newUnderline=(defaults&4)!=0?style.underline:underline;
        boolean newStrike=(defaults&8)!=0?style.strike:strike;
        // There is no code parameter, so with bit 0x10 clear the result is always a code style.
        boolean newCode=(defaults&0x10)!=0?style.code:true;
        Color2 newColor=(defaults&0x20)!=0?style.color:color;
        Color2 newHighlight=(defaults&0x40)!=0?style.highlight:highlight;
        Double newSize=(defaults&0x80)!=0?style.sizePt:sizePt;
        FontFace newFace=(defaults&0x100)!=0?style.face:face;
        return new CharStyle(newBold,newItalic,newUnderline,newStrike,newCode,newColor,newHighlight,newSize,newFace);
    }

    /** The name some callers use for {@link #copy}. */
    public static CharStyle copyWith(CharStyle style,boolean bold,boolean italic,boolean underline,boolean strike,Color2 color,Color2 highlight,Double sizePt,FontFace face,int defaults) {
        return copy(style,bold,italic,underline,strike,color,highlight,sizePt,face,defaults);
    }

    /** The name some callers use for {@link #copy}. */
    public static CharStyle copyWith$default(CharStyle style,boolean bold,boolean italic,boolean underline,boolean strike,Color2 color,Color2 highlight,Double sizePt,FontFace face,int defaults) {
        return copy(style,bold,italic,underline,strike,color,highlight,sizePt,face,defaults);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; after it each field is checked in declaration order, and the first
        // mismatch returns false.
        if (this==other) {
            return true;
        }

        if (!(other instanceof CharStyle)) {
            return false;
        }

        CharStyle that=(CharStyle)other;
        if (bold!=that.bold) {
            return false;
        }

        if (italic!=that.italic) {
            return false;
        }

        if (underline!=that.underline) {
            return false;
        }

        if (strike!=that.strike) {
            return false;
        }

        if (code!=that.code) {
            return false;
        }

        if (!Objects.equals(color, that.color)) {
            return false;
        }

        if (!Objects.equals(highlight, that.highlight)) {
            return false;
        }

        if (!Objects.equals(sizePt, that.sizePt)) {
            return false;
        }

        if (!Objects.equals(face, that.face)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, and a null object adds 0; the face
        // adds its name's hash rather than its own.
        int hash=Boolean.hashCode(bold)*31;
        hash=(hash+Boolean.hashCode(italic))*31;
        hash=(hash+Boolean.hashCode(underline))*31;
        hash=(hash+Boolean.hashCode(strike))*31;
        hash=(hash+Boolean.hashCode(code))*31;

        Color2 c=color;
        hash=(hash+(c==null?0:c.hashCode()))*31;

        c=highlight;
        hash=(hash+(c==null?0:c.hashCode()))*31;

        Double d=sizePt;
        hash=(hash+(d==null?0:d.hashCode()))*31;

        FontFace f=face;
        hash=hash+(f==null?0:f.name.hashCode());

        return hash;
    }

    @Override
    public final String toString() {
        // Prints every field as name=value; null colors, size or face print as null.
        return "CharStyle(bold="+bold+", "+
                "italic="+italic+", "+
                "underline="+underline+", "+
                "strike="+strike+", "+
                "code="+code+", "+
                "color="+color+", "+
                "highlight="+highlight+", "+
                "sizePt="+sizePt+", "+
                "face="+face+")";
    }

    /** The style with every flag off and no color, size or face set. */
    public static final CharStyle DEFAULT;
    static {
        // 511 is 0x1FF, all nine bits: bit 1 makes bold false, bit 0x80 drops the size, and the
        // other fields start off or null.
        final CharStyle charStyle = new CharStyle(null, 511);
        DEFAULT = charStyle;
    }
}
