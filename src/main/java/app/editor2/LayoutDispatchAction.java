/*
 * Composable wrapper that forwards the captured host and onDeviceRegister to a StreamReader
 * function chosen by variant: 0 shows the document item, 1 the label, and any other value the
 * settings section. The composer comes from the first argument; the second argument is not read.
 */
package app.editor2;

public final class LayoutDispatchAction implements T2.e_2 {
    public final int variant;
    public final ToolHost host;
    public final T2.a_2 onDeviceRegister;
    public final int changed;

    public LayoutDispatchAction(int changed, int variant, T2.a_2 onDeviceRegister, ToolHost host) {
        this.variant = variant;
        this.host = host;
        this.onDeviceRegister = onDeviceRegister;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int variant = this.variant;
        W.G_2 composer = (W.G_2) composerArg;
        switch (variant) {
            case 0:
                {
                    // Each branch sets the lowest bit of the captured changed flags before passing
                    // them through W.p_2.L; for example, changed 4 becomes 5.
                    int flags = W.p_2.L(changed | 1);
                    StreamReader.showDocumentItem(host, onDeviceRegister, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = W.p_2.L(changed | 1);
                    StreamReader.showLabel(host, onDeviceRegister, composer, flags);
                    break;
                }
            default:
                {
                    int flags = W.p_2.L(changed | 1);
                    StreamReader.showSettingsSection(host, onDeviceRegister, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
