/*
 * Builds the slash command catalogue once at class load and filters it against the user's typed
 * command. The static block adds six heading entries, h1 to h6, then one entry for each other
 * kind. search narrows that list and keeps catalogue order: when hasArgument holds, only aliases
 * equal to the lower-cased word survive; otherwise, aliases that begin with it do. accepts then
 * checks a chosen entry against the query.
 */
package com.belvalin.core.text;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import app.ui.compose.CommandInput;

/** The slash command catalogue and the matching of typed input against it. */
public abstract class SlashCommands {
    public static final H2.c_2 COMMANDS;

    static {
        H2.c_2 entries = G5.b_2.x();

        /* heading */
        int i=1;
        // Runs i from 1 to 6, giving six heading entries whose id and first alias are h1 to h6 and
        // whose second alias is heading1 to heading6.
        while(i<7) {
            String str="h"+i;
            String str2=c3.o_2.m0(i, "#");

            // Mask 80 is 0x40|0x10: level and prefix come from the arguments, the hint is dropped
            // and no argument is needed, so h3 gets level 3.
            entries.add(new SlashCommandEntry(SlashCommands.Kind.HEADING, str, G2.m_2.h0(new String[]{
                    (str),
                    "heading"+i}), i, str2, null, 80));

            i++;
        }

        /* body text */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.BODY, "body", G2.m_2.h0(new String[]{"body","text","paragraph"}),0,null,null,120));

        /* bullet list */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.BULLET, "bullet", G2.m_2.h0(new String[]{"bullet","list","ul"}),0,"-",null,88));

        /* ordered list */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.ORDERED, "number", G2.m_2.h0(new String[]{"number","ordered","ol"}),0,"1.",null,88));

        /* todo list */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.TODO, "todo", G2.m_2.h0(new String[]{"todo","task","check"}),0,"[]",null,88));

        /* code */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.CODE, "code", G2.m_2.h0(new String[]{"code","pre"}),0,"```","LANG",24));

        /* table */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.TABLE, "table", G2.m_2.h0(new String[]{"table","grid"}),0,null,"ROWSxCOLS",56));

        /* font size */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.SIZE, "size", G2.m_2.h0(new String[]{"size","fontsize","pt"}),0,null,"NUMBER",40));

        /* font color */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.COLOR, "color", G2.m_2.h0(new String[]{"color","colour"}),0, null, "NAME",40));

        /* date */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.DATE, "date", G2.m_2.h0(new String[]{"date","today"}),0,null,null,120));

        /* time */
        entries.add(new SlashCommandEntry(SlashCommands.Kind.TIME, "time", G2.m_2.h0(new String[]{"time","now"}),0,null,null,120));

        // In the masks above, 120 leaves level 0 and no prefix or hint, 88 keeps only the prefix,
        // 24 keeps prefix and hint, and 56 keeps only the hint; only 40, used by size and color,
        // leaves bit 0x10 clear, so those two need an argument.
        COMMANDS=(H2.c_2) G5.b_2.o(entries);
    }

    /**
     * Returns the matching entries. Once the input has a space, an alias must equal the
     * lower-cased command word; otherwise aliases starting with it match, and an empty
     * word matches every entry.
     */
    public static AbstractList search(CommandInput query) {
        String text=(String) query.text;
        String cmd=c3.g_2.S0(text,' ');
        // Lower-casing with Locale.ROOT keeps matching the same under any default locale; every
        // catalogue alias is lower case.
        String it=cmd.toLowerCase(Locale.ROOT);

        boolean hasArgument=c3.g_2.u0(text, ' ');
        H2.c_2 source=SlashCommands.COMMANDS;
        if(hasArgument) {
            ArrayList remember=new ArrayList<>();
            ListIterator it2=source.listIterator(0);
            while(true) {
                if(!it2.hasNext()) {
                    return remember;
                }

                Object entry=it2.next();
                List aliases=((SlashCommandEntry)entry).aliases;
                // An entry without aliases can never match.
                if (aliases.isEmpty()) {
                    continue;
                }

                for (Object alias : aliases) {
                    if (Objects.equals((String)alias, it)) {
                        remember.add(entry);
                        break;
                    }
                }
            }
        }

        // An empty word returns the catalogue list itself rather than a copy.
        if(it.length()==0) {
            return source;
        }

        ArrayList remember=new ArrayList<>();
        ListIterator it2=source.listIterator(0);
        while(true) {
            if(!it2.hasNext()) {
                return remember;
            }

            Object next2=it2.next();
            List aliases=((SlashCommandEntry)next2).aliases;
            if (aliases.isEmpty()) {
                continue;
            }

            for (Object alias : aliases) {
                if (((String)alias).regionMatches(false, 0, it, 0, it.length())) {
                    remember.add(next2);
                    break;
                }
            }
        }
    }

    /** Returns true unless the entry needs an argument and nothing but blanks follows the first space. */
    public static boolean accepts(CommandInput query,SlashCommandEntry entry) {
        // Of the catalogue entries, only size and color need an argument, so all others are
        // accepted whatever follows.
        return !entry.needsArgument||c3.g_2.V0(c3.g_2.P0((String) query.text,' ',"")).toString().length()>0;
    }

    public enum Kind {
        HEADING,
        BODY,
        BULLET,
        ORDERED,
        TODO,
        CODE,
        TABLE,
        SIZE,
        COLOR,
        DATE,
        TIME;

        private static final M2.a_2 $ENTRIES = a.a_2.v(values());

        public static M2.a_2 getEntries() {
            return $ENTRIES;
        }
    }
}
