// Stand-in for Compose foundation's text context menu label lambdas under the short name C.w_2: the label that a menu
// entry shows (kind 4 a text context menu item's label, 5 a text classification's, 6 the title of one of its remote
// actions).
package C;

public final class w_2 implements T2.e_2 {
    public final int kind;
    public final Object subject;

    public w_2(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object e(Object composer, Object changed) {
        switch (kind) {
            case 4:
                return ((F.d_2) subject).label;
            case 5: {
                CharSequence label = ((android.view.textclassifier.TextClassification) subject).getLabel();
                return label == null ? "" : label.toString();
            }
            default:
                return String.valueOf(((android.app.RemoteAction) subject).getTitle());
        }
    }
}
