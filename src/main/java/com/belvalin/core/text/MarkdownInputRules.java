/*
 * Turns what the user types into Markdown edits in two steps. First, matchOnInput, matchOnNewline
 * and findStrip look at the paragraph under a FlowPos and return a Change (emphasis, block prefix,
 * code fence or block strip), or null when nothing applies. Second, apply carries out that Change
 * through a new TaggedHolder over the document. It gathers each non-null UndoCommand into one
 * combined command and returns it in a StateHolder with the new cursor and a style. The matchers
 * all read the static patterns and the delimiter list below.
 */
package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.tagged.TaggedHolder;
import app.text.StateHolder;
import app.undo.UndoCommand;

public abstract class MarkdownInputRules
{
    /**
     * One to four '#' followed by a single space; the length of group 1 is passed on as the
     * heading level.
     */
    public static final c3.e_2 RULE_ACTION_PLACEHOLDER = new c3.e_2("^(#{1,4}) $");
    /**
     * Group 1 is leading whitespace for nesting, and group 2 is the bracket content, which the
     * pattern limits to a space, x, X or nothing.
     */
    public static final c3.e_2 checkboxPattern = new c3.e_2("^(\\s*)\\[([ xX]?)] $");
    /**
     * At most nine digits, then '.' or ')', so an overlong number never becomes an ordered item.
     */
    public static final c3.e_2 orderedPattern = new c3.e_2("^(\\s*)\\d{1,9}[.)] $");
    public static final c3.e_2 bulletPattern = new c3.e_2("^(\\s*)[-*+] $");
    /**
     * Group 1 is the run of '>' characters, and its length goes into the ListChange for a quote.
     */
    public static final c3.e_2 quotePattern = new c3.e_2("^(>+) $");
    /** The code fence, which MarkdownPatterns holds for typing and pasting alike. */
    public static final c3.e_2 fencePattern = MarkdownPatterns.fencePattern;
    /** The emphasis markers, which MarkdownPatterns holds for typing and pasting alike. */
    public static final List emphDelimiters = MarkdownPatterns.emphDelimiters;

    /**
     * Performs a Change at pos.para and rejects any other Change type by throwing. Each branch
     * collects the non-null commands in the order they are issued, so undo replays them as one
     * step.
     */
    public static StateHolder apply(TextDocument flow, FlowPos pos, Change change) {
        U2.j_2.f("flow", flow);
        ArrayList paragraphs = flow.paragraphs;
        U2.j_2.f("pos", pos);
        int para = pos.para;
        // Block prefix: removes the typed marker text from offset 0 up to listChange.start, then
        // resets the block style at the paragraph start.
        if (change instanceof ListChange) {
            ListChange listChange = (ListChange) change;

            TaggedHolder holder = new TaggedHolder(flow);
            FlowPos start = new FlowPos(para, 0);
            ArrayList list = new ArrayList();

            // Remove the typed marker, then turn the paragraph into the matching block.
            UndoCommand markerCmd = (UndoCommand) TaggedHolder.replaceRange(holder,
                    new FlowRange(start, new FlowPos(para, listChange.start)),
                    "",
                    null,
                    false,
                    12)
                    .b;
            if (markerCmd != null) {
                list.add(markerCmd);
            }

            UndoCommand blockCmd = holder.resetStyleInRange(new FlowRange(start, start), new StateTransform(2, listChange));
            if (blockCmd != null) {
                list.add(blockCmd);
            }

            CharStyle headingStyle = null;
            // A positive indent field marks a heading. The style is scaled from the document font
            // size by that level, and it is applied only when the paragraph still has text.
            int headingLevel = listChange.indent;
            if (headingLevel > 0) {
                headingStyle = TextFlowUtils.scaleStyle(flow.fontSize, headingLevel);
                // The length is read after the marker removal and block reset were issued, and it
                // bounds the style range.
                int textLen = ((Paragraph) paragraphs.get(para)).textLength();
                if (textLen > 0) {
                    UndoCommand styleCmd = holder.applyStyle(new FlowRange(start, new FlowPos(para, textLen)),
                            new StateTransform(3, headingStyle));
                    if (styleCmd != null) {
                        list.add(styleCmd);
                    }
                }
            }

            // The cursor lands at the paragraph start. The returned style is the heading style, or
            // null when this is not a heading.
            return new StateHolder(TaggedHolder.combineItems(list), start, headingStyle, 8);
        } else if (change instanceof EmphasisMarker) {
            // Inline emphasis: emph.level is used as the offset of the opening marker, and
            // pos.offset as the end of the closing marker.
            EmphasisMarker emph = (EmphasisMarker) change;
            int level = emph.level;

            TaggedHolder holder = new TaggedHolder(flow);
            FlowPos start = new FlowPos(para, level);
            Paragraph paraInstance = (Paragraph) G2.o_2.Z0(((TextDocument) holder.value).paragraphs, start.para);
            U2.j_2.f("pos", start);
            CharStyle baseStyle;
            // When no paragraph is found, CharStyle.DEFAULT is used. Otherwise the style is taken
            // from the paragraph at the opening offset, before any marker is removed.
            if (paraInstance == null) {
                baseStyle = CharStyle.DEFAULT;
            } else {
                int textLen = paraInstance.textLength();
                baseStyle = TaggedHolder.styleAtOrBefore(paraInstance, Q.c_2.o(start.offset, 0, textLen));
            }

            int offset = pos.offset;
            String marker = emph.marker;
            int closeStart = offset - marker.length();
            int closeEnd   = offset;
            int openStart  = level;
            int openEnd    = openStart + marker.length();

            // Drop the closing marker first so the opening offsets stay valid.
            ArrayList list = new ArrayList();
            UndoCommand closeCmd = (UndoCommand) TaggedHolder.replaceRange(
                            holder, new FlowRange(new FlowPos(para, closeStart), new FlowPos(para, closeEnd)), "", null, false, 12)
                    .b;
            if (closeCmd != null) {
                list.add(closeCmd);
            }
            UndoCommand openCmd = (UndoCommand) TaggedHolder.replaceRange(
                            holder, new FlowRange(new FlowPos(para, openStart), new FlowPos(para, openEnd)), "", null, false, 12)
                    .b;
            if (openCmd != null) {
                list.add(openCmd);
            }
            // Example: in "a **b**" with the cursor at 7 and marker "**" at level 2, closeStart is
            // 5 and openEnd is 4. Removing 5–7 and then 2–4 leaves "a b", and the cursor goes to 2
            // + (5 - 4) = 3, so the emphasis style covers 2–3.
            FlowPos newCursor = new FlowPos(para, openStart + (closeStart - openEnd));

            UndoCommand styleCmd = holder.applyStyle(
                    new FlowRange(new FlowPos(para, openStart), new FlowPos(para, newCursor.offset)),
                    new StateTransform(0, emph));
            if (styleCmd != null) {
                list.add(styleCmd);
            }

            // The returned style is the one found before the edits, not the emphasis style.
            return new StateHolder(TaggedHolder.combineItems(list), newCursor, baseStyle, 8);
        } else if (change instanceof TextChange) {
            TextChange textChange = (TextChange) change;

            TaggedHolder holder = new TaggedHolder(flow);
            FlowPos start = new FlowPos(para, 0);
            ArrayList list = new ArrayList();

            UndoCommand cmd = (UndoCommand) TaggedHolder.replaceRange(holder,
                    new FlowRange(start, new FlowPos(para, ((Paragraph) paragraphs.get(para)).textLength())),
                    "",
                    null,
                    false,
                    12)
                    .b;
            if (cmd != null) {
                list.add(cmd);
            }

            UndoCommand cmd2 = holder.resetStyleInRange(new FlowRange(start, start), new StateTransform(1, textChange));
            if (cmd2 != null) {
                list.add(cmd2);
            }

            return new StateHolder(TaggedHolder.combineItems(list), start, CharStyle.DEFAULT, 8);
        } else if (change instanceof InputRules.Strip) {
            InputRules.Strip strip = (InputRules.Strip) change;

            TaggedHolder holder = new TaggedHolder(flow);
            FlowPos pos2 = new FlowPos(para, 0);

            // Read before the switch, but only HEADING uses it.
            int textLen = ((Paragraph) paragraphs.get(para)).textLength();
            switch (strip) {
                case CODE:
                    return new StateHolder(holder.resetStyleInRange(new FlowRange(pos2, pos2), new StateAction(5)),
                            pos2,
                            CharStyle.DEFAULT,
                            8);
                case LIST:
                    return new StateHolder(holder.resetStyleInRange(new FlowRange(pos2, pos2), new StateAction(6)),
                            pos2,
                            null,
                            8);
                case LIST_EXIT:
                    return new StateHolder(holder.resetStyleInRange(new FlowRange(pos2, pos2), new StateAction(7)),
                            pos2,
                            null,
                            8);
                case HEADING:
                    ArrayList list2 = new ArrayList();

                    UndoCommand cmd3 = holder.resetStyleInRange(new FlowRange(pos2, pos2), new StateAction(8));
                    if (cmd3 != null) {
                        list2.add(cmd3);
                    }

                    // An empty heading paragraph gets only the block reset; a non-empty one also
                    // has its whole text restyled with StateAction(9).
                    if (textLen > 0) {
                        UndoCommand cmd4 = holder.applyStyle(new FlowRange(pos2, new FlowPos(para, textLen)), new StateAction(9));
                        if (cmd4 != null) {
                            list2.add(cmd4);
                        }
                    }

                    return new StateHolder(TaggedHolder.combineItems(list2), pos2, CharStyle.DEFAULT, 8);
                case INDENT:
                    return new StateHolder(holder.resetStyleInRange(new FlowRange(pos2, pos2), new StateAction(10)),
                            pos2,
                            null,
                            8);
                default:
                    throw new F2.d_2(0);
            }
        } else {
            throw new F2.d_2(0);
        }
    }

    /**
     * Chooses which block formatting to strip, checking in a fixed order. A table paragraph or a
     * missing paragraph gives null. A paragraph with an anchor gives CODE only when it is empty;
     * otherwise, because the checks are chained, it gives null even if it is also a list. Without
     * an anchor, the order is list, then spacing > 0 for HEADING, then indent > 0 for INDENT.
     */
    public static Change findStrip(TextDocument flow, FlowPos pos) {
        U2.j_2.f("flow", flow);
        U2.j_2.f("pos", pos);
        Paragraph para = (Paragraph) G2.o_2.Z0(flow.paragraphs, pos.para);
        if (para != null && para.table == null) {
            if (para.anchor != null) {
                if (para.textLength() == 0) {
                    return InputRules.Strip.CODE;
                }
            } else if (para.list != ListKind.NONE) {
                return InputRules.Strip.LIST;
            } else if (para.spacing > 0)
            {
                return InputRules.Strip.HEADING;
            } else if (para.indent > 0)
            {
                return InputRules.Strip.INDENT;
            }
            return null;
        }
        return null;
    }

    /**
     * Runs when a line is ended. When includeCode is set and the paragraph has no anchor, the
     * fence pattern is tried against the paragraph's whole text first.
     */
    public static Change matchOnNewline(TextDocument flow, FlowPos pos, boolean includeCode) {
        U2.j_2.f("flow", flow);
        U2.j_2.f("pos", pos);
        Paragraph p = (Paragraph) G2.o_2.Z0(flow.paragraphs, pos.para);
        if (p != null && p.table == null) {
            if (includeCode && p.anchor == null) {
                c3.c_2 match = fencePattern.d(p.toText());
                if (match != null) {
                    // Group 1 is lowercased with Locale.ROOT so the result does not depend on the
                    // default locale. It is then looked up in languageAliases; for example, "Py"
                    // is looked up as "py", and "py" itself is used when the map has no entry.
                    String lang = (String) ((G2.E_2) match.a()).get(1);
                    c3.e_2 regex = MarkdownPatterns.fencePattern;
                    String lowerCase = lang.toLowerCase(Locale.ROOT);
                    U2.j_2.e("toLowerCase(...)", lowerCase);
                    String language = (String) ((Map) MarkdownPatterns.languageAliases).get(lowerCase);
                    if (language == null) {
                        language = lowerCase;
                    }
                    return new TextChange(language);
                }
            }
            // Returns LIST_EXIT only for an empty paragraph that is in a list; any other paragraph
            // gives null.
            if (!(p.textLength() == 0) || p.list == ListKind.NONE) {
                return null;
            } else {
                return InputRules.Strip.LIST_EXIT;
            }
        } else {
            return null;
        }
    }

    /**
     * Runs after text is inserted. Empty input, a null or anchored paragraph, and an offset past
     * the text all give null. Otherwise, head is derived from the text and the offset, and the
     * matchers look at it.
     */
    public static Change matchOnInput(TextDocument flow, FlowPos pos, String inserted) {
        U2.j_2.f("flow", flow);
        U2.j_2.f("pos", pos);
        int offset = pos.offset;
        if (!(inserted.length() == 0)) {
            if (!c3.g_2.u0(inserted, '\n')) {
                Paragraph para = (Paragraph) G2.o_2.Z0(flow.paragraphs, pos.para);
                if (para != null && para.anchor == null) {
                    String text = para.toText();
                    if (offset > text.length()) {
                        return null;
                    } else {
                        String head = c3.g_2.U0(offset, text);
                        // The test of the inserted text against a single space chooses between two
                        // rule sets. When the test fails, inline emphasis is tried; when it
                        // passes, the block prefix patterns are tried, and each of those patterns
                        // ends in " $".
                        if (!c3.o_2.i0(inserted, " ", false)) {
                            // This backtick branch returns in both of its outcomes, so the
                            // emphasis delimiters are never tried for it.
                            if (c3.o_2.i0(head, "`", false)) {
                                int lastIndex = head.length();
                                int i = c3.g_2.H0(head, '`', lastIndex - 2, 4);
                                // The span must be non-empty: i has to sit at least two positions
                                // below the last index. For example, with a head of length 5, i =
                                // 2 passes (5 - 1 - 2 = 2) and i = 3 fails.
                                if (i >= 0 && lastIndex - 1 - i > 1) {
                                    return new EmphasisMarker(i, "`", InputRules.Emph.CODE);
                                } else {
                                    return null;
                                }
                            }

                            // Delimiters are tried in list order, and the first one that finds an
                            // opening marker wins.
                            for (F2.h_2 pair : (List<F2.h_2>) emphDelimiters) {
                                F2.h_2 deriveResult = pair;
                                String marker = (String) deriveResult.b;
                                InputRules.Emph style = (InputRules.Emph) deriveResult.n;
                                if (c3.o_2.i0(head, marker, false)) {
                                    int lastIndex = head.length();
                                    int end = lastIndex - marker.length();
                                    Integer found;
                                    // Search backwards for an opening marker that starts a non-blank, non-nested span.
                                    l1: {
                                        // A closing marker at offset 0, or one preceded by a
                                        // character that Q.b_2.C accepts, cannot close a span.
                                        if (end > 0 && !Q.b_2.C(head.charAt(end - 1))) {
                                            int e = end - 1;
                                            int i = c3.g_2.G0(e, 4, head, marker);
                                            while (i >= 0) {
                                                int e2 = i + marker.length();
                                                // The opening marker must end before the closing one
                                                // (e2 < end). A single-character marker must not
                                                // touch another copy of itself on either side, so a
                                                // lone '*' is never matched inside "**". An
                                                // underscore must not follow a letter or digit, so
                                                // snake_case words do not open emphasis.
                                                if (e2 < end
                                                        && !Q.b_2.C(head.charAt(e2))
                                                        && (marker.length() != 1
                                                        || head.charAt(e2) != marker.charAt(0)
                                                        && (i <= 0 || head.charAt(i - 1) != marker.charAt(0)))
                                                        && (!marker.equals("_")
                                                        || i <= 0
                                                        || !Character.isLetterOrDigit(head.charAt(i - 1)))) {
                                                    found = i;
                                                    break l1;
                                                }
                                                // Steps one position below the rejected candidate
                                                // and searches again, until no candidate is left (i
                                                // < 0).
                                                i--;
                                                i = c3.g_2.G0(i, 4, head, marker);
                                            }
                                        }
                                        found = null;
                                    }

                                    if (found != null) {
                                        int i = found;
                                        EmphasisMarker result = new EmphasisMarker(i, marker, style);
                                        return result;
                                    }
                                }
                            }
                            return null;
                        } else if (para.table != null) {
                            return null;
                        } else {
                            // The length of head is passed as the first argument to every
                            // ListChange built below.
                            int after = head.length();

                            // The patterns are tried in this order: heading, checkbox, ordered,
                            // bullet, quote; the first match decides the result.
                            c3.c_2 match = RULE_ACTION_PLACEHOLDER.d(head);
                            if (match != null) {
                                // For a heading, the number of '#' characters is the second
                                // argument, and the kind and indent are left null.
                                return new ListChange(after, ((String) ((G2.E_2) match.a()).get(1)).length(), null, false, null, 0, 60);
                            }

                            match = checkboxPattern.d(head);
                            if (match != null) {
                                return new ListChange(
                                        after,
                                        0,
                                        ListKind.CHECK,
                                        !c3.g_2.E0((CharSequence) ((G2.E_2) match.a()).get(2)),
                                        indentLevel((String) ((G2.E_2) match.a()).get(1)),
                                        0,
                                        34);
                            }

                            match = orderedPattern.d(head);
                            if (match != null) {
                                return new ListChange(
                                        after,
                                        0,
                                        ListKind.ORDERED,
                                        false,
                                        indentLevel((String) ((G2.E_2) match.a()).get(1)),
                                        0,
                                        42);
                            }

                            match = bulletPattern.d(head);
                            if (match != null) {
                                return new ListChange(
                                        after,
                                        0,
                                        ListKind.BULLET,
                                        false,
                                        indentLevel((String) ((G2.E_2) match.a()).get(1)),
                                        0,
                                        42);
                            }

                            match = quotePattern.d(head);
                            if (match != null) {
                                return new ListChange(after, 0, null, false, null, ((String) ((G2.E_2) match.a()).get(1)).length(), 30);
                            }

                            return null;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /** The list nesting of indent whitespace, counted by MarkdownPatterns. */
    public static Integer indentLevel(String whitespace) {
        return MarkdownPatterns.indentLevel(whitespace);
    }
}
