package odf;

import java.util.HashMap;

/**
 * The automatic styles of an OpenDocument text, by style name: the character and paragraph styles
 * of its runs and paragraphs, and the widths and heights its tables, columns and rows declare.
 */
public final class OdfStyles {
    public final HashMap textStyles = new HashMap();
    public final HashMap paragraphStyles = new HashMap();
    public final HashMap tableWidths = new HashMap();
    public final HashMap columnWidths = new HashMap();
    public final HashMap rowHeights = new HashMap();
}
