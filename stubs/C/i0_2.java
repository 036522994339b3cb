// Stand-in for Compose foundation's text selection Handle under its short name.
package C;

public enum i0_2 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
