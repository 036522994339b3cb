package app.notes;

import java.util.Map;
import org.json.JSONObject;

/**
 * The body of one document card in ConstrainedBoxLambda's grid (kind 0), over the card's JSON row and the document
 * map. Nothing builds that grid's kind and the card's body is lost, so the card shows nothing inside.
 */
public final class DocumentApi implements T2.f_2 {
    public final Map documents;
    public final JSONObject row;
    public final boolean enabled;
    public final boolean showLabels;

    public DocumentApi(Map documents, JSONObject row, boolean enabled, boolean showLabels) {
        this.documents = documents;
        this.row = row;
        this.enabled = enabled;
        this.showLabels = showLabels;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 16)) {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
