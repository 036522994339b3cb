/*
 * Two-argument function that renders TableUiKt.SquareIconButton with four float sizes, a modifier
 * and content captured at construction. It takes the composer from its first argument and ignores
 * the second.
 */
package app.editor2;

public final /* synthetic */ class LayoutInvoker implements T2.e_2 {
    public final /* synthetic */ float minWidth;
    public final /* synthetic */ float minHeight;
    public final /* synthetic */ float maxWidth;
    public final /* synthetic */ float maxHeight;
    public final /* synthetic */ m0.q_2 modifier;
    public final /* synthetic */ g0.e_2 content;
    public final /* synthetic */ int changedFlags;

    @Override
    public final /* synthetic */ Object e(Object object2, Object object3) {
        int n;
        W.G_2 composer = (W.G_2)object2;
        float f = this.minWidth;
        float f2 = this.minHeight;
        float f3 = this.maxWidth;
        float f4 = this.maxHeight;
        m0.q_2 modifier = this.modifier;
        g0.e_2 composableLambda = this.content;
        // The stored flags get their lowest bit set, then pass through W.p_2.L, and that result
        // goes to the button as its final argument.
        int n2 = this.changedFlags | 1;
        TableUiKt.SquareIconButton(f, f2, f3, f4, modifier, composableLambda, composer, n = W.p_2.L(n2));
        return kotlin.Unit.INSTANCE;
    }

    public LayoutInvoker(float f, float f2, float f3, float f4, m0.q_2 modifier, g0.e_2 composableLambda, int n) {
        this.minWidth = f;
        this.minHeight = f2;
        this.maxWidth = f3;
        this.maxHeight = f4;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changedFlags = n;
    }
}
