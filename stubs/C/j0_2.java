// Stand-in for Compose foundation's text field HandleState under its short name.
package C;

public enum j0_2 {
    None,
    Selection,
    Cursor
}
