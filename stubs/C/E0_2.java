// Stand-in for Compose foundation's TextContextMenuItems under the shrunk name C.E0_2: the text context menu's
// standard entries.
package C;

public enum E0_2 {
    Cut, Copy, Paste, SelectAll, Autofill
}
