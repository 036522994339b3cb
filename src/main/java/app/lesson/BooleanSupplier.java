/*
 * Supplies the current AI network choice from an AiNetworkChoiceStore as a boxed Boolean, read
 * fresh on every call, through both T2.a_2's a() and invoke().
 */
package app.lesson;

import app.consent.AiNetworkChoiceStore;

public final class BooleanSupplier implements T2.a_2 {
    public final int kind;
    public final AiNetworkChoiceStore source;

    public BooleanSupplier(AiNetworkChoiceStore aiNetworkChoiceStore, int i) {
        this.kind = i;
        this.source = aiNetworkChoiceStore;
    }

    /** The same answer under T2.a_2's name, which AiGenerationClient asks. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Every kind, including any value outside 0 to 3, reads the same store value, so kind does
        // not change the answer.
        switch (this.kind) {
            case 0:
                z = this.source.getChoice().get();
                break;
            case 1:
                z = this.source.getChoice().get();
                break;
            case 2:
                z = this.source.getChoice().get();
                break;
            default:
                z = this.source.getChoice().get();
                break;
        }
        return Boolean.valueOf(z);
    }
}
