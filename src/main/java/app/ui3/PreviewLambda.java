/*
 * Two composables share this class, with block holding an action in case 0 and a t0.f_2 graphic in
 * case 1. Case 0 passes index, mask and the action to PageControls with flags W.p_2.L(1), and case
 * 1 passes the graphic and index to GraphicPreview with flags derived from mask.
 */
package app.ui3;

import app.editor2.EditorComposables;

public final class PreviewLambda implements T2.e_2 {
    // Selects which composable body this shared lambda class runs.
    public final int caseIndex;
    public final int index;
    public final int mask;
    public final Object block;

    /**
     * The flags argument is not stored, and this constructor always selects case 0.
     */
    public PreviewLambda(int index, int mask, T2.a_2 block, int flags) {
        caseIndex = 0;
        this.index = index;
        this.mask = mask;
        this.block = block;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (caseIndex) {
            case 0:
                {
                    T2.a_2 action = (T2.a_2) block;
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = W.p_2.L(1);
                    PluginScreenKt.PageControls(index, mask, action, composer, flags);
                    break;
                }
            default:
                {
                    t0.f_2 graphic = (t0.f_2) block;
                    W.G_2 composer = (W.G_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit of mask is forced on, so mask 4 and mask 5 both give L(5).
                    int flags = W.p_2.L(mask | 1);
                    EditorComposables.GraphicPreview(graphic, index, composer, flags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    public PreviewLambda(t0.f_2 graphic, int index, int mask) {
        caseIndex = 1;
        block = graphic;
        this.index = index;
        this.mask = mask;
    }
}
