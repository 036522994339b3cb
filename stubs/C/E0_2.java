// Stand-in for Compose foundation's TextContextMenuItems under the shrunk name C.E0_2: the text context menu's
// standard entries, each with its key (b), label's string id (n) and icon attribute (A; 0 for none).
package C;

public enum E0_2 {
    Cut(F.e_2.a, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(F.e_2.b, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(F.e_2.c, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(F.e_2.d, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(F.e_2.e, android.R.string.autofill, 0);

    public final Object b;
    public final int n;
    public final int A;

    E0_2(Object key, int stringId, int iconAttr) {
        this.b = key;
        this.n = stringId;
        this.A = iconAttr;
    }
}
