package app.lesson;

import app.consent.AiNetworkChoiceStore;
import kotlin.jvm.functions.Function0;

/**
 * Every kind returns the store's current choice, so kind does not change the result.
 */
public final class BooleanSupplier implements Function0 {
    public final int kind;
    public final AiNetworkChoiceStore source;

    public BooleanSupplier(AiNetworkChoiceStore aiNetworkChoiceStore, int i) {
        this.kind = i;
        this.source = aiNetworkChoiceStore;
    }

    @Override
    public final Object invoke() {
        boolean z;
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
